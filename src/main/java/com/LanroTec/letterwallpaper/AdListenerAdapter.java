package com.LanroTec.letterwallpaper;

import android.content.Context;

/**
 * Empty defaults for a_2; c() and d() are final, so subclasses can override only a(), a(int) and
 * b().
 */
public class AdListenerAdapter extends com.google.android.gms.ads.a_2 {
    private Context context;

    public AdListenerAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void a(){
    	
    }

    @Override
    public void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public final void d() {
    }
}
