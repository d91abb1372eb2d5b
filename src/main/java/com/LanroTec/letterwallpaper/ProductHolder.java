/*
 * Per-row view cache for ProductGridAdapter4, stored as the row's tag; its image and loading
 * fields are filled right after inflation.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProductHolder {

	ImageView image;
	ProgressBar loading;

	final ProductsFragment3 fragment;

	public ProductHolder(ProductsFragment3 fragment) {
		
		this.fragment = fragment;
	}
}
