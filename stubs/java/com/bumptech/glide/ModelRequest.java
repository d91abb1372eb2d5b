// Stand-in for Glide 3's GenericModelRequest (the type returned by RequestManager.from(Class),
// never named by the app): load(String path) gives the request builder b_2.
package com.bumptech.glide;

import android.content.Context;

public final class ModelRequest {
    private final Context context;

    ModelRequest(Context context) {
        this.context = context;
    }

    /** load(path) */
    public b_2 a(String path) {
        return new b_2(context, null, path);
    }
}
