package com.LanroTec.letterwallpaper;

import android.content.Context;

final class SplashAdListener extends AdListenerAdapter {
    final SplashScreen splashScreen;

    SplashAdListener(SplashScreen splashScreen, Context context) {
        super(context);
        this.splashScreen = splashScreen;
    }

    /**
     * AdManager.instance.show() is called without a null check, so instance must be set
     * before this fires.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdManager.instance.show();
    }

    /**
     * onAdFailedToLoad and onAdClosed add nothing beyond the parent's behavior.
     */
    @Override
    public final void onAdFailedToLoad(int adCode) {
        super.onAdFailedToLoad(adCode);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }
}
