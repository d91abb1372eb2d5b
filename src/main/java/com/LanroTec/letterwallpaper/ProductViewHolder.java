/*
 * Caches one grid cell's image view and progress bar; ProductGridAdapter keeps it as that cell
 * view's tag.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductViewHolder {

    ImageView imageView;
    ProgressBar progressBar;
    final ProductListFragment fragment;

    public ProductViewHolder(ProductListFragment fragment) {
        this.fragment = fragment;
    }
}
