/*
 * Records the driver's acceptance of the legal consent and then loads the document types needed
 * for the following upload steps. Accepting posts the is_owner flag and user id to the consent
 * endpoint; on success it stores an is_agreed value and calls getDocuments. getDocuments fetches
 * owner or driver document types, stores them as a JSON string under "DocumentType", and then
 * decides where to go: finish with RESULT_OK in status mode, go straight to the PAN card screen
 * for a plain driver, or ask any other role to choose through a confirmation dialog.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityLegalConsentBinding;
import com.jaltanex.wowcabsdriver.databinding.DialogConfirmBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegalConsentActivity extends BaseActivity {

    ActivityLegalConsentBinding binding;
    int role;
    boolean isStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = LegalConsentActivity.this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_legal_consent);
        // Without a "role" extra the screen treats the user as driver-cum-owner, which leads to
        // the confirmation dialog rather than straight to the PAN card screen.
        role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
        // True when opened to update status; the screen then finishes with RESULT_OK after loading
        // document types instead of moving forward.
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        setListeners();
    }

    private void setListeners() {
        binding.btnAccept.setOnClickListener(this);
        binding.tvConsent.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept:
                if (CommonUtils.isInternetAvailable(mActivity)) {
                    ApiInterface apiController = RetrofitClient.getClient().create(ApiInterface.class);
                    // The dialog is shown and dismissed only while the activity is alive, to avoid
                    // touching a window that is going away.
                    if (!isFinishing() && !isDestroyed()) {
                        customDialog.show();
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("is_owner", SharedHelper.getBoolean(mActivity, "is_owner"));
                    map.put("id", SharedHelper.getKey(mActivity, "id"));
                    // The map becomes a JSON body such as {"is_owner":true,"id":"..."} sent with
                    // the stored access token as a Bearer header.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new JSONObject(map).toString());
                    Call<JsonObject> call = apiController.agreeConsent("Bearer " + SharedHelper.getKey(mActivity, "access_token"), body);
                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            if (!isFinishing() && !isDestroyed()) {
                                customDialog.dismiss();
                            }
                            if (response.body() != null) {
                                try {
                                    Log.d("response", "Res = " + response.body().toString());
                                    String responseObj = response.body().toString();
                                    JSONObject jsonObject = new JSONObject(responseObj.trim());
                                    if (jsonObject.getBoolean("Status")) {
                                        // When ResultData is missing, is_agreed stays as it was,
                                        // yet getDocuments still runs because Status was true.
                                        if (jsonObject.optJSONObject("ResultData") != null) {
                                            JSONObject resultData = jsonObject.getJSONObject("ResultData");
                                            String agreed;
                                            if (resultData.opt("is_agreed") != null) {
                                                agreed = resultData.getString("is_agreed");
                                                // Normalises the server value: "1" or a boolean true
                                                // store the True string, "0" stores False, and any
                                                // other text such as "2" is stored unchanged.
                                                if (resultData.getString("is_agreed").equals("1") || resultData.optBoolean("is_agreed")) {
                                                    agreed = getString(R.string.True);
                                                } else if (resultData.getString("is_agreed").equals("0")) {
                                                    agreed = getString(R.string.False);
                                                }
                                                SharedHelper.putKey(mActivity, "is_agreed", agreed);
                                            } else {
                                                SharedHelper.putKey(mActivity, "is_agreed", getString(R.string.False));
                                            }
                                        }
                                        getDocuments();
                                    } else {
                                        String message = jsonObject.getString("Message");
                                        if (!message.isEmpty()) {
                                            displayError(message);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            if (!isFinishing() && !isDestroyed()) {
                                customDialog.dismiss();
                            }
                            displayError(getString(R.string.something_went_wrong_net));
                        }
                    });
                } else
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                break;
        }
    }

    /**
     * Shown to roles other than plain driver; No leads to the PAN card screen and Yes to the
     * operator code screen, both passing the same role.
     */
    public void showConfirmationDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user must pick one of the two buttons to continue.
        dialog.setCancelable(false);
        DialogConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_confirm, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (!isFinishing()) dialog.show();
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("role", role);
                CommonUtils.redirectToActivity(mActivity, mActivity, PanCardActivity.class, false, bundle, 0);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        });
        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("role", role);
                CommonUtils.redirectToActivity(mActivity, mActivity, OperatorCodeActivity.class, false, bundle, 0);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        });
    }

    private void getDocuments() {
        ApiInterface apiController = RetrofitClient.getClient().create(ApiInterface.class);
        if (!isFinishing() && !isDestroyed()) {
            customDialog.show();
        }
        Call<JsonObject> call;
        // Owners and drivers get their document types from different endpoints, picked by the
        // stored is_owner flag.
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiController.getOwnerDocumentType("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = apiController.getDocumentType("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Unlike the consent call, the whole response is dropped when the activity is
                // finishing or destroyed, so a late reply neither stores the types nor navigates.
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                    if (response.body() != null) {
                        if (response.body().get("Status").getAsBoolean()) {
                            JsonArray jsonArray = response.body().get("ResultData").getAsJsonArray();
                            if (jsonArray != null) {
                                // The array is kept as a JSON string for later screens to read;
                                // nothing else is saved here.
                                SharedHelper.putKey(mActivity, "DocumentType", jsonArray.toString());
                                if (isStatus) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (role == URLHelper.ROLE_DRIVER) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("role", role);
                                    CommonUtils.redirectToActivity(mActivity, mActivity, PanCardActivity.class, false, bundle, 0);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                                } else {
                                    showConfirmationDialog();
                                }
                            }
                        } else {
                            String message = response.body().get("Message").getAsString();
                            if (!message.isEmpty()) {
                                displayError(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
