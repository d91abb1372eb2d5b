/*
 * Shows or hides MainActivity2's banner view from the callbacks of the request ShowBannerRunnable
 * starts. Only the overload that receives a Bitmap makes the banner visible; the other three
 * overrides hide it.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

final class BannerImageListener extends com.b.a.b.f.c {
	final ShowBannerRunnable runnable;

	BannerImageListener(ShowBannerRunnable runnable) {
		super();
		this.runnable = runnable;
	}

	@Override
	public final void b(String imageUri, View view) {
		// Each override calls super first, so the base class's handling runs before the banner's
		// visibility changes.
		super.b(imageUri, view);
		runnable.task.activity.bannerView.setVisibility(ImageView.GONE);
	}

	@Override
	public final void a(String imageUri, View view, Bitmap bitmap) {
		super.a(imageUri, view, bitmap);
		runnable.task.activity.bannerView.setVisibility(ImageView.VISIBLE);
	}

	@Override
	public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
		super.a(imageUri, view, failReason);
		runnable.task.activity.bannerView.setVisibility(ImageView.GONE);
	}

	@Override
	public final void a(String imageUri, View view) {
		super.a(imageUri, view);
		runnable.task.activity.bannerView.setVisibility(ImageView.GONE);
	}
}
