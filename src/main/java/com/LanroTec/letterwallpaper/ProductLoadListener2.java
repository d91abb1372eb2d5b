/*
 * Links one ProductHolder's ProgressBar to the callbacks given to f_2.a().a by
 * ProductGridAdapter4: b shows the bar, and each of the three a overloads hides it after calling
 * the superclass version.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class ProductLoadListener2 extends com.b.a.b.f.c {

	ProductLoadListener2(ProductGridAdapter4 adapter, ProductHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public final void a(String s, View view) {
		super.a(s, view);
		holder.loading.setVisibility(View.GONE);
	}

	public final void a(String s, View view, Bitmap bitmap) {
		super.a(s, view, bitmap);
		holder.loading.setVisibility(View.GONE);
	}

	public final void a(String s, View view,
			com.b.a.b.a.b_2 failReason) {
		super.a(s, view, failReason);
		holder.loading.setVisibility(View.GONE);
	}

	/**
	 * The bar stays visible from this call until any a overload runs for this load.
	 */
	public final void b(String s, View view) {
		super.b(s, view);
		holder.loading.setVisibility(View.VISIBLE);
	}

	final ProductGridAdapter4 adapter;
	final ProductHolder holder;

}
