// Stand-in for Universal Image Loader's ImageLoaderConfiguration (obfuscated as com.b.a.b.g_2):
// holds the in-memory bitmap cache and the size of the download thread pool.
package com.b.a.b;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class g_2 {
    final LruCache<String, Bitmap> memoryCache;
    /**
     * Always 3, the library's default; this stub has no builder to choose another size.
     */
    final int threadPoolSize = 3;

    private g_2(int cacheBytes) {
        memoryCache = new LruCache<String, Bitmap>(cacheBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /** createDefault(context): the memory cache gets 1/8 of the app's memory class, as in the library. */
    public static g_2 a(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClassMb = am != null ? am.getMemoryClass() : 16;
        return new g_2(memoryClassMb * 1024 * 1024 / 8);
    }
}
