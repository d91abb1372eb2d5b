// Stand-in for Glide 3's DrawableTypeRequest (the type returned by RequestManager.from(Class),
// never named by the app): load(String path) gives the request builder.
package com.bumptech.glide;

import android.content.Context;

public final class DrawableTypeRequest {
    private final Context context;

    DrawableTypeRequest(Context context) {
        this.context = context;
    }

    public DrawableRequestBuilder load(String path) {
        return new DrawableRequestBuilder(context, null, path);
    }
}
