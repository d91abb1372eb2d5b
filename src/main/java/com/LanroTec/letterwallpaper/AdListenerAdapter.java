package com.LanroTec.letterwallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Empty defaults for AdListener; onAdOpened and onAdLeftApplication are final, so subclasses can
 * override only onAdLoaded, onAdFailedToLoad and onAdClosed.
 */
public class AdListenerAdapter extends AdListener {
    private Context context;

    public AdListenerAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void onAdLoaded(){
    	
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdLeftApplication() {
    }
}
