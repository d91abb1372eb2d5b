/*
 * Holds the app-wide interstitial behind the static field instance. Each init() call drops the
 * earlier AdManager and its ad. instance stays null until the first init(), so callers such as
 * MainActivity.checkClickCount test it for null before calling show().
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's one interstitial. init() replaces instance and starts loading its ad; show() shows it
 * only once it has loaded.
 */
public class AdManager {
    public static AdManager instance;
    public InterstitialAd interstitial;

    public static void init(String unitId, Context ctx) {
        instance = new AdManager();
        instance.interstitial = new InterstitialAd(ctx);
        instance.interstitial.setAdUnitId(unitId);
        instance.interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
