/*
 * Drives one grid cell's progress bar from the image request ProductAdapter.getView starts: the
 * two-argument b override shows it, and all three a overloads hide it.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

final class ProductImageListener extends com.b.a.b.f.c {
	final ProductAdapter adapter;
	/**
	 * The same holder ProductAdapter stored as the cell view's tag.
	 */
	final ProductViewHolder3 holder;

	ProductImageListener(ProductAdapter adapter, ProductViewHolder3 holder) {
		super();
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void b(String imageUri, View view) {
		super.b(imageUri, view);
		holder.progress.setVisibility(ProgressBar.VISIBLE);
	}

	@Override
	public final void a(String imageUri, View view, Bitmap bitmap) {
		super.a(imageUri, view, bitmap);
		holder.progress.setVisibility(ProgressBar.GONE);
	}

	@Override
	public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
		super.a(imageUri, view, failReason);
		holder.progress.setVisibility(ProgressBar.GONE);
	}

	@Override
	public final void a(String imageUri, View view) {
		super.a(imageUri, view);
		holder.progress.setVisibility(ProgressBar.GONE);
	}
}
