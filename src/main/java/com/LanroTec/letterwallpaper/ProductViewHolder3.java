/*
 * Caches the image and progress bar of one ProductAdapter cell so a recycled cell needs no new
 * lookups.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductViewHolder3 {
	final ProductTabFragment fragment;
	ImageView image;
	ProgressBar progress;

	public ProductViewHolder3(ProductTabFragment fragment) {
		this.fragment = fragment;
	}
}
