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
    public final void a() {
        super.a();
        AdManager.instance.show();
    }

    /**
     * a(int) and b() add nothing beyond the parent's behavior.
     */
    @Override
    public final void a(int adCode) {
        super.a(adCode);
    }

    @Override
    public final void b() {
        super.b();
    }
}
