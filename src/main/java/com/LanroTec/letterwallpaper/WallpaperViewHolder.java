/*
 * Caches one grid cell's image view and progress bar; WallpaperGridAdapter keeps it as that cell
 * view's tag.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class WallpaperViewHolder {

    ImageView imageView;
    ProgressBar progressBar;
    final WallpaperGridFragment fragment;

    public WallpaperViewHolder(WallpaperGridFragment fragment) {
        this.fragment = fragment;
    }
}
