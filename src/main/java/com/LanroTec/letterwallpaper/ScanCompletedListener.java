/*
 * Media-scan callback held by ShowImage. Its completion hook is empty, so a finished scan triggers
 * nothing further.
 */
package com.LanroTec.letterwallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	ScanCompletedListener(final ShowImage image) {
		this.image = image;
	}

	@Override
	public void onScanCompleted(final String path, final Uri uri) {

	}

	final ShowImage image;

}
