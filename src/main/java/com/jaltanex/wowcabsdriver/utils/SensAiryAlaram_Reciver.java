/*
 * Wakes the device when its alarm broadcast arrives and brings the app back to the front.
 * onReceive takes a screen-dim wake lock that turns the screen on and briefly registers
 * phoneStateListener for call-state changes. Only when the stored "loggedIn" key equals "true",
 * ignoring case, does it start SplashScreen in a fresh task with the extra "Source_Broadcast" set
 * to true. The wake lock is released on both the logged-out return and the launch path.
 */
package com.jaltanex.wowcabsdriver.utils;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.jaltanex.wowcabsdriver.Activity.SplashScreen;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;

import java.util.Calendar;

public class SensAiryAlaram_Reciver extends WakefulBroadcastReceiver {

    String TAG = "SensAiryAlaram_Reciver";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e(TAG, "Recevied request from alram");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.SECOND, 5);

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, TAG);

        // The lock is acquired without a timeout, so any new early return must call release first.
        wl.acquire();

        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        Intent startIntent = new Intent(context, SplashScreen.class);
        // NEW_TASK is required to start an activity from a receiver, and CLEAR_TASK drops whatever
        // activities the app's task already held.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntent.putExtra("Source_Broadcast",true);
        if (mgr != null) mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

        if(!SharedHelper.getKey(context,"loggedIn").equalsIgnoreCase("true")){
            Log.e(TAG, "Alarm will not start application is logged out "+call_is_not_going);
            wl.release();
            return;
        }
        context.startActivity(startIntent);
        wl.release();
    }


    /**
     * The listener updates this on the ringing, off-hook and idle states; here it is read only in
     * the logged-out log line.
     */
    private boolean call_is_not_going = true;
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (state == TelephonyManager.CALL_STATE_RINGING) {
                Log.e(TAG, "CALL_STATE_RINGING");
                call_is_not_going = false;

            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                Log.e(TAG, "CALL_STATE_IDLE");
                call_is_not_going = true;

            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

                Log.e(TAG, "CALL_STATE_OFFHOOK");
                call_is_not_going = false;

            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

}
