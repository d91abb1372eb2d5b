// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated as com.google.android.gms.ads.i):
// no ad is ever served, so a load reports failure to the listener and the ad is never loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class i {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a_2 listener;

    public i(Context context) {
    }

    /** setAdUnitId(id) */
    public void a(String unitId) {
        adUnitId = unitId;
    }

    /** loadAd(request): reports ERROR_CODE_NO_FILL on the main looper to the listener set by then. */
    public void a(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "No ad served for unit " + adUnitId);
                if (listener != null) {
                    listener.a(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** setAdListener(listener) */
    public void a(a_2 adListener) {
        listener = adListener;
    }

    /** isLoaded(): never, since no ad is served. */
    public boolean a() {
        return false;
    }

    /** show(): shows nothing, as no ad is ever loaded. */
    public void b() {
    }
}
