/*
 * Opens the activity's color picker from the text dialog, starting at the stored text color, and
 * passes a callback that writes the chosen color back.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

final class ColorButtonListener implements View.OnClickListener {
    final TextDialogListener owner;

    ColorButtonListener(TextDialogListener textDialogListener) {
        this.owner = textDialogListener;
    }

    @Override
    public final void onClick(View view) {
        int initialColor = this.owner.activity.editorApp.textColor;
        MainActivity.showColorPicker(this.owner.activity, initialColor, new ColorSelectionCallbackImpl(this));
    }
}
