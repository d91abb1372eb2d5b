/*
 * Per-row view cache for ProductsFragment4 that holds a row's thumbnail image and its loading
 * indicator.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ThumbnailHolder {
	public ThumbnailHolder(final ProductsFragment4 fragment) {
		parent = fragment;
	}

	ImageView thumbnail;
	ProgressBar loadingBar;

	final ProductsFragment4 parent;
}
