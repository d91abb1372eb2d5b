/*
 * Per-bind callback created by ProductsAllAdapter.getView that connects c's callbacks to one
 * ProductsAllViewHolder's progress bar.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;
import com.b.a.b.f.c;

/**
 * Shows the row's progress bar from b(...) and hides it from each a(...) overload. Super calls
 * always run first.
 */
final class ProductsAllImageListener extends c {
    final ProductsAllAdapter adapter;
    /**
     * Every listener made for the same recycled view shares this holder, so the last callback to
     * run on any of them decides the bar's visibility.
     */
    final ProductsAllViewHolder holder;

    ProductsAllImageListener(ProductsAllAdapter adapter, ProductsAllViewHolder paramViewHolder) {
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
