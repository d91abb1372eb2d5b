/*
 * Ties one grid cell's progress bar to the load callbacks of its superclass c.
 * ImageGridAdapter.getView creates a fresh instance for each bind, so the callbacks reach the
 * holder of the cell being bound. Each override calls the superclass version first and only then
 * changes the bar's visibility.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;
import com.b.a.b.f.c;

/**
 * Drives the holder's progress bar: b makes it visible, and each of the three a callbacks
 * hides it.
 */
final class GridImageLoadListener extends c {
    final ImageGridAdapter adapter;
    /**
     * The holder whose progress bar these callbacks show and hide; it comes from the cell's tag
     * when the cell is recycled.
     */
    final ViewHolder holder;

    GridImageLoadListener(ImageGridAdapter imageGridAdapter, ViewHolder viewHolder) {
        this.adapter = imageGridAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void a(String str, View view) {
        super.a(str, view);
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void a(String str, View view, Bitmap bmp) {
        super.a(str, view, bmp);
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void a(String str, View view, b_2 b) {
        super.a(str, view, b);
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void b(String str, View view) {
        super.b(str, view);
        this.holder.progress.setVisibility(View.VISIBLE);
    }
}
