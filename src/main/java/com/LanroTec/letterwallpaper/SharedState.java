package com.LanroTec.letterwallpaper;

import java.util.ArrayList;

/**
 * Process-wide static fields shared by every screen; imageUrls stays null until something assigns
 * it.
 */
public final class SharedState {
    public static int currentIndex;
    public static int pageCount;
    public static ArrayList imageUrls;
}
