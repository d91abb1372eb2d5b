/*
 * Switches the progress bar of one CategoryViewHolder for a call made in
 * ProductsGridAdapter.getView: the b callback shows it, and each of the three a overloads hides
 * it. Every override calls its super version first.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class ProductsImageLoadListener extends com.b.a.b.f.c {
    final ProductsGridAdapter adapter;
    final CategoryViewHolder holder;

    ProductsImageLoadListener(ProductsGridAdapter adapter1,
                             CategoryViewHolder holder1) {
        adapter = adapter1;
        holder = holder1;
    }

    @Override
    public void a(String imageUri, View view) {
        super.a(imageUri, view);
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        holder.progress.setVisibility(View.GONE);
    }

    /**
     * The holder is fixed when the listener is made, so a late callback from an earlier getView
     * still changes the progress bar of a reused cell.
     */
    @Override
    public void b(String imageUri, View view) {
        super.b(imageUri, view);
        holder.progress.setVisibility(View.VISIBLE);
    }

}
