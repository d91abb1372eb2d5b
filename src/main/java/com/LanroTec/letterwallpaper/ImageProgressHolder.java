/*
 * Plain field holder pairing an ImageView and a ProgressBar with the AdsFragment passed to its
 * constructor.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageProgressHolder {
    ImageView image;
    ProgressBar progress;
    final AdsFragment owner;

    public ImageProgressHolder(AdsFragment paramAdsFragment) {
        this.owner = paramAdsFragment;
    }
}
