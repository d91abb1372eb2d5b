/*
 * Click handler for the crop screen's back icon; it finishes the CropActivity without storing a
 * cropped bitmap.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final CropActivity activity;

	BackClickListener(CropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		 activity.finish();
	}

}
