/*
 * Uploads one document image with Retrofit as a multipart form. upload builds three text/plain
 * parts from isOwner, document_id and id, plus the file part. It picks the owner or the normal
 * document endpoint and sends the request with the stored access token as a Bearer header. The
 * outcome goes to the RetrofitCallback. With no connection, or on a timeout, it shows a warning
 * snackbar instead and does not call the callback.
 */
package com.jaltanex.wowcabsdriver.utils;

import android.content.Context;

import com.android.volley.TimeoutError;
import com.jaltanex.wowcabsdriver.Helper.CustomDialog;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDocument {


    public static void upload(String isOwner, String document_id, String id, String path, Context mActivity,
                              CustomDialog customDialog,
                              final RetrofitCallback callback) {

        if (CommonUtils.isInternetAvailable(mActivity)) {

            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

            File file = new File(path);

            RequestBody isOwnerRequestBody = RequestBody.create(MediaType.parse("text/plain"), isOwner);
            RequestBody providerIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), document_id);
            RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("text/plain"), id);
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), file);

            MultipartBody.Part documentPart = MultipartBody.Part.createFormData("document", file.getName(), fileRequestBody);

            Call<JsonObject> call;
            // isOwner is matched against the R.string.True text ignoring case, and it is still
            // sent as its own part to either endpoint.
            if (isOwner.equalsIgnoreCase(mActivity.getString(R.string.True))) {

                call = apiInterface.sendOwnerDocument("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                        isOwnerRequestBody, providerIdRequestBody, tokenRequestBody, documentPart);

            } else {
                call = apiInterface.sendDocument("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                        isOwnerRequestBody, providerIdRequestBody, tokenRequestBody, documentPart);

            }

            if (call != null) {
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Retrofit calls onResponse for any HTTP reply, error codes included, so
                        // the callback has to check the response status itself.
                        callback.Success(response);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Timeouts of the java or Volley types are reported only by snackbar;
                        // every other failure reaches callback.Failure.
                        if (t instanceof SocketTimeoutException || t instanceof TimeoutException || t instanceof TimeoutError) {
                            CommonUtils.showWarningSnackbar(mActivity, "We are unable to contact our servers due to internet issue at your end. Please try again after sometime.");

                        } else {
                            callback.Failure(t);
                        }
                    }
                });
            }

        } else {

            CommonUtils.showWarningSnackbar(mActivity, mActivity.getString(R.string.oops_connect_your_internet));

        }
    }

}
