/*
 * Extends com.b.a.b.f.c. After each superclass callback it sets the visibility of the activity's
 * bottomBanner, which must already exist when any callback fires.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Ties the bottom banner to the image load. The Bitmap callback shows it; every other callback
 * hides it.
 */
final class EnglishListBottomBannerListener extends com.b.a.b.f.c {
    /**
     * Kept so bottomBanner can be read on every callback instead of being cached.
     */
    final Activity_English_List activity;

    EnglishListBottomBannerListener(Activity_English_List activity) {
        this.activity = activity;
    }

    public final void a(String str, View view) {
        super.a(str, view);
        activity.bottomBanner.setVisibility(View.GONE);
    }

    public final void a(String str, View view, Bitmap bitmap) {
        super.a(str, view, bitmap);
        activity.bottomBanner.setVisibility(View.VISIBLE);
    }

    public final void a(String str, View view, com.b.a.b.a.b_2 reason) {
        super.a(str, view, reason);
        activity.bottomBanner.setVisibility(View.GONE);
    }

    public final void b(String str, View view) {
        super.b(str, view);
        activity.bottomBanner.setVisibility(View.GONE);
    }
}
