/*
 * Turns the crop image 90 degrees clockwise by adding 90 to the shared matrix and redrawing from
 * the source bitmap.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.graphics.Bitmap;
import android.view.View;

final class RotateRightListener  implements View.OnClickListener{
	final CropActivity activity;

	RotateRightListener(CropActivity activity) {
		this.activity = activity;
	}



	@Override
	public void onClick(View view) {
		activity.transformMatrix.postRotate(90F);
		// sourceBitmap must be non-null here. Four clicks with no flips between them return the
		// image to its starting orientation.
		activity.transfomedBitmap = Bitmap.createBitmap(BitmapHolder.sourceBitmap, 0, 0, BitmapHolder.sourceBitmap.getWidth(), BitmapHolder.sourceBitmap.getHeight(), activity.transformMatrix, true);
		
		activity.cropImageView.setImageBitmap(activity.transfomedBitmap);

	}

}
