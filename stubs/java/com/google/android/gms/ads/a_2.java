// Stand-in for Google Mobile Ads' AdListener (obfuscated as com.google.android.gms.ads.a_2):
// empty callbacks for subclasses to override.
package com.google.android.gms.ads;

public class a_2 {
    /** onAdLoaded */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void a(int errorCode) {
    }

    /** onAdClosed */
    public void b() {
    }

    /** onAdOpened */
    public void c() {
    }

    /** onAdLeftApplication */
    public void d() {
    }
}
