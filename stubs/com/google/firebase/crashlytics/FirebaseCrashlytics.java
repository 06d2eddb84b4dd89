// Stand-in for Firebase's FirebaseCrashlytics (firebase-crashlytics, which needs Firebase's
// servers, which this host lacks): log lines go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    private FirebaseCrashlytics() {
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
