package com.LanroTec.letterwallpaper;

import android.view.View;

final class ShowImageButtonListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageButtonListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public final void onClick(View v) {
        // All click handling lives in ShowImage.showColorPicker; this class only forwards to it.
        ShowImage.showColorPicker(this.showImage);
    }
}
