/*
 * Connects the load callbacks of its com.b.a.b.f.c base to one GridViewHolder's progress bar. Each
 * override calls the base method before changing visibility.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * b shows the row's progress bar, and each a overload hides it. The bar stays
 * visible only after b.
 */
final class ProductImageLoadListener extends com.b.a.b.f.c {
    final ProductGridAdapter2 adapter;
    /**
     * Captured when ProductGridAdapter2.getView runs, which ties the listener to that cell's bar.
     */
    final GridViewHolder holder;

    ProductImageLoadListener(ProductGridAdapter2 adapter, GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void a(String str, View view) {
        super.a(str, view);
        // GONE removes the bar from layout, leaving the image the whole cell.
        holder.progressBar.setVisibility(View.GONE);
    }

    public final void a(String str, View view, Bitmap bitmap) {
        super.a(str, view, bitmap);
        holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * Failure hides the bar just as completion does; reason only goes to the base.
     */
    public final void a(String str, View view, com.b.a.b.a.b_2 reason) {
        super.a(str, view, reason);
        holder.progressBar.setVisibility(View.GONE);
    }

    public final void b(String str, View view) {
        super.b(str, view);
        holder.progressBar.setVisibility(View.VISIBLE);
    }
}
