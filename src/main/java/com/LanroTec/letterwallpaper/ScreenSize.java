/*
 * Holds a height and a width, with a static instance that starts null.
 */
package com.LanroTec.letterwallpaper;

public final class ScreenSize {

    public int height;
    public int width;
    static ScreenSize instance = null;

    ScreenSize() {
    }
}
