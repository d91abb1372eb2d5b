/*
 * Caches the image and progress bar of one grid cell. ProductListAdapter.getView fills them in and
 * ProductImageLoadListener3 reads them.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductViewHolder4 {
    final AllProductsFragment3 fragment;
    ImageView image;
    ProgressBar progressBar;

    public ProductViewHolder4(AllProductsFragment3 fragment) {
        this.fragment = fragment;
    }
}
