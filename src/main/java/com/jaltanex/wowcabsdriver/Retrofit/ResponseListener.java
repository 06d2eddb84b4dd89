/*
 * Volley callback pair: parsed JSONObject on success, VolleyError on failure.
 */
package com.jaltanex.wowcabsdriver.Retrofit;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ResponseListener {
    public void onResponse(JSONObject response);
    public void onErrorResponse(VolleyError error);
}
