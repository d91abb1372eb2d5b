// Stand-in for Google Mobile Ads' AdRequest: an empty request; no ad is ever served.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code a load reports: the ad server had no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
