package com.LanroTec.letterwallpaper;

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
     * Any rating change, made by the user or not, shows the button (0 is View.VISIBLE) and sets
     * its text.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rateButton.setVisibility(0);
        this.rateButton.setText("Show your love on Playstore");
    }
}
