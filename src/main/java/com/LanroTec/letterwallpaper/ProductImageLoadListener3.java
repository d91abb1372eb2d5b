/*
 * Per-cell callback given to f_2.a().a(...) by ProductListAdapter.getView. b shows the cell's
 * progressBar and each of the three a overloads hides it, every override calling the parent's
 * version first.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class ProductImageLoadListener3 extends com.b.a.b.f.c {
    final ProductListAdapter adapter;
    final ProductViewHolder4 holder;

    ProductImageLoadListener3(ProductListAdapter adapter, ProductViewHolder4 productViewHolder4) {
        super();
        this.adapter = adapter;
        this.holder = productViewHolder4;
    }

    @Override
    public final void a(String imageUri, View view) {
        super.a(imageUri, view);
        // The hidden spinner takes no space.
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void b(String imageUri, View view) {
        super.b(imageUri, view);
        // The bar is made visible again each time b runs, because getView reuses holders whose bar
        // an earlier load may already have set to GONE.
        holder.progressBar.setVisibility(View.VISIBLE);
    }
}
