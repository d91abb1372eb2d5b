/*
 * Switches the progress view of one ad cell's AdsViewHolder2 for a call made in
 * AdsAdapter.onBindViewHolder: the b callback shows it, and each of the three a overloads hides
 * it. Every override calls its super version first.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class AdsImageLoadListener2 extends com.b.a.b.f.c {

    final AdsAdapter adapter;
    final AdsViewHolder2 holder;

    AdsImageLoadListener2(AdsAdapter adapter1,
                               AdsViewHolder2 holder1) {
        adapter = adapter1;
        holder = holder1;
    }

    @Override
    public void a(String imageUri, View view) {
        super.a(imageUri, view);
        holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        holder.progressView.setVisibility(View.GONE);
    }

    /**
     * The holder is fixed when the listener is made, so if the holder is rebound, a callback from
     * the earlier bind still changes the same progress view.
     */
    @Override
    public void b(String imageUri, View view) {
        super.b(imageUri, view);
        holder.progressView.setVisibility(View.VISIBLE);
    }

}
