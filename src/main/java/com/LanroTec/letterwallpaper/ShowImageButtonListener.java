package com.LanroTec.letterwallpaper;

import android.view.View;

final class ShowImageButtonListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageButtonListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public final void onClick(View v) {
        // All click handling lives in ShowImage.access$200; this class only forwards to it.
        ShowImage.access$200(this.showImage);
    }
}
