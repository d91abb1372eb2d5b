/*
 * Applies a picked color in two places: the dialog's color button background for display, and
 * editorApp.textColor, which TextOkListener uses for new text.
 */
package com.LanroTec.letterwallpaper.sticker;

final class ColorSelectionCallbackImpl implements ColorSelectListener {
    final ColorButtonListener owner;

    ColorSelectionCallbackImpl(ColorButtonListener colorButtonListener) {
        this.owner = colorButtonListener;
    }

    @Override
    public final void onColorSelected(int color) {
        this.owner.owner.activity.colorButton.setBackgroundColor(color);
        this.owner.owner.activity.editorApp.textColor = color;
    }
}
