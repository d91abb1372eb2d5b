// Stand-in for Universal Image Loader's ImageLoader (obfuscated as com.b.a.b.f_2): a singleton that
// downloads an image uri over HTTP on a small thread pool, decodes it, and sets it on the ImageView
// on the main thread, reporting started / complete / failed / cancelled to the listener.
package com.b.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.b.a.b.a.b_2;
import com.b.a.b.f.c;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class f_2 {
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";
    private static f_2 instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // The uri each view waits for; a view that is given a new uri drops the older answer.
    private final Map<ImageView, String> viewUris = new WeakHashMap<ImageView, String>();
    private final d_2 defaultOptions = new e_2().a();
    private g_2 configuration;
    private ExecutorService pool;

    /** getInstance() */
    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** init(configuration); later calls are ignored, as in the library. */
    public synchronized void a(g_2 config) {
        if (configuration == null) {
            configuration = config;
            pool = Executors.newFixedThreadPool(config.threadPoolSize, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable task) {
                    Thread thread = new Thread(task, "image-loader");
                    thread.setDaemon(true); // downloads must not keep the process alive
                    return thread;
                }
            });
        }
    }

    /** displayImage(uri, imageView) */
    public void a(String uri, ImageView view) {
        a(uri, view, defaultOptions, new c());
    }

    /** displayImage(uri, imageView, options, listener); call on the main thread. Null options mean the defaults. */
    public void a(final String uri, final ImageView view, d_2 givenOptions, final c listener) {
        final d_2 options = givenOptions != null ? givenOptions : defaultOptions;
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        listener.b(uri, view);
        if (uri == null || uri.length() == 0) {
            viewUris.remove(view);
            setImage(view, options.imageForEmptyUri);
            listener.a(uri, view, (Bitmap) null);
            return;
        }
        viewUris.put(view, uri);
        Bitmap cached = configuration.memoryCache.get(uri);
        if (cached != null) {
            deliver(uri, view, options, listener, cached, null);
            return;
        }
        if (options.imageOnLoading != 0) {
            view.setImageResource(options.imageOnLoading);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    bitmap = download(uri, options.bitmapConfig);
                } catch (IOException | RuntimeException | OutOfMemoryError e) {
                    error = e;
                }
                final Bitmap result = bitmap;
                final Throwable failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(uri, view, options, listener, result, failure);
                    }
                });
            }
        });
    }

    private void deliver(String uri, ImageView view, d_2 options, c listener, Bitmap bitmap, Throwable error) {
        if (!uri.equals(viewUris.get(view))) {
            listener.a(uri, view);
            return;
        }
        viewUris.remove(view);
        if (bitmap == null) {
            setImage(view, options.imageOnFail);
            listener.a(uri, view, new b_2(error));
            return;
        }
        if (options.cacheInMemory) {
            configuration.memoryCache.put(uri, bitmap);
        }
        view.setImageBitmap(bitmap);
        listener.a(uri, view, bitmap);
    }

    private static void setImage(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    private static Bitmap download(String uri, Bitmap.Config config) throws IOException {
        // Only http and https uris can load; other schemes the library accepts, such as file,
        // content, assets and drawable, end in a failure here.
        HttpURLConnection conn = (HttpURLConnection) new URL(Uri.encode(uri, ALLOWED_URI_CHARS)).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(20000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Image request failed with response code " + code);
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inPreferredConfig = config;
            InputStream in = conn.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
                if (bitmap == null) {
                    throw new IOException("Image can't be decoded: " + uri);
                }
                return bitmap;
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
