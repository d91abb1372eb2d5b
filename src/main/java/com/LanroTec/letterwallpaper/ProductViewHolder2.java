/*
 * Holds the image and progress bar found once in a list_item cell, so ProductGridAdapter3 can get
 * them back through the view tag when the cell is reused.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductViewHolder2 {

    ImageView image;
    ProgressBar progressBar;
    final AllProductsFragment2 fragment;

    public ProductViewHolder2(AllProductsFragment2 fragment) {
        this.fragment = fragment;
    }

}
