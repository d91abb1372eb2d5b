/*
 * Opens ShowImage for the tapped grid cell. The position and the fixed index "5" go as string
 * extras "Key" and "Index".
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductClickListener2 implements View.OnClickListener {
	final ProductAdapter adapter;
	final int position;

	ProductClickListener2(ProductAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.fragment.getActivity(), ShowImage.class);
		intent.putExtra("Key", "" + position);
		intent.putExtra("Index", "5");
		adapter.fragment.startActivity(intent);
		// Called right after startActivity so it applies to that launch; an enter animation of 0
		// means none.
		adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
	}
}
