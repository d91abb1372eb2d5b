/*
 * Binds one image load's callbacks to Activity_English_List.topBanner, whose visibility ends up
 * matching the last callback that fired. Each override first forwards to com.b.a.b.f.c, so its own
 * handling still runs.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The banner is made visible only in the a overload that receives the loaded Bitmap. Start,
 * failure and the two-argument a all hide it, so the banner never shows without an image.
 */
final class EnglishListTopBannerListener extends com.b.a.b.f.c {

    /**
     * Owning activity; topBanner is read from it on each callback, so it must be assigned before
     * any callback fires.
     */
    final Activity_English_List activity;

    EnglishListTopBannerListener(Activity_English_List list) {
        activity = list;
    }

    @Override
    public void a(String imageUri, View view) {
        super.a(imageUri, view);
        activity.topBanner.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        activity.topBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view,
                  com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        activity.topBanner.setVisibility(View.GONE);
    }

    @Override
    public void b(String imageUri, View view) {
        super.b(imageUri, view);
        activity.topBanner.setVisibility(View.GONE);
    }

}
