/*
 * Counts the click, runs MainActivity.checkClickCount, then starts CropActivity with the current
 * selectedPhotoPath in the SELECTED_PHOTO extra.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Intent;
import android.view.View;

final class CropImageListener implements View.OnClickListener {
    final MainActivity activity;

    CropImageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.clickCount++;
        MainActivity.checkClickCount(this.activity);
        Intent intent = new Intent(this.activity, CropActivity.class);
        // The path is read at click time; a null path is still put as the extra.
        intent.putExtra("SELECTED_PHOTO", this.activity.selectedPhotoPath);
        this.activity.startActivity(intent);
    }
}
