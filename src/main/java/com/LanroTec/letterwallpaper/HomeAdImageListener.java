/*
 * Keeps one home-screen grid cell's progress view in step with the callbacks of its base class
 * com.b.a.b.f.c, calling super before each visibility change. HomeAdsAdapter creates a new
 * instance on every bind and passes in that row's HomeAdViewHolder.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The progress view shows only in b() and hides in the other three callbacks.
 */
final class HomeAdImageListener extends com.b.a.b.f.c {
    final HomeAdsAdapter adapter;
    /**
     * The holder is final, so each listener only ever changes the progress view of the holder it
     * was created with.
     */
    final HomeAdViewHolder holder;

    HomeAdImageListener(HomeAdsAdapter homeAdsAdapter, HomeAdViewHolder homeAdViewHolder) {
        this.adapter = homeAdsAdapter;
        this.holder = homeAdViewHolder;
    }

    @Override
    public final void a(String imageUri, View view) {
        super.a(imageUri, view);
        this.holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        this.holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        this.holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void b(String imageUri, View view) {
        super.b(imageUri, view);
        this.holder.progressView.setVisibility(View.VISIBLE);
    }
}
