// Stand-in for Universal Image Loader's DisplayImageOptions (obfuscated as com.b.a.b.d_2),
// built by e_2.a() and read by f_2.
package com.b.a.b;

import android.graphics.Bitmap;

public final class d_2 {
    final int imageOnLoading;
    final int imageForEmptyUri;
    final int imageOnFail;
    final boolean cacheInMemory;
    final Bitmap.Config bitmapConfig;

    d_2(int imageOnLoading, int imageForEmptyUri, int imageOnFail, boolean cacheInMemory, Bitmap.Config bitmapConfig) {
        this.imageOnLoading = imageOnLoading;
        this.imageForEmptyUri = imageForEmptyUri;
        this.imageOnFail = imageOnFail;
        this.cacheInMemory = cacheInMemory;
        this.bitmapConfig = bitmapConfig;
    }
}
