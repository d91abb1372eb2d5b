// Stand-in for Google Mobile Ads' NativeExpressAdView: a FrameLayout that stays empty, as no ad
// is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd(request): no ad is served, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
