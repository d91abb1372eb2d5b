/*
 * Saves the edited picture as a JPEG and then opens ShareActivitySingle with its path. The bitmap
 * is frameLayout's drawing cache, merged with the static MainActivity.stickerView when its
 * getTotalSize is positive, with a root-view capture as fallback. The file goes in an app-named
 * folder on external storage, is registered with the media scanner and confirmed by a snackbar;
 * any exception shows a failure snackbar instead.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ShareActivitySingle;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SaveImageListener implements View.OnClickListener {
    final MainActivity activity;

    SaveImageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isNetworkAvailable()) {
            this.activity.adView.setVisibility(View.GONE);
        }
        // getDrawingCache only returns a bitmap while the cache is enabled; inside the try it is
        // turned off again on both success and failure.
        this.activity.frameLayout.setDrawingCacheEnabled(true);
        this.activity.frameLayout.getDrawingCache();
        Bitmap bitmapToSave = MainActivity.stickerView.getTotalSize() > 0 ? MainActivity.stickerView.mergeStickers(this.activity.frameLayout.getDrawingCache()) : this.activity.frameLayout.getDrawingCache();
        // Fallback for a null capture: a bitmap made from the window root view's cache while that
        // cache is enabled.
        if (bitmapToSave == null) {
            View rootView = this.activity.getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            bitmapToSave = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
        }
        Logger.log("save>>>>>22222");
        try {
            String appName = this.activity.getResources().getString(R.string.app_name);
            File storageDir = new File(Environment.getExternalStorageDirectory() + "/" + appName);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // Day, month, year, then 24-hour time to the second, so two saves within one second
            // get the same name and the later write replaces the file.
            String fileName = "IMG_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg";
            File imageFile = new File(storageDir.getAbsolutePath() + "/" + fileName);
            Log.e("path...", "" + imageFile.getAbsolutePath());
            Logger.log("save>>>>>33333");
            // The stream is closed even if compress throws; 100 is the top JPEG quality.
            try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            MediaScannerConnection.scanFile(this.activity, new String[]{imageFile.toString()}, null, new MediaScanCompletedListener(this));
            Snackbar snackbar = Snackbar.make(this.activity.rootLayout, "Image Saved Successfully");
            snackbar.mView.setBackgroundColor(this.activity.getResources().getColor(R.color.colorPrimary));
            snackbar.show();
            this.activity.frameLayout.setDrawingCacheEnabled(false);
            Logger.log("save>>>>>44444");
            Bundle bundle = new Bundle();
            // The path passed on is the file just written, under the same SELECTED_PHOTO key that
            // CropImageListener uses.
            bundle.putString("SELECTED_PHOTO", storageDir.getAbsolutePath() + "/" + fileName);
            Intent intent = new Intent(this.activity, ShareActivitySingle.class);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Logger.log("save>>>>>Exception" + e);
            e.printStackTrace();
            this.activity.frameLayout.setDrawingCacheEnabled(false);
            Snackbar.make(this.activity.rootLayout, "Image not saved").show();
        }
    }
}
