package com.LanroTec.letterwallpaper;

import android.content.Context;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.i;

/**
 * The app's one interstitial. init() replaces instance and starts loading its ad; show() shows it
 * only once it has loaded.
 */
public class AdManager {
    public static AdManager instance;
    public i interstitial;

    public static void init(String unitId, Context ctx) {
        instance = new AdManager();
        instance.interstitial = new i(ctx);
        instance.interstitial.a(unitId);
        instance.interstitial.a(new e_2().a());
    }

    public void show() {
        if (interstitial.a()) {
            interstitial.b();
        }
    }
}
