/*
 * Opens the private "photo_editor" preferences once when the application starts, then exposes two
 * stored integers through static getters and setters; both read as 0 until they are first set.
 */
package com.LanroTec.letterwallpaper.sticker.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The application. Its statics keep the open count and the saved day in SharedPreferences across
 * launches; instances made with new also serve as plain holders of a text style.
 */
public class PhotoEditorApplication extends Application {
    private static SharedPreferences preferences;
    public int textColor = Color.RED;
    public int fontIndex;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static accessors read this field, so they work only after the application's onCreate
        // has run.
        preferences = getSharedPreferences("photo_editor", MODE_PRIVATE);
    }

    public static int getOpenCount() {
        return preferences.getInt("open_count", 0);
    }

    public static void setOpenCount(int openCount) {
        preferences.edit().putInt("open_count", openCount).apply();
    }

    public static int getSavedDay() {
        return preferences.getInt("saved_day", 0);
    }

    public static void setSavedDay(int savedDay) {
        preferences.edit().putInt("saved_day", savedDay).apply();
    }
}
