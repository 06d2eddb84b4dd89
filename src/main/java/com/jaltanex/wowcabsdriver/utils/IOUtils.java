package com.jaltanex.wowcabsdriver.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.WowCabsApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The common Volley JSON call of the screens, and the mobile number rule of the login screens.
 */
public class IOUtils {

    public interface VolleyCallback {
        void onSuccess(String response);
    }

    public interface VolleyFailureCallback {
        void onFailure(String message);
    }

    /**
     * A local number of exactly ten digits, without the country code.
     */
    public static boolean isValidMobile(String phone) {
        return phone != null && phone.matches("[0-9]{10}");
    }

    /**
     * Sends the body with the app's headers. The success callback gets the response JSON as
     * text; the failure callback gets the "Message" (or "message") of an error body, or an empty
     * string when there is none.
     */
    public void sendCommonJSONObjectRequest(int method, String tag, final Context context, String url,
                                            JSONObject body, final VolleyCallback callback,
                                            final VolleyFailureCallback failureCallback) {
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failureCallback.onFailure(errorMessage(error));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", CommonUtils.getToken(context));
                return headers;
            }
        };
        request.setTag(tag);
        WowCabsApplication.getInstance().addToRequestQueue(request);
    }

    private static String errorMessage(VolleyError error) {
        if (error.networkResponse == null || error.networkResponse.data == null) return "";
        try {
            JSONObject object = new JSONObject(new String(error.networkResponse.data));
            return object.optString("Message", object.optString("message"));
        } catch (JSONException e) {
            return "";
        }
    }
}
