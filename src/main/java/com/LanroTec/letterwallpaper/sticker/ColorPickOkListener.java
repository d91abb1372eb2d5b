/*
 * OK handler for a color picker dialog: it reads the color from the activity's colorView, hands it
 * to the given ColorSelectListener, then closes the dialog.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Dialog;
import android.view.View;

final class ColorPickOkListener implements View.OnClickListener {
    final MainActivity activity;
    final ColorSelectListener callback;
    final Dialog dialog;

    ColorPickOkListener(MainActivity mainActivity, ColorSelectListener colorSelectListener, Dialog dialog) {
        this.activity = mainActivity;
        this.callback = colorSelectListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so it is the picker's last state.
        int selectedColor = this.activity.colorView.getColor();
        this.callback.onColorSelected(selectedColor);
        this.dialog.dismiss();
    }
}
