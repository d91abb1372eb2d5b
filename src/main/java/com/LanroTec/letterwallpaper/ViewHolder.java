/*
 * image and progress are package-private and filled in by whoever creates the holder; only
 * activity is fixed at construction.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Holds the views of one ProductListActivity grid cell, kept as the cell's view tag.
 */
public final class ViewHolder {
    ImageView image;
    ProgressBar progress;
    final ProductListActivity activity;

    public ViewHolder(ProductListActivity activity) {
        this.activity = activity;
    }
}
