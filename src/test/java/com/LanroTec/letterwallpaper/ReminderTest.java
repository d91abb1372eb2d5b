/*
 * Tests the daily reminder that Activity_Home schedules, and the Setting switch that suppresses
 * it. The first test fires the scheduled alarm and checks the notification that AlarmReceiver
 * posts. The second flips the switch and reopens Setting to show the choice was stored. It then
 * sends AlarmReceiver broadcasts directly and counts the notifications while the reminder is off
 * and after it is back on.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.AlarmReceiver;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Setting;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder and the Setting screen that turns it off. */
public class ReminderTest extends AppTest {
    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void homeSchedulesTheDailyReminderWhichPostsANotification() {
        Activity_Home home = start(Activity_Home.class);
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // RTC_WAKEUP, unlike the sync alarm's RTC, so this alarm wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // HOUR_OF_DAY is the 24-hour field, so only 7 in the morning passes.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
        // The alarm's PendingIntent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        shadowOf(alarms).fireAlarm(alarm);
        settle();
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        // Tapping the notification must open SplashScreen.
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void settingSwitchKeepsTheReminderOffUntilTurnedOnAgain() {
        Setting setting = start(Setting.class);
        Switch reminder = setting.findViewById(R.id.reminderSwitch);
        // The reminder is on until the user turns it off.
        assertTrue(reminder.isChecked());
        reminder.performClick();

        // A fresh Setting instance must read the off state back from storage and not keep it in
        // memory.
        Setting reopened = start(Setting.class);
        Switch kept = reopened.findViewById(R.id.reminderSwitch);
        assertFalse(kept.isChecked());
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast goes straight to AlarmReceiver, so the test does not depend on the alarm
        // being scheduled.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        settle();
        assertEquals(0, shadowOf(notifications()).size());

        kept.performClick();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        settle();
        // After turning the switch on, one broadcast must post exactly one notification.
        assertEquals(1, shadowOf(notifications()).size());
    }
}
