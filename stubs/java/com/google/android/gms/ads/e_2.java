// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated as com.google.android.gms.ads.e_2).
package com.google.android.gms.ads;

public final class e_2 {
    public e_2() {
    }

    /** build() */
    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}
