/*
 * Starts one switch from the stored reminder flag and writes each change back under the same file
 * and key that isReminderOn reads, so AlarmReceiver sees the new value at its next alarm.
 */
package com.LanroTec.letterwallpaper.sticker.commonclasses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.LanroTec.GlamorousLettersWallpaper.R;

/**
 * Settings screen with one switch: the daily reminder, kept in the "setting" preferences under
 * "daily_reminder" and on by default. AlarmReceiver reads it through isReminderOn.
 */
public class Setting extends Activity implements CompoundButton.OnCheckedChangeListener {
    static final String PREFS_NAME = "setting";
    static final String KEY_REMINDER = "daily_reminder";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Switch reminderSwitch = (Switch) findViewById(R.id.reminderSwitch);
        // The checked state is set before the listener is attached, so this initial value is not
        // written back as a change.
        reminderSwitch.setChecked(isReminderOn(this));
        reminderSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(KEY_REMINDER, isChecked).apply();
    }

    public static boolean isReminderOn(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_REMINDER, true);
    }
}
