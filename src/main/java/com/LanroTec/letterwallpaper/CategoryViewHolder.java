/*
 * Caches the image and progress bar of one grid cell so a recycled cell needs no new lookups.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class CategoryViewHolder {
	
	ImageView image;
	ProgressBar progress;
	
	final ProductsFragment2 fragment;
	
	public CategoryViewHolder(ProductsFragment2 fragment) {
		this.fragment = fragment;
	}
}
