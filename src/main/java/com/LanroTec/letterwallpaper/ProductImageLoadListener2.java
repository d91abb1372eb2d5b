/*
 * Switches the progress bar of one product cell's ProductViewHolder2 for a call made in
 * ProductGridAdapter3.getView: the b callback shows it, and each of the three a overloads hides
 * it. Every override calls its super version first.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class ProductImageLoadListener2 extends com.b.a.b.f.c {
    final ProductGridAdapter3 adapter;
    final ProductViewHolder2 holder;

    ProductImageLoadListener2(ProductGridAdapter3 adapter1,
                             ProductViewHolder2 holder1) {
        adapter = adapter1;
        holder = holder1;
    }

    @Override
    public void a(String imageUri, View view) {
        super.a(imageUri, view);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view,
                  com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * The holder is fixed when the listener is made, so a late callback from an earlier getView
     * still changes the progress bar of a cell that has since been reused.
     */
    @Override
    public void b(String imageUri, View view) {
        super.b(imageUri, view);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

}
