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
        // The static interstitialAd may still be null; a() runs only when it exists and a.a()
        // returns true.
        if (AdHolder.interstitialAd != null && AdHolder.interstitialAd.a.a()) {
            AdHolder.interstitialAd.a();
        }
    }
}
