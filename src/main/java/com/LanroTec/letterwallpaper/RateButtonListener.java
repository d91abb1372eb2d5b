/*
 * Button handler for the rating dialog that Activity_Home builds. It holds both the activity and
 * the dialog, so one click can launch the store intent and close the dialog.
 */
package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;

/**
 * "Show your love on Playstore": opens the app's store page and closes the rating dialog.
 * rateVariable 1 lets Activity_Home.onResume ask again when the user comes back.
 */
final class RateButtonListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity_Home homeActivity;

    RateButtonListener(Activity_Home activity_Home, Dialog dialog) {
        this.homeActivity = activity_Home;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Set before leaving, so the flag is in place when Activity_Home resumes.
        ScreenSize.rateVariable = 1;
        this.homeActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.homeActivity.getPackageName())));
        // Dismissed after startActivity, so the dialog does not outlive the click.
        this.dialog.dismiss();
    }
}
