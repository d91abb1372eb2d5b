package com.LanroTec.letterwallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final Button rateButton;
    final Activity_Home homeActivity;

    RatingChangeListener(Activity_Home activity_Home, Button button) {
        this.homeActivity = activity_Home;
        this.rateButton = button;
    }

    /**
     * Any rating change, made by the user or not, shows the button and sets
     * its text.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rateButton.setVisibility(View.VISIBLE);
        this.rateButton.setText("Show your love on Playstore");
    }
}
