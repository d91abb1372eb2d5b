/*
 * Ties one AdViewHolder's circular spinner to the callbacks passed to f_2.a().a by AdGridAdapter:
 * b makes the spinner visible, and each a overload hides it after first running the superclass
 * version.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class AdLoadListener extends com.b.a.b.f.c {

	AdLoadListener(AdGridAdapter adapter, AdViewHolder holder) {
		
		this.adapter = adapter;
		this.holder = holder;
	}

	public final void a(String s, View view) {
		super.a(s, view);
		holder.progressView.setVisibility(View.GONE);
	}

	public final void a(String s, View view, Bitmap bitmap) {
		super.a(s, view, bitmap);
		holder.progressView.setVisibility(View.GONE);
	}

	public final void a(String s, View view,
			com.b.a.b.a.b_2 failReason) {
		super.a(s, view, failReason);
		holder.progressView.setVisibility(View.GONE);
	}

	/**
	 * The spinner stays visible from this call until any a overload runs.
	 */
	public final void b(String s, View view) {
		super.b(s, view);
		holder.progressView.setVisibility(View.VISIBLE);
	}

	final AdGridAdapter adapter;
	final AdViewHolder holder;

}
