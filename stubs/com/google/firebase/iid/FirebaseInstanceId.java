// Stand-in for Firebase's FirebaseInstanceId (firebase-iid, which needs the Google Play services
// app and Firebase's servers, neither of which this host has): the instance id and its push token
// are random UUIDs made on the device once and kept in the app's SharedPreferences.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    private FirebaseInstanceId() {
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        Context context = ActivityThread.currentApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        String token = prefs.getString("token", null);
        if (id == null || token == null) {
            id = UUID.randomUUID().toString();
            token = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).putString("token", token).apply();
        }
        return Tasks.forResult(new InstanceIdResult(id, token));
    }
}
