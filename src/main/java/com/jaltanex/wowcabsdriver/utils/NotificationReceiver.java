/*
 * Handles the accept and reject actions fired from a trip request notification. onReceive clears
 * the app's notifications and the "dismiss-worker" job. handleIncomingRequest then sends a Volley
 * call for the trip: POST to accept, DELETE to reject. The static Map.isHandlingRequest flag is
 * set before sending and cleared in both listeners, so only one such call is in flight at a time.
 * A successful accept reopens the app at SplashScreen.
 */
package com.jaltanex.wowcabsdriver.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.WorkManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.Activity.SplashScreen;
import com.jaltanex.wowcabsdriver.Fragment.Map;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.WowCabsApplication;

import java.util.HashMap;

import org.json.JSONObject;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * onReceive compares the incoming action to these strings ignoring case, and any other action
     * sends nothing.
     */
    public static String ACTION_ACCEPT = "com.jaltanex.wowcabsdriver.accept";
    public static String ACTION_REJECT = "com.jaltanex.wowcabsdriver.reject";

    @Override
    public void onReceive(Context context, Intent intent) {

        // With no extras or no connection the broadcast is dropped, and the notification stays
        // shown.
        if (intent.getExtras() != null && CommonUtils.isInternetAvailable(context)) {
            String requestId = intent.getStringExtra("request_id");
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            mNotifyMgr.cancelAll();

            // Cancels the unique work queued under this name so it does not run after the driver
            // has answered.
            WorkManager.getInstance(context).cancelUniqueWork("dismiss-worker");

            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(ACTION_ACCEPT)) {
                handleIncomingRequest("Accept", requestId, context);

            } else if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(ACTION_REJECT)) {
                handleIncomingRequest("Reject", requestId, context);
            }

        }
    }

    private void handleIncomingRequest(String status, String requestId, Context context) {
        // While a request is in flight this call does nothing; the flag is reset only in the
        // response or error listener.
        if (Map.isHandlingRequest) return;
        String urlRequest;
        // A stored non-empty override replaces the static base for this request and all later
        // ones. For example, requestId "42" gives base + "api/provider/trip/42".
        if (!SharedHelper.getKey(context, "new_base_url").isEmpty()) {
            URLHelper.base = SharedHelper.getKey(context, "new_base_url");
        }
        urlRequest = URLHelper.base + "api/provider/trip/" + requestId;

        int method = status.equals("Accept") ? Request.Method.POST : Request.Method.DELETE;
        Map.isHandlingRequest = true;

        Log.e("handleIncomingRequest", status + "-" + requestId);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method, urlRequest, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Map.isHandlingRequest = false;

                // optBoolean yields false when "Status" is missing or not a boolean, so such
                // replies count as failure and do nothing.
                boolean success = response != null && response.optBoolean("Status");


                if (success) {

                    if (status.equals("Accept")) {
                        Log.e("request", "accepted");
                        Intent myIntent = new Intent(context, SplashScreen.class);
                        // NEW_TASK is needed because a receiver context has no activity task of
                        // its own.
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 3, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        try {
                            pendingIntent.send();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else Log.e("request", "rejected");


                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Map.isHandlingRequest = false;
                Log.e("request:", "error");


            }
        }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", CommonUtils.getToken(context));
                return headers;
            }
        };

        WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);

    }

}
