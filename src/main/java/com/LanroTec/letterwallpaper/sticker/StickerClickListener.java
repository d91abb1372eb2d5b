/*
 * Sticker cell click handler: it hides the grid and both seek bars and sets viewCounter to the
 * clicked position. It then shows the static stickerView and gives it the asset bitmap
 * categoryIndex/position.png, for example 1/7.png for cell 7.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

final class StickerClickListener implements View.OnClickListener {
	final StickerAssetAdapter adapter;
	final int position;

	StickerClickListener(StickerAssetAdapter adapter, int position) {

		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {

		adapter.activity.stickerGrid.setVisibility(View.GONE);
		adapter.activity.overlaySeekBar.setVisibility(View.GONE);
		adapter.activity.opacitySeekBar.setVisibility(View.GONE);

		adapter.viewCounter = position;
		MainActivity.stickerView.setVisibility(View.VISIBLE);
		MainActivity.stickerView.setWaterMark(MainActivity.loadAssetBitmap(
				adapter.activity, adapter.categoryIndex
						+ "/" + position + ".png"));

	}
}
