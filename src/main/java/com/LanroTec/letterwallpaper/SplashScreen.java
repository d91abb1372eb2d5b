/*
 * Splash screen that records the display size in the shared ScreenSize instance and sizes its
 * texts, margins and icon against a 720 px wide, 1280 px tall reference. It starts a dotted
 * progress animation, then either shows AdManager's loaded interstitial or loads a separate one
 * with SplashAdListener. After 3000 ms it hands over to SplashFinishTask with the progress bar.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.trncic.library.DottedProgressBar;

public class SplashScreen extends AppCompatActivity {
    private ScreenSize screenHolder;
    private TextView appNameSubTextView;
    private TextView companyNameView;
    private TextView appNameTextView;
    private Typeface fontTypeface;
    int screenWidth;
    int screenHeight;

    /**
     * Creates ScreenSize.instance on first use, so every SplashScreen shares one holder, whose
     * size onCreate overwrites.
     */
    public SplashScreen() {
        if (ScreenSize.instance == null) {
            ScreenSize.instance = new ScreenSize();
        }
        this.screenHolder = ScreenSize.instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        this.screenHolder.height = displaymetrics.heightPixels;
        this.screenHolder.width = displaymetrics.widthPixels;
        // The width and height are read back after being stored, so scaleToScreen below works from
        // this screen's width.
        this.screenWidth = this.screenHolder.width;
        this.screenHeight = this.screenHolder.height;
        this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/CHLORINR.TTF");
        this.appNameTextView =
                (TextView) findViewById(R.id.tvAppName1);
        this.appNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                scaleToScreen(80));
        this.appNameTextView.setTypeface(this.fontTypeface);
        this.appNameSubTextView = (TextView) findViewById(R.id.tvAppName2);
        this.appNameSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                scaleToScreen(50));
        this.appNameSubTextView.setTypeface(this.fontTypeface);
        this.companyNameView = (TextView) findViewById(R.id.tvCompanyName);
        this.companyNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                scaleToScreen(50));
        // The two lines after this one scale bottom margins by height: a 1920 px tall screen gives
        // 1920*80/1280 = 120 px below the subtitle and 60 px below the company name.
        this.companyNameView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        ((LinearLayout.LayoutParams) this.appNameSubTextView.getLayoutParams()).bottomMargin = (this.screenHeight * 80) / 1280;
        ((LinearLayout.LayoutParams) this.companyNameView.getLayoutParams()).bottomMargin = (this.screenHeight * 40) / 1280;
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams)
                findViewById(R.id.ivAppIcon).getLayoutParams();
        // The icon is square at 300/720 of the width: 1080 px wide gives 1080*300/720 = 450 px.
        int iconSize = (this.screenWidth * 300) / 720;
        mLayoutParams.width = iconSize;
        mLayoutParams.height = iconSize;
        // Runs before the check below, which reads AdManager.instance.
        AdManager.init(getResources().getString(R.string.Interstrial), this);
        DottedProgressBar dottedProgressBar = (DottedProgressBar) findViewById(R.id.progress);
        dottedProgressBar.isInProgress = true;
        // Restarts the dots from index -1, and removing any pending step before posting one keeps
        // a single step runnable queued.
        dottedProgressBar.activeDotIndex = -1;
        dottedProgressBar.handler.removeCallbacks(dottedProgressBar.stepRunnable);
        dottedProgressBar.handler.post(dottedProgressBar.stepRunnable);
        // When the interstitial is loaded the shared AdManager ad is shown; otherwise a separate ad
        // object is set up here.
        if (AdManager.instance.interstitial.isLoaded() && AdManager.instance != null) {
            AdManager.instance.show();
        } else {
            InterstitialAd admobAds = new InterstitialAd(this);
            admobAds.setAdUnitId(getResources().getString(R.string.Interstrial));
            admobAds.loadAd(new AdRequest.Builder().build());
            admobAds.setAdListener(new SplashAdListener(this, this));
        }
        // The post does not depend on which ad branch ran above; SplashFinishTask runs on the main
        // thread 3 s later either way.
        new Handler().postDelayed(new SplashFinishTask(this, dottedProgressBar), 3000);
    }

    /**
     * Scales a size given for a 720 px wide screen to this one with integer math: 80 on a 1080 px
     * screen gives 80*1080/720 = 120 px.
     */
    private int scaleToScreen(int i) {
        return (i * this.screenWidth) / 720;
    }
}
