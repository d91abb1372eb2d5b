// Stand-in for Universal Image Loader's DisplayImageOptions.Builder (obfuscated as com.b.a.b.e_2).
// Callers write the fields directly: a/b/c = drawable ids shown while loading / for an empty uri /
// on failure, h = cache in memory, i = cache on disk (accepted; this stand-in caches in memory only).
package com.b.a.b;

import android.graphics.Bitmap;

public class e_2 {
    public int a;
    public int b;
    public int c;
    public boolean h;
    public boolean i;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /** bitmapConfig(config) */
    public e_2 a(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    /** build() */
    public d_2 a() {
        return new d_2(a, b, c, h, bitmapConfig);
    }
}
