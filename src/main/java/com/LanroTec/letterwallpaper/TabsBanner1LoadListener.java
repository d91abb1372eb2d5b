/*
 * Drives ScrollableTabsActivity.bannerImage1 from one image load's callbacks, so the banner's
 * state matches whichever callback fired last.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only the overload that receives a Bitmap shows bannerImage1. Every other callback hides it, so
 * the banner stays hidden until an image arrives.
 */
final class TabsBanner1LoadListener extends com.b.a.b.f.c {

	TabsBanner1LoadListener(final ScrollableTabsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(final String imageUri, final View view) {
		super.b(imageUri, view);
		// b() hides the banner too, so it stays hidden until a Bitmap arrives after b fires.
		activity.bannerImage1.setVisibility(View.GONE);
	}

	@Override
	public void a(final String imageUri, final View view,
			final Bitmap loadedImage) {
		// The superclass is called first, then the visibility is set.
		super.a(imageUri, view, loadedImage);
		activity.bannerImage1.setVisibility(View.VISIBLE);

	}

	@Override
	public void a(final String imageUri, final View view,
			final com.b.a.b.a.b_2 failReason) {
		super.a(imageUri, view, failReason);
		// The b_2 overload hides the banner even if an earlier callback had shown it.
		activity.bannerImage1.setVisibility(View.GONE);
	}

	@Override
	public void a(final String imageUri, final View view) {
		super.a(imageUri, view);
		activity.bannerImage1.setVisibility(View.GONE);
	}

	/**
	 * Source of bannerImage1, read on every callback; it must be set before the load reports back.
	 */
	final ScrollableTabsActivity activity;

}
