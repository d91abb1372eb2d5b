/*
 * Couples ShowImage.banner2's visibility to one image load. Every override delegates to
 * com.b.a.b.f.c before setting visibility, so the superclass's handling runs first.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only the overload that receives a Bitmap shows banner2. Every other callback hides it, so the
 * banner stays hidden until an image arrives.
 */
final class ShowImageBanner2LoadListener extends com.b.a.b.f.c {

	ShowImageBanner2LoadListener(final ShowImage image) {
		this.image = image;
	}

	@Override
	public void b(final String imageUri, final View view) {
		super.b(imageUri, view);
		image.banner2.setVisibility(View.GONE);
	}

	@Override
	public void a(final String imageUri, final View view,
			final Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
		// The last callback wins: a hiding callback that fires after this one hides the banner
		// again.
		image.banner2.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(final String imageUri, final View view,
			final com.b.a.b.a.b_2 failReason) {
		super.a(imageUri, view, failReason);
		image.banner2.setVisibility(View.GONE);
	}

	@Override
	public void a(final String imageUri, final View view) {
		super.a(imageUri, view);
		image.banner2.setVisibility(View.GONE);
	}

	/**
	 * Activity whose banner2 is toggled; banner2 must be assigned before the first callback fires.
	 */
	final ShowImage image;

}
