package com.jaltanex.wowcabsdriver.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Schedules the alarm that SensAiryAlaram_Reciver answers by reopening the app, while the driver
 * is online.
 */
public class AlarmReceiver {

    private static final int REQUEST_CODE = 1001;

    /**
     * The first alarm goes off after fifteen minutes; with repeating it goes off every fifteen
     * minutes until cancelAlarm. Setting it again replaces the earlier alarm.
     */
    public static void setAlarm(boolean repeating, Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long triggerAt = SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
        if (repeating) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt,
                    AlarmManager.INTERVAL_FIFTEEN_MINUTES, getPendingIntent(context));
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, getPendingIntent(context));
        }
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(context));
    }

    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, SensAiryAlaram_Reciver.class);
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
