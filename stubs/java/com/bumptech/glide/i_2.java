// Stand-in for Glide 3's RequestManager (obfuscated as com.bumptech.glide.i_2): starts a request
// for a drawable resource id, or (through from(String.class)) for a path such as
// file:///android_asset/1/0.png.
package com.bumptech.glide;

import android.content.Context;

public final class i_2 {
    private final Context context;

    i_2(Context context) {
        this.context = context;
    }

    /** load(resourceId) */
    public b_2 a(Integer resourceId) {
        return new b_2(context, resourceId, null);
    }

    /** from(modelClass): the model is given by the following load(String) */
    public ModelRequest a(Class<?> modelClass) {
        return new ModelRequest(context);
    }
}
