/*
 * Click handler that only dismisses the dialog it was built with; the stored activity is not used
 * in onClick.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DialogDismissListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
