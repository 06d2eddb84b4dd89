/*
 * Keeps a static reference to itself from onCreate on, so getInstance works anywhere once the
 * application has started. It creates the Volley queue lazily on the first request. It also
 * registers itself for activity lifecycle callbacks and counts started activities to keep
 * isAppInForeground. isOnlineDriver changes only through setOnlineDriver or direct writes by
 * callers. startService switches the AlarmReceiver alarm on or off.
 */
package com.jaltanex.wowcabsdriver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaltanex.wowcabsdriver.utils.AlarmReceiver;

/**
 * The application: one Volley queue for the whole app, the crash log, and whether the app is in
 * the foreground and the driver online. WorkManager starts on first use with its default set-up.
 */
public class WowCabsApplication extends Application implements Application.ActivityLifecycleCallbacks, Configuration.Provider {

    /**
     * Assigned in onCreate; it is null if read before the application is created.
     */
    public static FirebaseCrashlytics crashlytics;
    private static WowCabsApplication mInstance;
    private RequestQueue mRequestQueue;
    private int startedActivities;

    public boolean isAppInForeground;
    public boolean isOnlineDriver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code started later from onCreate can already reach the instance.
        mInstance = this;
        crashlytics = FirebaseCrashlytics.getInstance();
        // Registering itself is what makes onActivityStarted and onActivityStopped below run for
        // every activity.
        registerActivityLifecycleCallbacks(this);
    }

    public static synchronized WowCabsApplication getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Uses the application context, so the queue keeps no activity alive.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses a default builder with no custom worker factory or executor.
        return new Configuration.Builder().build();
    }

    public void setOnlineDriver(boolean onlineDriver) {
        isOnlineDriver = onlineDriver;
    }

    /**
     * Starts or stops the alarm that keeps the online driver's location going to the server.
     */
    public void startService(boolean start) {
        if (start) {
            AlarmReceiver.setAlarm(true, this);
        } else {
            AlarmReceiver.cancelAlarm(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Android starts a new activity before it stops the old one, so switching screens never
        // drops the count to zero. For example, A starts (1), B starts (2), A stops (1), and the
        // app is still in the foreground.
        isAppInForeground = ++startedActivities > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The flag turns false only when the last started activity stops and the count reaches 0.
        isAppInForeground = --startedActivities > 0;
    }

    /**
     * The remaining callbacks are needed by the interface and do nothing here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
