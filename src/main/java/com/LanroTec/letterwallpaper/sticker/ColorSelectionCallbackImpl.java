package com.LanroTec.letterwallpaper.sticker;

/**
 * Applies a colour picked in the picker to the text being edited.
 */
final class ColorSelectionCallbackImpl implements IndexSelectListener {
    final ColorButtonListener owner;

    ColorSelectionCallbackImpl(ColorButtonListener colorButtonListener) {
        this.owner = colorButtonListener;
    }

    @Override
    public final void onIndexSelected(int i) {
        // Swatch and stored colour are updated together so the button shows what OK will apply.
        this.owner.owner.activity.toolButton.setBackgroundColor(i);
        this.owner.owner.activity.editorApp.textColor = i;
    }
}
