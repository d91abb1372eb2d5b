// Stand-in for Glide 3's DrawableRequestBuilder: loads a drawable resource or a
// file:///android_asset/ (or file) path into an ImageView, synchronously on the calling thread,
// optionally sized by override(width, height).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class DrawableRequestBuilder {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final Context context;
    private final Integer resourceId;
    private final String path;
    private int width;
    private int height;

    DrawableRequestBuilder(Context context, Integer resourceId, String path) {
        this.context = context;
        this.resourceId = resourceId;
        this.path = path;
    }

    public DrawableRequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** On failure the view is left empty. */
    public void into(ImageView view) {
        Drawable drawable = null;
        try {
            // Loads on the calling thread, unlike Glide, which decodes in the background and sets
            // the view later.
            drawable = load();
        } catch (IOException | RuntimeException e) {
            Log.w("Glide", "Load failed for " + (path != null ? path : resourceId), e);
        }
        if (drawable != null && width > 0 && height > 0) {
            Bitmap sized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(sized));
            drawable = new BitmapDrawable(context.getResources(), sized);
        }
        view.setImageDrawable(drawable);
    }

    private Drawable load() throws IOException {
        if (resourceId != null) {
            return context.getDrawable(resourceId);
        }
        // Only asset paths load; Glide also loads network urls, files and content uris, which fail
        // here.
        if (!path.startsWith(ASSET_PREFIX)) {
            throw new IOException("Only " + ASSET_PREFIX + " paths are loaded: " + path);
        }
        Bitmap bitmap;
        InputStream in = context.getAssets().open(path.substring(ASSET_PREFIX.length()));
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
