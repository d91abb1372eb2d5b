/*
 * Tag object for a ProductsAllAdapter cell, caching its image and progress views so recycled cells
 * skip findViewById.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductsAllViewHolder {
    ImageView image;
    ProgressBar progress;
    final ProductsAllFragment owner;

    public ProductsAllViewHolder(ProductsAllFragment fragment) {
        this.owner = fragment;
    }
}
