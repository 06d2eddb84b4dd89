/*
 * Sends a fleet request, built from a typed unique code and the car id passed in the "carId"
 * extra, and closes with RESULT_OK once the server confirms it. onCreate reads the extra and wires
 * the back and request buttons to onClick. A non-blank code leads to requestFleet, which picks one
 * of two endpoints by the stored "is_owner" flag and enqueues the call. The callback reads a JSON
 * body with Status, ResultData and Message keys, shows a snackbar naming the returned driver, and
 * finishes after a two-second delay. Dialog handling and the delayed finish are each guarded by
 * isFinishing/isDestroyed checks, because the response can arrive after the screen has closed.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddFleetDriverBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFleetDriverActivity extends BaseActivity {
    
    ActivityAddFleetDriverBinding binding;
    /**
     * Car the request is for, read once in onCreate; it is null if the launching intent lacks the
     * extra, and it is sent as is.
     */
    String carId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_add_fleet_driver);
        // AddFleetSelectionActivity fills this extra from the id that FilterByCarActivity returns.
        carId = getIntent().getStringExtra("carId");
        setListeners();
    }
    
    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnRequest.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnRequest:
                // Whitespace-only input never reaches the network; for example "   " trims to
                // empty and shows the warning instead.
                if (!binding.etUniqueCode.getText().toString().trim().isEmpty()) {
                    requestFleet();
                } else {
                    displayWarning(getString(R.string.warning), "Enter Unique ID.");
                }
                break;
        }
    }
    
    private void requestFleet() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // Once the activity is finishing or destroyed, nothing is sent and no dialog is shown.
        if (!isFinishing() && !isDestroyed()) {
            customDialog.show();
            Call<JsonObject> call;
            // Both endpoints take the same arguments: the trimmed code, carId, and the stored
            // access token prefixed with "Bearer ".
            if (SharedHelper.getBoolean(mActivity, "is_owner")) {
                call = apiInterface.requestFleet("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), binding.etUniqueCode.getText().toString().trim(), carId);
            } else {
                call = apiInterface.requestFleetDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), binding.etUniqueCode.getText().toString().trim(), carId);
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // The dialog is dismissed before parsing, so it closes even when a step
                        // below throws; the catch only logs, and the user sees no message in that
                        // case.
                        if (!isFinishing() && !isDestroyed()) {
                            customDialog.dismiss();
                        }
                        if (response.body() != null) {
                            // A missing "Status" key makes get return null, and the call on it
                            // throws into the catch below.
                            if (response.body().get("Status").getAsBoolean()) {
                                String fName, lName;
                                JsonObject result = null;
                                // A JSON-null ResultData leaves result null, so a successful
                                // status then shows no snackbar and the screen stays open.
                                if (!response.body().get("ResultData").isJsonNull()) {
                                    result = response.body().get("ResultData").getAsJsonObject();
                                }
                                if (result != null) {
                                    fName = result.get("first_name").getAsString();
                                    lName = result.get("last_name").getAsString();
                                    CommonUtils.showSuccessSnackbar(mActivity, "Request sent to Driver " + fName + " " + lName);
                                    // After 2000 ms the caller receives RESULT_OK and this screen
                                    // finishes, unless the user has already left.
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isDestroyed() && !isFinishing()) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }
                                    }, 2000);
                                }
                            } else {
                                String message = response.body().get("Message").getAsString();
                                // An empty server message is silently ignored.
                                if (!message.isEmpty()) {
                                    displayError(message);
                                }
                            }
                        } else {
                            // Retrofit gives a null body for non-2xx responses, so those are
                            // reported with the same generic network message as a transport
                            // failure.
                            displayError(getString(R.string.something_went_wrong_net));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        WowCabsApplication.crashlytics.log("" + e);
                    }
                }
                
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (!isFinishing() && !isDestroyed()) {
                        customDialog.dismiss();
                    }
                    displayError(getString(R.string.something_went_wrong_net));
                }
            });
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the back-out animation, matching the slide_in_right used when this screen is
        // opened.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
