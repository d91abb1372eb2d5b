/*
 * Per-cell callback passed to f_2.a().a(...) by ProductsAdapter2.getView. b makes the
 * ThumbnailHolder's loadingBar visible and each a overload sets it to GONE, always after the
 * parent's version runs.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class ProductsImageLoadListener2 extends com.b.a.b.f.c {
    final ProductsAdapter2 adapter;
    final ThumbnailHolder holder;

    ProductsImageLoadListener2(ProductsAdapter2 adapter, ThumbnailHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void a(String imageUri, View view) {
        super.a(imageUri, view);
        holder.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        holder.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
        super.a(imageUri, view, failReason);
        holder.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void b(String imageUri, View view) {
        super.b(imageUri, view);
        // The bar is reset to visible on every b call, because ProductsAdapter2 reuses holders
        // whose bar an earlier load may have hidden.
        holder.loadingBar.setVisibility(View.VISIBLE);
    }
}
