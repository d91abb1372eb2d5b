// Stand-in for Glide 3's Glide (obfuscated as com.bumptech.glide.f_2): with(context) hands out a
// request manager bound to that context.
package com.bumptech.glide;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    /** with(context) */
    public static i_2 a(Context context) {
        return new i_2(context);
    }
}
