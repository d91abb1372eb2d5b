/*
 * log writes at debug level and error at error level, both under the same tag, so filtering the
 * log by that tag shows everything the app writes through this class.
 */
package com.LanroTec.letterwallpaper.sticker.commonclasses;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with one tag for the whole app.
 */
public final class Logger {
    private static final String TAG = "LetterWallpaper";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
