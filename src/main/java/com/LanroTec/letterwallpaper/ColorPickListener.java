package com.LanroTec.letterwallpaper;

final class ColorPickListener implements b.b_2.OnColorChangedListener {

	ColorPickListener(final ShowImage image) {
		this.image = image;
	}

	@Override
	public void colorChanged(final int color) {
		// The preview updates at once, and the stored color is what ApplyTextListener applies
		// later.
		image.colorPreview.setBackgroundColor(color);
		image.app.textColor = color;
	}

	final ShowImage image;

}
