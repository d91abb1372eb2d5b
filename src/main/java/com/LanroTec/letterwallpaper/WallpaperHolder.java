/*
 * Per-row view cache for ThumbnailListAdapter, kept in the row's tag; image and loading are set
 * just after inflation.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class WallpaperHolder {

	ImageView image;
	ProgressBar loading;

	final SecondProductTabFragment fragment;

	public WallpaperHolder(SecondProductTabFragment fragment) {
		this.fragment = fragment;
	}
}
