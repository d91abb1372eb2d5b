package com.LanroTec.letterwallpaper;

import java.util.ArrayList;

/**
 * Process-wide static fields shared by every screen; imageUrls starts empty (ShowImage refills it
 * even when opened from ProductListActivity, which never assigns it).
 */
public final class SharedState {
    public static int screenWidth;
    public static int screenHeight;
    public static ArrayList imageUrls = new ArrayList();
}
