/*
 * Ties a ProgressBar handed in by ImagePagerAdapter to one image load. It sets the bar's
 * visibility after each superclass callback runs.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Only b() shows the spinner; the other three callbacks hide it, so it ends hidden after success,
 * failure or the two-argument a().
 */
final class PagerImageLoadListener extends com.b.a.b.f.c {
    /**
     * The spinner this listener controls; each listener instance has its own.
     */
    final ProgressBar progressBar;
    final ImagePagerAdapter adapter;

    PagerImageLoadListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

	@Override
	public final void a(String uri, View view, Bitmap loadedImage) {
		super.a(uri, view, loadedImage);
		  progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void a(String imageUri, View view) {
		super.a(imageUri, view);
		progressBar.setVisibility(View.GONE); 
	}

	@Override
	public final void b(String imageUri, View view) {
		super.b(imageUri, view);
		// The only callback that leaves the spinner VISIBLE; if it fires after the others, the
		// spinner stays shown.
		progressBar.setVisibility(View.VISIBLE); 
	}

	@Override
	public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
		super.a(imageUri, view, failReason);
		progressBar.setVisibility(View.GONE);  
	}
}
