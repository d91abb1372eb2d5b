/*
 * Per-bind callback created by ProductsAdapter.getView that links c's callbacks to one
 * ProductsViewHolder's progress bar.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;
import com.b.a.b.f.c;

/**
 * b(...) shows the row's progress bar. Each a(...) overload hides it.
 * Super calls run first.
 */
final class ProductsImageListener extends c {
    final ProductsAdapter adapter;
    /**
     * Listeners made for the same recycled view share this holder, so whichever callback runs last
     * sets the bar's visibility.
     */
    final ProductsViewHolder holder;

    ProductsImageListener(ProductsAdapter adapter, ProductsViewHolder paramViewHolder) {
        this.adapter = adapter;
        this.holder = paramViewHolder;
    }

    @Override
    public final void a(String paramString, View paramView) {
        super.a(paramString, paramView);
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void a(String paramString, View paramView, Bitmap paramBitmap) {
        super.a(paramString, paramView, paramBitmap);
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void a(String paramString, View paramView, b_2 paramFailReason) {
        super.a(paramString, paramView, paramFailReason);
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void b(String paramString, View paramView) {
        super.b(paramString, paramView);
        // VISIBLE brings back a bar that an earlier a(...) call left GONE when the row view is
        // reused.
        this.holder.progress.setVisibility(View.VISIBLE);
    }
}
