/*
 * Callback handed to f_2.a().a(...) by AdsRecyclerAdapter for one ad cell. Its overrides toggle
 * that cell's progressView: b makes it visible and each a overload sets it to GONE, always after
 * running the parent's version first.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

final class AdsImageLoadListener3 extends com.b.a.b.f.c{
		final AdsRecyclerAdapter view2;
		final AdsViewHolder3 holder;
		AdsImageLoadListener3(AdsRecyclerAdapter adsRecyclerAdapter,AdsViewHolder3 adsViewHolder3){
			super();
			view2=adsRecyclerAdapter;
			holder=adsViewHolder3;
		}

		@Override
		public final void a(String imageUri, View view1) {
			super.a(imageUri, view1);
			// Every callback except b hides the spinner.
			holder.progressView.setVisibility(View.GONE);
		}

		@Override
		public final void a(String imageUri, View view1, Bitmap loadedImage) {
			super.a(imageUri, view1, loadedImage);
			holder.progressView.setVisibility(View.GONE);
		}

		@Override
		public final void a(String imageUri, View view1, com.b.a.b.a.b_2 failReason) {
			super.a(imageUri, view1, failReason);
			holder.progressView.setVisibility(View.GONE);
		}

		@Override
		public final void b(String imageUri, View view1) {
			super.b(imageUri, view1);
			// Setting VISIBLE on every b call matters because RecyclerView reuses holders, and an
			// earlier load may have left this spinner hidden.
			holder.progressView.setVisibility(View.VISIBLE);
		}
	}
