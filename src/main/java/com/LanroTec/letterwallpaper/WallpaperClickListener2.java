/*
 * Per-row click handler made by ThumbnailListAdapter. It starts ShowImage with the row position as
 * the string extra "Key" and "7" as "Index", then sets no enter animation and righttoleft as the
 * exit.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class WallpaperClickListener2 implements android.view.View.OnClickListener {

	WallpaperClickListener2(ThumbnailListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		Intent intent = new Intent(adapter.fragment.getActivity(), ShowImage.class);
		intent.putExtra("Key", "" + position);
		intent.putExtra("Index", "7");
		adapter.fragment.startActivity(intent);
		adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
	}

	final ThumbnailListAdapter adapter;
	final int position;
}
