/*
 * Caches a grid cell's ImageView and ProgressBar as the view's tag, so ProductGridAdapter2 skips
 * lookups when a cell is recycled.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class GridViewHolder {
    ProgressBar progressBar;
    ImageView image;
    final AllProductsFragment fragment;

    public GridViewHolder(AllProductsFragment fragment) {
        this.fragment = fragment;
    }
}
