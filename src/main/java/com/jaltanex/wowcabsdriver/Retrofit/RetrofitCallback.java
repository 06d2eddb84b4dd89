/*
 * Retrofit callback pair: the full JsonObject Response, or the failure Throwable.
 */
package com.jaltanex.wowcabsdriver.Retrofit;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface RetrofitCallback {

    public void Success(Response<JsonObject> jsonObjectResponse);
    public void Failure(Throwable t);
}
