// Stand-in for Universal Image Loader's SimpleImageLoadingListener (obfuscated as com.b.a.b.f.c):
// empty callbacks that f_2 calls on the main thread.
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c {
    /** onLoadingStarted */
    public void b(String imageUri, View view) {
    }

    /** onLoadingComplete */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    /** onLoadingFailed */
    public void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
    }

    /** onLoadingCancelled: the view was given another uri before this one arrived */
    public void a(String imageUri, View view) {
    }
}
