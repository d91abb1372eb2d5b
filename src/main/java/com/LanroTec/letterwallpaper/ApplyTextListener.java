/*
 * Click handler for the text dialog's apply button. It copies the color and font kept in the
 * shared app state onto the ShowImage text view, then sets the entry's text and closes the dialog.
 */
package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

final class ApplyTextListener implements View.OnClickListener {

	ApplyTextListener(final ShowImage image, final Dialog dialog) {
		this.image = image;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {

		// Color and font are applied before the empty check, so they change even when the text is
		// refused.
		image.textEditor.setTextColor(image.app.textColor);
		final Typeface tf = Typeface.createFromAsset(image.getAssets(),
				image.fontFiles[image.app.fontIndex]);
		image.textEditor.setTypeface(tf);
		final String text = image.etView.getText().toString().trim();
		if (text.length() > 0) {
			image.textEditor.setText(text);
			dialog.dismiss();
			// The interstitial is shown only when the ad manager exists and its ad has finished
			// loading.
			if (AdManager.instance != null
					&& AdManager.instance.interstitial.isLoaded()) {
				AdManager.instance.show();
			}
		} else {
			Toast.makeText(image, "Add Some Text...", Toast.LENGTH_SHORT)
					.show();
		}

	}

	final ShowImage image;
	final Dialog dialog;
}
