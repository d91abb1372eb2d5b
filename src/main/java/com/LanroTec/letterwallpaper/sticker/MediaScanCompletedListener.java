/*
 * Completion callback passed to MediaScannerConnection.scanFile after an image is saved; it does
 * nothing with the scanned path or URI.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final SaveImageListener owner;

    MediaScanCompletedListener(SaveImageListener saveImageListener) {
        this.owner = saveImageListener;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
