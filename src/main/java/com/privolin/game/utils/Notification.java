/*
 * From API 26, registers one notification channel at default importance, with the package name as
 * its id and the app's label as its visible name, and keeps the activity in a static field.
 */
package com.privolin.game.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Keeps the game's activity and, on Android 8+, creates the app's notification channel, named with
 * the app's label.
 */
public class Notification {
    private static Activity sActivity = null;

    public static void init(Activity activity) {
        sActivity = activity;
        // Channels only exist from API 26, so earlier devices get no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(activity.getPackageName(), name,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
