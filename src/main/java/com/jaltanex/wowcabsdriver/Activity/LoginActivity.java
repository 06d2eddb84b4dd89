/*
 * Runs the driver login screen, where a mobile number is sent to the login endpoint to get an OTP
 * reference before moving to OTPVerifyActivity. Entry is either the login button or the
 * phone-number hint picker shown at creation, and both call GetToken. GetToken gets a Firebase
 * token, either cached under "device_token" or newly fetched, and GaidClass then reads the
 * advertising id off the main thread. sendLoginDetails posts device details and both ids as JSON,
 * and loginResponse parses the reply into LoginPOJO. The progress bar, touch blocking and the
 * login button's enabled state are shared by every step, and each failure path restores them.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.LoginPOJO;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityLoginBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();
    Gson gson;
    /**
     * Holds the most recently parsed login reply; it is replaced on every response and read only
     * inside loginResponse.
     */
    LoginPOJO loginPOJO;
    public ActivityLoginBinding activityLoginBinding;

    /*Firebase Token*/
    String device_token;
    /*Unique Id*/
    String device_UDID;
    /**
     * Flag and region code of the selected country, starting as "in"; the country picker result
     * replaces it and a successful login saves it under "imageCode".
     */
    String imageCode = "in";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        mActivity = this;
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        activityLoginBinding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isInternetAvailable(mActivity)) {
                    if (!activityLoginBinding.mobileNo.getText().toString().trim().isEmpty()) {
                        // Disabling here stops a second tap from starting a parallel request; the
                        // invalid-number branch and every downstream failure path re-enable it.
                        activityLoginBinding.loginBtn.setEnabled(false);
                        if (IOUtils.isValidMobile(activityLoginBinding.mobileNo.getText().toString().trim())) {
                            if (CommonUtils.isInternetAvailable(mActivity)) {
                                GetToken();
                            } else {
                                displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                            }

                        } else {
                            activityLoginBinding.mobileNo.requestFocus();
                            activityLoginBinding.loginBtn.setEnabled(true);
                            displayWarning(getString(R.string.warning), getString(R.string.error_mobile));
                        }
                    } else {
                        displayWarning(getString(R.string.warning), getString(R.string.mobile_number_empty));
                    }
                } else {
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }

            }
        });

        activityLoginBinding.ivFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1003 is matched in onActivityResult to read the chosen country code
                // and flag.
                startActivityForResult(new Intent(mActivity, ChooseYourCountry.class), 1003);
            }
        });

        // The phone-number hint picker opens on every creation; a picked number triggers login
        // directly, without a button tap.
        requestHint();
    }

    /**
     * Request code for the hint picker, kept distinct from the country picker's 1003 so
     * onActivityResult can tell the two apart.
     */
    int RESOLVE_HINT = 1;

    /**
     * Builds the login request body from the full mobile number (country code plus digits) and the
     * advertising id, then posts it; success is handed to loginResponse and failure restores the
     * UI.
     */
    private void sendLoginDetails(String mobile, String gaid) {
        CommonUtils.hideKeyBoard(activityLoginBinding.getRoot());
        activityLoginBinding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();

        try {
            // ANDROID_ID serves as device_id; if reading it throws, a fixed placeholder text is
            // sent instead, so the field is never skipped.
            device_UDID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            device_UDID = "COULD NOT GET UDID";
            e.printStackTrace();
        }

        String networkType = CommonUtils.getNetworkType(mActivity);
        String osVersion = android.os.Build.VERSION.RELEASE;
        String deviceBrand = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        String gaidStr;
        // A null or empty advertising id, which GaidClass returns when the lookup fails, is sent
        // as an empty string.
        if (gaid != null && !gaid.isEmpty()) {
            gaidStr = gaid;
        } else {
            gaidStr = "";
        }
        Log.e("network: ", networkType);
        Log.e("OS version: ", osVersion);
        Log.e("GAID: ", gaidStr);
        Log.e("deviceBrand: ", deviceBrand);
        Log.e("deviceModel: ", deviceModel);

        JSONObject object = new JSONObject();
        try {

            object.put("mobile", mobile);
            object.put("device_id", device_UDID);
            object.put("device_type", "android");
            object.put("device_token", device_token);
            object.put("api_version_code", 38);
            object.put("api_version_name", "1.1.23");
            object.put("gaid", gaidStr);
            object.put("network_type", networkType);
            object.put("android_version", osVersion);
            // On Android's org.json, put with a null value removes the key, so no idfa field
            // appears in the body.
            object.put("idfa", null);
            object.put("device_model", deviceModel);
            object.put("device_brand", deviceBrand);

            IOUtils ioUtils = new IOUtils();
            // The request runs asynchronously; progress bar and touch stay blocked until one of
            // the two callbacks runs.
            ioUtils.sendCommonJSONObjectRequest(URLHelper.POST, "Login", this, URLHelper.login, object, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String response) {
                    loginResponse(response);
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String error) {
                    activityLoginBinding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    activityLoginBinding.loginBtn.setEnabled(true);
                    // Shows the server's error text when one is given, otherwise a generic network
                    // message.
                    if (error != null && !error.isEmpty()) {
                        displayError(error);
                    } else {
                        displayError(getString(R.string.something_went_wrong_net));
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building the JSON or starting the request only unblocks the UI; no
            // message is shown.
            e.printStackTrace();
            activityLoginBinding.progressBar.setVisibility(View.GONE);
            enableTouch();
            activityLoginBinding.loginBtn.setEnabled(true);
        }

    }

    private void loginResponse(String response) {
        try {
            // An empty response makes fromJson return null and malformed JSON makes it throw; both
            // end in the catch block below via the status check or the parser.
            loginPOJO = gson.fromJson(response, LoginPOJO.class);
            activityLoginBinding.loginBtn.setEnabled(true);
            // These cached keys, the unique id and the document type are cleared before the status
            // is checked, so they are reset even when login is refused.
            SharedPreferences pref = getSharedPreferences("Cache", MODE_PRIVATE);
            pref.edit().remove(SharedHelper.notification_key).apply();
            pref.edit().remove("NOTIFICATION_COUNT").apply();
            pref.edit().remove("CAR_SELECTED").apply();///remove CAR
            pref.edit().remove("isVerified").apply();
            SharedHelper.putKey(mActivity, SharedHelper.KEY_USER_UNIQUEID, "");
            SharedHelper.putKey(mActivity, "DocumentType", "");
            // Success is the status text "true" in any letter case; a missing status counts as
            // failure.
            if (loginPOJO.getStatus() != null && loginPOJO.getStatus().equalsIgnoreCase("true")) {
                Intent intent = new Intent(getApplicationContext(), OTPVerifyActivity.class);
                SharedHelper.putKey(this, "otp_ref_no", loginPOJO.getResultData());
                SharedHelper.putKey(this, "IsExsiting", loginPOJO.getIsExsiting());
                Log.e(TAG, "otp_ref_no: " + loginPOJO.ResultData);
                // Strips the plus sign, so "+91" and "9876543210" give country_code "91" and a
                // mobile_num extra of "919876543210".
                String countryCode = activityLoginBinding.tvCountyCode.getText().toString().replaceAll("\\+", "");
                SharedHelper.putKey(mActivity, "country_code", countryCode);
                SharedHelper.putKey(mActivity, "imageCode", imageCode);
                SharedHelper.putKey(mActivity, "mobilenumber", activityLoginBinding.mobileNo.getText().toString().trim());
                intent.putExtra("mobile_num", countryCode + activityLoginBinding.mobileNo.getText().toString().trim());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                // Finishing removes this screen from the back stack, so going back from OTP entry
                // does not return here.
                finish();
            } else {
                // The server message takes precedence over the error field, and a generic message
                // is used when both are absent.
                if (loginPOJO.getMessage() != null) {
                    displayError(loginPOJO.getMessage());
                } else if (loginPOJO.getError() != null) {
                    displayError(loginPOJO.getError());
                } else {
                    displayError(getString(R.string.something_went_wrong));
                }
                activityLoginBinding.progressBar.setVisibility(View.GONE);
                enableTouch();
            }
        } catch (Exception e) {
            // Parsing or field errors end up here and restore the same UI state as a refused
            // login.
            activityLoginBinding.loginBtn.setEnabled(true);
            displayError(getString(R.string.something_went_wrong));
            Log.i(TAG, e.getMessage());
            enableTouch();
            activityLoginBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the Credentials API for a phone-number hint; the chosen credential arrives in
     * onActivityResult under RESOLVE_HINT.
     */
    private void requestHint() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        GoogleApiClient apiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                apiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot be launched, the user simply types the number by hand.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled hint picker returns a result other than RESULT_OK and leaves the fields
        // untouched.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK) {
                Credential credential = intent.getParcelableExtra(Credential.EXTRA_KEY);
                // Only an India prefix is stripped, so "+919876543210" becomes "9876543210" and
                // the country code is set to "+91" whatever country was shown before.
                activityLoginBinding.mobileNo.setText(credential.getId().replace("+91", ""));

                activityLoginBinding.tvCountyCode.setText("+91");
                activityLoginBinding.loginBtn.setEnabled(false);
                // An invalid picked number is flagged on the field itself rather than with a
                // dialog, and the button is re-enabled for manual entry.
                if (!IOUtils.isValidMobile(activityLoginBinding.mobileNo.getText().toString().trim())) {
                    activityLoginBinding.mobileNo.requestFocus();
                    activityLoginBinding.mobileNo.setError("Enter Valid Mobile no");
                    activityLoginBinding.loginBtn.setEnabled(true);
                } else {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        GetToken();
                    } else {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }

                }
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The country picker returns the dialling code text for display and a region code used
            // to look up the flag drawable.
            String code = intent.getStringExtra("countryCode");
            imageCode = intent.getStringExtra("code");
            activityLoginBinding.tvCountyCode.setText(code);
            activityLoginBinding.ivFlag.setImageResource(CommonUtils.getImageId(this, imageCode));
            CommonUtils.hideKeyBoard(activityLoginBinding.getRoot());
        }
    }

    /**
     * Gets the Firebase token, then starts GaidClass with the country code (without the plus)
     * joined to the entered number.
     */
    public void GetToken() {
        try {
            CommonUtils.hideKeyBoard(activityLoginBinding.getRoot());
            // The else further down pairs with this outer if, so an empty stored token leads to a
            // Firebase fetch and a stored one is reused without a network call.
            if (SharedHelper.getKey(this, "device_token").equals("") || SharedHelper.getKey(this, "device_token") == null)
                if (CommonUtils.isInternetAvailable(mActivity)) {

                    activityLoginBinding.progressBar.setVisibility(View.VISIBLE);
                    disableTouch();

                    // The token arrives in a callback; the progress bar and touch block stay
                    // active until it fires.
                    FirebaseInstanceId.getInstance().getInstanceId()
                            .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                @Override
                                public void onComplete(Task<InstanceIdResult> task) {
                                    try {
                                        if (CommonUtils.isInternetAvailable(mActivity)) {
                                            // getResult throws if the task failed, which the catch
                                            // below handles by unblocking the UI and re-enabling
                                            // the button.
                                            if (task.getResult() != null) {
                                                String token = task.getResult().getToken();
                                                // The token is cached so later logins take the
                                                // stored-token branch.
                                                SharedHelper.putKey(LoginActivity.this, "device_token", token);
                                                device_token = token;
                                                Log.d(TAG, "FCM Token: " + token);

                                                String countryCode = activityLoginBinding.tvCountyCode.getText().toString().replaceAll("\\+", "").trim();
                                                // GaidClass must run only after device_token is set,
                                                // because sendLoginDetails reads the field.
                                                new GaidClass().execute(countryCode + activityLoginBinding.mobileNo.getText().toString().trim());
                                            } else {
                                                activityLoginBinding.progressBar.setVisibility(View.GONE);
                                                enableTouch();
                                            }

                                        } else {
                                            activityLoginBinding.progressBar.setVisibility(View.GONE);
                                            enableTouch();
                                            CommonUtils.showWarningSnackbar(mActivity, getString(R.string.oops_connect_your_internet));

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        activityLoginBinding.progressBar.setVisibility(View.GONE);
                                        enableTouch();
                                        activityLoginBinding.loginBtn.setEnabled(true);
                                    }

                                }

                            });
                } else {
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }
            else {

                // Stored token reuse: device_token is filled from preferences before the login
                // chain starts.
                device_token = SharedHelper.getKey(this, "device_token");
                Log.e(TAG, "GCM Registration Token: " + device_token);

                String countryCode = activityLoginBinding.tvCountyCode.getText().toString().replaceAll("\\+", "").trim();
                new GaidClass().execute(countryCode + activityLoginBinding.mobileNo.getText().toString().trim());
            }
        } catch (Exception e) {
            // Any exception here leaves a placeholder token in the field; the login chain is not
            // started from this path.
            device_token = "COULD NOT GET FCM TOKEN";
            Log.e(TAG, "Failed to complete token refresh");
        }
    }

    /**
     * Looks up the advertising id on a background thread, since that call blocks, then hands the
     * mobile number and id to sendLoginDetails on the main thread.
     */
    private class GaidClass extends AsyncTask<String, Void, String> {
        String mobileNo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            activityLoginBinding.progressBar.setVisibility(View.VISIBLE);
            disableTouch();

        }

        @Override
        protected String doInBackground(String... params) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                // The number is kept in a field because onPostExecute receives only the
                // advertising id.
                mobileNo = params[0];
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String adId = null;
            try {
                // When the lookup threw, adInfo is still null, so this call throws, is caught, and
                // null is returned.
                adId = adInfo.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return adId;
        }

        @Override
        protected void onPostExecute(String adId) {
            // The UI is unblocked briefly here; sendLoginDetails blocks it again at once for the
            // network request.
            activityLoginBinding.progressBar.setVisibility(View.GONE);
            enableTouch();
            sendLoginDetails(mobileNo, adId);
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), SplashScreen.class);
        // Clearing the task makes SplashScreen the only activity, so back from the splash leaves
        // the app instead of returning to login.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
