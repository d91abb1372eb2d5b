// Stand-in for Glide 3's Glide: with(context) hands out a request manager bound to that context.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        // A new manager each call, with no lifecycle binding, unlike Glide.
        return new RequestManager(context);
    }
}
