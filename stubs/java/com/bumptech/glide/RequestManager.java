// Stand-in for Glide 3's RequestManager: starts a request for a drawable resource id, or (through
// from(String.class)) for a path such as file:///android_asset/1/0.png.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableRequestBuilder load(Integer resourceId) {
        return new DrawableRequestBuilder(context, resourceId, null);
    }

    /** The model is given by the following load(String) */
    public DrawableTypeRequest from(Class<?> modelClass) {
        // modelClass is ignored; the request always takes a path string.
        return new DrawableTypeRequest(context);
    }
}
