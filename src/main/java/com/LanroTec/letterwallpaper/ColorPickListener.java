/*
 * Receives each color picked in the dialog, shows it on the preview swatch and stores it as the
 * text color that ApplyTextListener applies.
 */
package com.LanroTec.letterwallpaper;

import b.ColorPickerDialog;

final class ColorPickListener implements ColorPickerDialog.OnColorChangedListener {

	ColorPickListener(final ShowImage image) {
		this.image = image;
	}

	@Override
	public void colorChanged(final int color) {
		image.colorPreview.setBackgroundColor(color);
		image.app.textColor = color;
	}

	final ShowImage image;

}
