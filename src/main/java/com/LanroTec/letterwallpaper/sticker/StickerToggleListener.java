/*
 * Sticker button handler: it adds one to MainActivity's clickCount, runs checkClickCount, clears
 * overlayPanelOpen, and then opens or closes the sticker grid.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

/**
 * stickerGridOpen records whether the sticker grid is open, so each click alternately hides it or
 * shows it with a new adapter.
 */
final class StickerToggleListener implements View.OnClickListener {
	final MainActivity activity;

	StickerToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.clickCount = activity.clickCount + 1;

		MainActivity.checkClickCount(activity);
		activity.overlayPanelOpen = false;
		if (activity.stickerGridOpen) {
			activity.stickerGridOpen = false;
			activity.overlaySeekBar.setVisibility(View.GONE);
			activity.opacitySeekBar.setVisibility(View.GONE);
			activity.stickerGrid.setVisibility(View.GONE);
			// Both branches hide the two seek bars and thumbRecycler, so only the grid's
			// visibility and the stickerGridOpen value differ.
			activity.thumbRecycler.setVisibility(View.GONE);
		} else {
			activity.stickerGridOpen = true;
			activity.overlaySeekBar.setVisibility(View.GONE);
			activity.opacitySeekBar.setVisibility(View.GONE);
			activity.thumbRecycler.setVisibility(View.GONE);
			activity.stickerGrid.setVisibility(View.VISIBLE);
			// Each time the grid opens it gets a new StickerAssetAdapter, so viewCounter restarts
			// at 0 and categoryIndex at 1.
			activity.stickerAdapter = new StickerAssetAdapter(activity, activity);
			activity.stickerGrid.setAdapter(activity.stickerAdapter);
		}
	}

}
