/*
 * Checks the reminder setting and, when it is on, posts one notification that opens SplashScreen
 * when tapped. On Android O and later a notification needs a channel, so the channel is created
 * before the builder that names it; older versions use the builder without a channel.
 */
package com.LanroTec.letterwallpaper.sticker.commonclasses;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.SplashScreen;

/**
 * Receives the daily alarm set by Activity_Home and posts a notification that opens the app,
 * unless the reminder is switched off in Setting.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "daily_reminder";
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Setting.isReminderOn(context)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so doing this
            // on every alarm leaves a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent openIntent = new Intent(context, SplashScreen.class);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 and updates its extras;
        // FLAG_IMMUTABLE keeps the receiving side from changing the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.icons)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("New letter wallpapers are waiting for you")
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The fixed id 1 makes each new reminder replace the previous one instead of stacking up;
        // setAutoCancel removes it once it is tapped.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
