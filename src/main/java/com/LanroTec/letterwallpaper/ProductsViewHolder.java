/*
 * Tag object for a ProductsAdapter cell, caching its image and progress views so recycled cells
 * skip findViewById.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductsViewHolder {
    ImageView image;
    ProgressBar progress;
    final ProductsFragment owner;

    public ProductsViewHolder(ProductsFragment fragment) {
        this.owner = fragment;
    }
}
