/*
 * Turns each data push into a system notification. The type is parsed from the data, and pushes of
 * types 1 to 3 are also saved and counted. Every push gets a fresh id, kept in SharedHelper under
 * NOTIFICATION_ID. The content intent copies every data pair for SplashScreen, and a push with a
 * request_id gets two broadcast actions aimed at NotificationReceiver.
 */
package com.jaltanex.wowcabsdriver.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaltanex.wowcabsdriver.Activity.SplashScreen;
import com.jaltanex.wowcabsdriver.Helper.Notification;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.NotificationReceiver;

import java.util.Map;

/**
 * Receives the pushes: keeps each in the notification list (types 1 to 3 are its tabs), counts
 * the unread ones and shows it; tapping opens SplashScreen with "push" and the push's data. A
 * fleet owner's car request (type FLEET_REQUEST) goes on to AcceptRejectCarActivity from there; a
 * trip request (with a "request_id") gets Accept and Reject actions for NotificationReceiver.
 */
public class MyFirebaseMessagingServiceOld extends FirebaseMessagingService {

    /**
     * Falls outside the 1 to 3 range checked in onMessageReceived, so a fleet request is shown but
     * never saved to the notification list or counted.
     */
    public static final int FLEET_REQUEST = 4;
    private static final String CHANNEL_ID = "wowcabs_driver";

    @Override
    public void onNewToken(String token) {
        // Each new token overwrites the one stored under "device_token".
        SharedHelper.putKey(this, "device_token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Missing or non-numeric types become 0, so such pushes skip the saved list but are still
        // shown.
        int type = parseType(data.get("type"));
        String title = data.get("title") != null ? data.get("title") : getString(R.string.app_name);
        String message = data.get("message");
        if (type >= 1 && type <= 3) {
            SharedHelper.saveNotification(this, new Notification(type, title, message, System.currentTimeMillis()));
            // Read-then-write of the unread count; each saved push raises it by exactly one.
            SharedHelper.putInt(this, "NOTIFICATION_COUNT", SharedHelper.getInt(this, "NOTIFICATION_COUNT") + 1);
            // Lets any receiver registered locally for "updateNotificationCount" refresh while the
            // app is running.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("updateNotificationCount"));
        }
        // Each notification's id is the request code of its PendingIntents, so none replaces another's.
        int id = SharedHelper.getInt(this, "NOTIFICATION_ID") + 1;
        SharedHelper.putInt(this, "NOTIFICATION_ID", id);

        Intent intent = new Intent(this, SplashScreen.class);
        // Copies every data pair as a string extra, including "type". The line after next then
        // replaces "type" with its parsed int, so "2" arrives as the int 2 and "abc" as 0.
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        intent.putExtra("push", true);
        intent.putExtra("type", type);
        // NEW_TASK is needed to start an activity from a service; CLEAR_TASK makes SplashScreen
        // the only activity of the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.my_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        String requestId = data.get("request_id");
        // Only trip requests carry a request_id; other pushes get no Accept or Reject buttons.
        if (requestId != null) {
            builder.addAction(0, getString(R.string.accept), action(NotificationReceiver.ACTION_ACCEPT, requestId, id));
            builder.addAction(0, getString(R.string.reject), action(NotificationReceiver.ACTION_REJECT, requestId, id));
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating an existing channel again leaves it as it
        // is, so doing this on every push is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // Notifying with the new id adds a notification instead of replacing the previous one.
        manager.notify(id, builder.build());
    }

    /**
     * Uses the notification's id as its request code. The two actions still stay distinct because
     * their action strings differ, and they do not clash with the content intent because that one
     * targets an activity.
     */
    private PendingIntent action(String action, String requestId, int requestCode) {
        Intent intent = new Intent(this, NotificationReceiver.class).setAction(action).putExtra("request_id", requestId);
        return PendingIntent.getBroadcast(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Examples: "3" gives 3, null gives 0, "x" gives 0 through the caught NumberFormatException.
     */
    private static int parseType(String type) {
        try {
            return type == null ? 0 : Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
