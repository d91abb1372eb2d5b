/*
 * Counts a click on the shared MainActivity, lets MainActivity.checkClickCount react to the new
 * count, then opens GalleryActivity from that activity.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Intent;
import android.view.View;

import com.LanroTec.letterwallpaper.sticker.gallery.GalleryActivity;

final class ActivityLaunchListener implements View.OnClickListener {
    final MainActivity activity;

    ActivityLaunchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The count is raised before checkClickCount, so the check sees this click.
        this.activity.clickCount++;
        MainActivity.checkClickCount(this.activity);
        Intent intent = new Intent(this.activity, GalleryActivity.class);
        this.activity.startActivity(intent);
    }
}
