package com.LanroTec.letterwallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * The path and uri arrive once for each scanned file.
 */
final class ScanCompletedLogger implements MediaScannerConnection.OnScanCompletedListener {

	ScanCompletedLogger(final ShowImage image) {
		this.image = image;
	}

	@Override
	public void onScanCompleted(final String path, final Uri uri) {
	}

	final ShowImage image;

}
