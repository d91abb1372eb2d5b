/*
 * Static slots that carry the source and cropped bitmaps between the crop-screen classes.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public static Bitmap croppedBitmap;
    public static Bitmap sourceBitmap;
}
