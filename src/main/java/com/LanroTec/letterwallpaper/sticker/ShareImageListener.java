/*
 * Shares the current picture: it builds the same sticker-merged bitmap that saving does, inserts a
 * new JPEG entry into the MediaStore, writes the bitmap into it, and offers the entry's URI
 * through a share chooser.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.OutputStream;

final class ShareImageListener implements View.OnClickListener {
    final MainActivity activity;

    ShareImageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.clickCount++;
        MainActivity.checkClickCount(this.activity);
        this.activity.frameLayout.setDrawingCacheEnabled(true);
        this.activity.frameLayout.getDrawingCache();
        Bitmap bitmapToShare = MainActivity.stickerView.getTotalSize() > 0 ? MainActivity.stickerView.mergeStickers(this.activity.frameLayout.getDrawingCache()) : this.activity.frameLayout.getDrawingCache();
        // ACTION_SEND with type image/jpeg limits the chooser to apps that accept a JPEG.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/jpeg");
        ContentValues values = new ContentValues();
        // The keys are the MediaStore column names for title and MIME type; each click adds a new
        // image row.
        values.put("title", "title");
        values.put("mime_type", "image/jpeg");
        Uri uri = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.e("URIIIII", String.valueOf(uri));
        // Without a MediaStore entry or a written image nothing is shared.
        try (OutputStream outputStream = this.activity.getContentResolver().openOutputStream(uri)) {
            bitmapToShare.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }
        // Only reached after a successful write; the URI goes in EXTRA_STREAM so the receiving app
        // reads the stored image.
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
