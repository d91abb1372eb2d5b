package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {
    final Dialog dialog;
    final ShowImage showImage;

    DialogDismissListener2(ShowImage showImage, Dialog dialog) {
        this.showImage = showImage;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed on every click, whether or not the call below happens.
        this.dialog.dismiss();
        // AdManager.instance may still be null; show() runs only when it exists and its
        // interstitial has loaded.
        if (AdManager.instance != null && AdManager.instance.interstitial.isLoaded()) {
            AdManager.instance.show();
        }
    }
}
