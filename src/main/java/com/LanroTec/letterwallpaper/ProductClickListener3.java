/*
 * Click handler made per grid cell by ProductGridAdapter4. It opens ShowImage with the cell's
 * position as the string extra "Key" and "0" as "Index", then sets no enter animation and
 * righttoleft as the exit.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductClickListener3 implements android.view.View.OnClickListener {

	ProductClickListener3(ProductGridAdapter4 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		Intent intent = new Intent(adapter.fragment.getActivity(),ShowImage.class);
		intent.putExtra("Key", "" + position);
		intent.putExtra("Index","0");
		adapter.fragment.startActivity(intent);
		adapter.fragment.getActivity().overridePendingTransition(0,R.anim.righttoleft);
	}

	final ProductGridAdapter4 adapter;
	final int position;
}
