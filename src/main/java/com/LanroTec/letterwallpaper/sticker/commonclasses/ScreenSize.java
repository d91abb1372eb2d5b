/*
 * Holds app-wide values in public static fields that start at 0 until something sets them.
 * getInstance lazily makes one shared object, but every field is static, so that object carries no
 * data of its own.
 */
package com.LanroTec.letterwallpaper.sticker.commonclasses;

/**
 * App-wide values: the screen size (set by Activity_Home), the rating prompt flag and the ads flag.
 */
public final class ScreenSize {
    public static int width;
    public static int screenHeight;
    public static int rateVariable;
    public static int adsEnabled;
    private static ScreenSize instance;

    public static ScreenSize getInstance() {
        if (instance == null) {
            instance = new ScreenSize();
        }
        return instance;
    }
}
