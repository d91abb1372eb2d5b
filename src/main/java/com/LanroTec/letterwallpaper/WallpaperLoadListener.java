/*
 * Per-cell listener that WallpaperGridAdapter passes to f_2.a().a. b shows the holder's progress
 * bar and each of the three a overloads hides it after calling super, so the bar is visible from a
 * b call until the next a call.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;
import com.b.a.b.f.c;

final class WallpaperLoadListener extends c {

    final WallpaperGridAdapter adapter;
    final WallpaperViewHolder holder;

    WallpaperLoadListener(WallpaperGridAdapter adapter, WallpaperViewHolder holder) {
        this.adapter = adapter;
        // holder is the cell bound when this listener was made; each later bind of a recycled cell
        // creates a new listener for the same holder.
        this.holder = holder;
    }

    @Override
    public final void a(String imageUri, View view) {
        super.a(imageUri, view);
        this.holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        this.holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, b_2 failReason) {
        super.a(imageUri, view, failReason);
        this.holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void b(String imageUri, View view) {
        super.b(imageUri, view);
        this.holder.progressBar.setVisibility(View.VISIBLE);
    }
}
