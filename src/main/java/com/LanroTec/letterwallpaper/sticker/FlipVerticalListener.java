/*
 * Mirrors the crop image top to bottom by adding a vertical flip to the shared matrix and
 * rebuilding from the source bitmap.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

final class FlipVerticalListener implements View.OnClickListener   {
	

final CropActivity activity;
	
	FlipVerticalListener(CropActivity activity) {
        this.activity = activity;
      }
@Override
public void onClick(View view) {
	if (BitmapHolder.sourceBitmap != null) {
		activity.imageWidth = BitmapHolder.sourceBitmap.getWidth();
		activity.imageHeight = BitmapHolder.sourceBitmap.getHeight();

		// preScale(1, -1) applies the flip before the transforms already in the matrix; two
		// vertical flips in a row cancel out.
		activity.transformMatrix.preScale(1.0f, -1.0f);
		try {
			// Filtering is off here. Any exception from createBitmap shows the same toast as a
			// missing source, and the matrix keeps the flip already added.
			activity.transfomedBitmap = Bitmap.createBitmap(
					BitmapHolder.sourceBitmap, 0, 0,
					activity.imageWidth, activity.imageHeight,
                   activity.transformMatrix, false);
			activity.cropImageView.setImageBitmap(activity.transfomedBitmap);

		} catch (Exception ex) {

			Toast.makeText(activity.getApplicationContext(), "Select Image", Toast.LENGTH_SHORT).show();
		}
	}

	else {

		Toast.makeText(activity.getApplicationContext(), "Select Image", Toast.LENGTH_SHORT).show();
	}

}
}
