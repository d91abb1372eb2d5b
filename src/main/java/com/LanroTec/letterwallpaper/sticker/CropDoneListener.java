/*
 * Crop confirm handler: shows the interstitial ad if it has loaded, sets MainActivity's
 * photoSource to 1, stores the crop in BitmapHolder.croppedBitmap, and finishes the crop screen.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

import com.LanroTec.letterwallpaper.AdManager;

final class CropDoneListener  implements View.OnClickListener{
	final CropActivity activity;

	CropDoneListener(CropActivity activity) {
		this.activity = activity;
	}



	@Override
	public void onClick(View view) {
		
		if(AdManager.instance != null && AdManager.instance.interstitial.isLoaded())
		{
			AdManager.instance.show();
			
		}
		
		com .LanroTec.letterwallpaper.sticker.MainActivity.photoSource = 1;
		BitmapHolder.croppedBitmap = activity.cropImageView.getCroppedImage();
		activity.finish();

	}

}
