/*
 * Routes the user from the launch screen to login, maintenance or the main screen once startup
 * checks finish. Two chains start from onCreate and run independently. The first is a one-time
 * Firebase read of AppData that either fetches a server base URL or reuses a cached one. The
 * second is a one-second connectivity poll that runs the force-update check, then the permission
 * requests, then the location-settings check. Both chains reach handleSplash or loadBaseUrl and
 * then doAction. doAction either shows the login buttons or fetches the owner or driver profile
 * into SharedHelper before opening MainActivity.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.FCM.ForceUpdateChecker;
import com.jaltanex.wowcabsdriver.FCM.MyFirebaseMessagingServiceOld;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.PermissionUtils;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivitySplashBinding;
import com.jaltanex.wowcabsdriver.scalablevideoview.ScalableType;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ForceUpdateChecker's listener, so the update check started by the connectivity poll
 * calls back into onUpdateNeeded or onUpdateNotNeeded on this activity.
 */
public class SplashScreen extends BaseActivity implements ForceUpdateChecker.OnUpdateNeededListener {
    /**
     * These are keys in the Firebase AppData snapshot. BASE_API_CALL also serves as its
     * SharedHelper key. The value read under LOGS_CHECK ("Logs") is saved under the different
     * SharedHelper key "LOGS_CHECK".
     */
    public static final String BASE_API_CALL = "base_api_call";
    public static final String LOGS_CHECK = "Logs";
    /**
     * Request code for the location-settings resolution dialog. onActivityResult matches it and
     * continues to handleSplash only when the result is RESULT_OK.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1004;
    /**
     * Request code for the ACCESS_FINE_LOCATION request made by the Get Started button.
     * onRequestPermissionsResult opens the login screen when this request comes back granted.
     */
    private static final int SEND_SMS_PERMISSION_REQUEST_CODE = 1000;
    /**
     * The single no-network dialog, created lazily by showDialog. Once it is assigned it stays
     * non-null, so later showDialog calls neither build nor show another dialog.
     */
    AlertDialog alert;
    public Activity activity = this;
    public Context context = this;
    ConnectionHelper helper;
    /**
     * One handler carries both the connectivity poll posted in onCreate and the delayed profile
     * runnable posted by doAction. onDestroy clears everything queued on it.
     */
    Handler handleCheckStatus;
    String device_token, device_UDID;
    ApiInterface apiInterface;
    String TAG = "SplashActivity";
    ActivitySplashBinding binding;
    /**
     * Counts profile attempts, including retries. getOwnerProfile and getProfile both increment
     * it, but only one of them runs per launch because doAction picks by is_owner.
     */
    int retryCount = 0;
    /**
     * Set when the profile fetch starts. doAction can run twice, because handleSplash is reachable
     * from both check() and the location-settings path, and this flag keeps the second run from
     * fetching again.
     */
    boolean profileRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView on the next lines takes mActivity, so it is assigned first.
        mActivity = SplashScreen.this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_splash);
        helper = new ConnectionHelper(context);
        handleCheckStatus = new Handler();
        // Lifts every StrictMode check for this thread, so disk or network work done on the UI
        // thread is not reported or penalized.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Starts the Firebase-driven base-URL chain. It does not wait for the connectivity poll
        // posted next, and the poll does not wait for it.
        check();
        // Connectivity poll. For example, if the device is offline for three seconds, showDialog
        // is called on each pass and the runnable reposts itself every 1000 ms. On the first
        // online pass, the dialog is dismissed and removeCallbacksAndMessages(null) drops anything
        // still queued before the update check runs, so the check starts once.
        handleCheckStatus.post(new Runnable() {
            @Override
            public void run() {
                if (helper.isConnectingToInternet()) {
                    if (alert != null) {
                        if (alert.isShowing())
                            alert.dismiss();
                    }
                    handleCheckStatus.removeCallbacksAndMessages(null);
                    // ForceUpdateChecker answers through onUpdateNeeded or onUpdateNotNeeded. Only
                    // the not-needed answer moves on to permissions and location settings.
                    ForceUpdateChecker.with(SplashScreen.this.context).onUpdateNeeded(SplashScreen.this).check();
                } else {
                    showDialog();
                    handleCheckStatus.postDelayed(this, 1000);
                }
            }
        });

        // Entry for users who are not logged in: it needs internet, then fine location, before it
        // opens the login screen.
        binding.btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isInternetAvailable(mActivity)) {
                    if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // neverAskAgainSelected chooses between sending the user to the app's
                            // settings page and showing the system permission dialog again.
                            if (PermissionUtils.neverAskAgainSelected(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                displayNeverAskAgainDialog();
                            } else {
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, SEND_SMS_PERMISSION_REQUEST_CODE);
                            }
                        }
                    } else {
                        // With location already granted, goes straight to login.
                        // goToChooseLanguage also stores loggedIn as False.
                        goToChooseLanguage();
                    }
                } else {
                    displayWarning(getString(R.string.no_internet_title),
                            getString(R.string.oops_connect_your_internet));
                }
            }
        });

        // Opens another app's store listing.
        binding.tvOpenCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A market: URI needs an installed store app to handle it. When none exists,
                    // ActivityNotFoundException triggers the web listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jaltanex.wowcabs")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jaltanex.wowcabs")));
                }
            }
        });

        try {
            // Logs an analytics event when the launch intent carries from=In-App. The null check
            // on the extra runs before equalsIgnoreCase, so a present but null extra is skipped.
            if (getIntent().hasExtra("from") && getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("In-App")) {
                CommonUtils.logEvents(this, "driver_notificaion_tap", new Bundle());
            }
            // The background clip plays muted, looped and center-cropped. start() waits until
            // prepareAsync reports the player ready. An IOException here is only logged, and the
            // splash continues without video.
            binding.videoView.setRawData(R.raw.splash_26);
            binding.videoView.setVolume(0, 0);
            binding.videoView.setLooping(true);
            binding.videoView.setScalableType(ScalableType.CENTER_CROP);
            binding.videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    binding.videoView.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("error: ", e.getLocalizedMessage());
        }

        // Seeds a currency symbol on first launch. Both profile fetches overwrite it later,
        // defaulting to "₹" for drivers and "$" for owners.
        if (SharedHelper.getKey(context, "currency").isEmpty()) {
            SharedHelper.putKey(context, "currency", "₹");
        }

    }

    /**
     * Fetches the base URL from the default server. On success it stores the URL, caches it for
     * later launches and calls doAction. Failures show a message or open maintenance, and this
     * method has no retry of its own.
     */
    private void loadBaseUrl() {

        Log.e("base_url:", "apiCall");
        apiInterface = RetrofitClient.getClient(URLHelper.default_url).create(ApiInterface.class);
        // The literal 38 sent here is the same value stored as last_version_code below and
        // compared in handleSplash, so all three uses must change together.
        apiInterface.get_base_url("38", "1").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    JsonObject jsonObject = response.body();
                    // With Status false, the server's Message is shown only when it is non-empty.
                    // A null body, as with an HTTP error, opens the maintenance screen instead
                    // (see the else branch below).
                    if (jsonObject.get("Status").getAsBoolean()) {
                        JsonObject jsonObjectResultData = null;
                        if (!response.body().get("ResultData").isJsonNull()) {
                            jsonObjectResultData = response.body().get("ResultData").getAsJsonObject();
                        }
                        if (jsonObjectResultData != null) {
                            String dev_url = jsonObjectResultData.get("dev_url").getAsString();
                            String uat_url = jsonObjectResultData.get("uat_url").getAsString();
                            String prod_url = jsonObjectResultData.get("prod_url").getAsString();

                            // Only prod_url is applied. If it is null or empty, URLHelper.base
                            // keeps its previous value, and that value is still saved as
                            // new_base_url.
                            if (prod_url != null && !prod_url.isEmpty())
                                URLHelper.base = prod_url;

                            Log.e("base_url:", URLHelper.base);

                            // Persisting both keys lets handleSplash on the next launch skip this
                            // request. It needs last_version_code equal to "38" and a non-empty
                            // new_base_url.
                            SharedHelper.putKey(mActivity, "new_base_url", URLHelper.base);
                            SharedHelper.putKey(mActivity, "last_version_code", String.valueOf(38));
                            // URLHelper is constructed only after base is assigned and before
                            // doAction. handleSplash follows the same order.
                            new URLHelper();
                            doAction();


                        } else {
                            CommonUtils.showErrorSnackbar(mActivity, getString(R.string.something_went_wrong_net));
                        }
                    } else {

                        String message = jsonObject.get("Message").getAsString();
                        if (!message.isEmpty())
                            displayError(message);

                    }
                } else {

                    // A missing body, for example from a non-2xx response, is treated as
                    // maintenance rather than as a network error.
                    GoToMaintenanceActivity();


                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only shows a message. This callback does not retry, and doAction is not reached
                // from here.
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    /**
     * Decides whether a network call is needed. Stored "38" with a saved new_base_url means the
     * cached URL is reused and doAction runs at once. A different or empty code, or an empty URL,
     * calls loadBaseUrl.
     */
    private void handleSplash() {
        String lastVersionCode = SharedHelper.getKey(mActivity, "last_version_code");
        String newUrl = SharedHelper.getKey(mActivity, "new_base_url");

        if (!lastVersionCode.equalsIgnoreCase("") && (lastVersionCode.equalsIgnoreCase(String.valueOf(38))) && newUrl != null && !newUrl.equalsIgnoreCase("")) {
            URLHelper.base = newUrl;
            new URLHelper();
            doAction();
        } else {
            // The version code is stored only when loadBaseUrl saves a new URL. If the fetch
            // fails, the next launch fetches again.
            loadBaseUrl();

        }
    }

    /**
     * Two outcomes here. A logged-out user sees the Get Started buttons. A logged-in user either
     * goes straight to a fleet-request screen from a push, or waits for connectivity and then
     * fetches a profile.
     */
    private void doAction() {
        if (SharedHelper.getKey(context, "loggedIn").equalsIgnoreCase(getString(R.string.True))) {
            // Matches only when push is true and a type extra equals FLEET_REQUEST. The
            // Integer.MAX_VALUE default is never compared, because hasExtra("type") is checked
            // first.
            if (getIntent().hasExtra("push") && getIntent().getBooleanExtra("push", false) && (getIntent().hasExtra("type") && getIntent().getIntExtra("type", Integer.MAX_VALUE) == MyFirebaseMessagingServiceOld.FLEET_REQUEST)) {
                Intent intentToAcceptCar = new Intent(activity, AcceptRejectCarActivity.class);
                // putExtras(Intent) copies all the launch intent's extras, so the next screen
                // receives the push payload unchanged.
                intentToAcceptCar.putExtras(getIntent());
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen
                // does not return to this splash.
                intentToAcceptCar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentToAcceptCar);
                activity.finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            } else {
                // Hides the login buttons while the profile loads. They reappear only if every
                // retry fails.
                binding.linButtons.setVisibility(View.GONE);
                // Waits 1000 ms before the first check, then polls every second while offline, in
                // the same way as the onCreate poll.
                handleCheckStatus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (helper.isConnectingToInternet()) {
                            // loggedIn is read again, and profileRequested must still be false, so
                            // repeated passes or a second doAction call trigger at most one fetch
                            // chain.
                            if (SharedHelper.getKey(context, "loggedIn").equalsIgnoreCase(getString(R.string.True)) && !profileRequested) {
                                profileRequested = true;
                                // GetToken runs before the profile call. Its Firebase branch
                                // completes asynchronously, so device_token may still be unset
                                // when the profile request goes out.
                                GetToken();
                                if (SharedHelper.getBoolean(mActivity, "is_owner")) {
                                    getOwnerProfile();
                                } else {
                                    getProfile();
                                }
                            }
                            if (alert != null) {
                                if (alert.isShowing() && !isFinishing())
                                    alert.dismiss();
                            }
                        } else {
                            // showDialog only builds and shows the dialog the first time. Later
                            // passes just reschedule.
                            showDialog();
                            handleCheckStatus.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            }
        } else {
            // Not logged in: stays on the splash with the buttons visible and waits for the user.
            binding.linButtons.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Checks the device location settings against a high-accuracy request. If they already match,
     * continues to handleSplash. If not, shows the system resolution dialog, whose result arrives
     * in onActivityResult.
     */
    public void locationSettingsRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 30000 ms is the normal update interval and 5000 ms the fastest accepted. These only
        // shape the settings check; no location updates are requested here.
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // setAlwaysShow(true) asks that the settings dialog always be shown when a resolution is
        // possible.
        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // Success means the settings already satisfy the request, so the flow moves straight on.
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied. The client can initialize
                // location requests here.

                handleSplash();

            }
        });
        // This is the one branch of the settings check that can pause the flow for user input.
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // REQUEST_CHECK_SETTINGS ties the dialog's outcome back to
                        // onActivityResult. A cancelled dialog does not continue the flow.
                        resolvable.startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }
                } else {
                    // Failures that cannot be resolved only show the exception message. The splash
                    // does not advance from here.
                    CommonUtils.showErrorSnackbar(mActivity, "Error: " + e.getMessage());
                }
            }
        });

    }

    /**
     * Fills device_token and device_UDID. Each value has its own try block, so a failure in one
     * still lets the other be read.
     */
    public void GetToken() {
        try {

            // When no token is stored, the Firebase instance ID is requested asynchronously. The
            // field and preference are set only when that task completes.
            if (SharedHelper.getKey(context, "device_token").equals("") || SharedHelper.getKey(context, "device_token") == null) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // If the device is offline when the task completes, nothing is saved. The
                        // stored key stays empty, so the next call asks Firebase again.
                        if (!CommonUtils.isInternetAvailable(mActivity))
                            return;
                        if (task.isSuccessful() && task.getResult() != null) {
                            String newToken = task.getResult().getToken();


                            SharedHelper.putKey(SplashScreen.this, "device_token", newToken);
                            device_token = newToken;

                            Log.d(TAG, "FCM Token: " + newToken);
                        }

                    }
                });

            } else {
                // A stored token is reused without contacting Firebase.
                device_token = SharedHelper.getKey(context, "device_token");
                Log.i(TAG, "GCM Registration Token: " + device_token);

                Log.e("device_token", device_token);
            }
        } catch (Exception e) {
            // This placeholder replaces the token only when the code above throws synchronously.
            // Failures inside the async task leave device_token unchanged.
            device_token = "COULD NOT GET FCM TOKEN";
            Log.d(TAG, "Failed to complete token refresh", e);
        }

        try {
            // ANDROID_ID from Settings.Secure serves as the device identifier.
            device_UDID = android.provider.Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            Log.i(TAG, "Device UDID:" + device_UDID);
        } catch (Exception e) {
            device_UDID = "COULD NOT GET UDID";
            e.printStackTrace();
            Log.d(TAG, "Failed to complete device UDID");
        }
    }

    /**
     * Fetches the owner profile with Retrofit, saves its fields and opens MainActivity. Every
     * failure path calls this method again until retryCount reaches 5. At that point loggedIn
     * becomes False and the login buttons are shown.
     */
    public void getOwnerProfile() {
        retryCount++;
        // Uses RetrofitClient.getClient() with no argument, unlike loadBaseUrl, which passes
        // URLHelper.default_url.
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_owner", SharedHelper.getBoolean(mActivity, "is_owner"));
        jsonObject.addProperty("id", SharedHelper.getKey(mActivity, "id"));
        // The request headers are the fixed "XMLHttpRequest" marker and the stored access_token as
        // a Bearer credential.
        Call<JsonObject> call = apiInterface.getOwnerProfile("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (response.body() != null) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject.get("Status").getAsBoolean()) {
                        JsonObject jsonObjectResultData = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonObject();
                        if (jsonObjectResultData != null) {

                            // is_under_maintenance "1" takes precedence. No profile keys are
                            // written, and the user goes to the maintenance screen.
                            if (jsonObjectResultData.get("is_under_maintenance").getAsString().equals("1")) {
                                GoToMaintenanceActivity();
                            } else {

                                SharedHelper.putKey(context, "id", jsonObjectResultData.get("id").getAsString());
                                // Nullable fields are written only when present, so a null fname
                                // leaves any earlier first_name value in place.
                                if (!jsonObjectResultData.get("fname").isJsonNull()) {
                                    SharedHelper.putKey(context, "first_name", jsonObjectResultData.get("fname").getAsString());
                                }
                                if (!jsonObjectResultData.get("lname").isJsonNull()) {
                                    SharedHelper.putKey(context, "last_name", jsonObjectResultData.get("lname").getAsString());
                                }
                                SharedHelper.putKey(context, "email", jsonObjectResultData.get("email").getAsString());
                                if (!jsonObjectResultData.get("company").isJsonNull()) {
                                    SharedHelper.putKey(context, "company", jsonObjectResultData.get("company").getAsString());
                                }
                                SharedHelper.putKey(context, "mobile", jsonObjectResultData.get("mobile").getAsString());
                                if (!jsonObjectResultData.get("logo").isJsonNull()) {
                                    SharedHelper.putKey(context, "logo", jsonObjectResultData.get("logo").getAsString());
                                }

                                // Maps "1" to the True string and "0" to the False string, and
                                // stores any other value unchanged, so "2" stays "2". A JSON null
                                // stores False.
                                if (!jsonObjectResultData.get("is_agreed").isJsonNull()) {
                                    String is_agreed = jsonObjectResultData.get("is_agreed").getAsString();
                                    if (jsonObjectResultData.get("is_agreed").getAsString().equals("1")) {
                                        is_agreed = getString(R.string.True);
                                    } else if (jsonObjectResultData.get("is_agreed").getAsString().equals("0")) {
                                        is_agreed = getString(R.string.False);
                                    }
                                    SharedHelper.putKey(mActivity, "is_agreed", is_agreed);
                                } else {
                                    SharedHelper.putKey(mActivity, "is_agreed", getString(R.string.False));
                                }

                                // is_call_enabled follows the same mapping as is_agreed. Its null
                                // branch writes through context instead of mActivity.
                                if (!jsonObjectResultData.get("is_call_enabled").isJsonNull()) {
                                    String is_call_enabled = jsonObjectResultData.get("is_call_enabled").getAsString();
                                    if (jsonObjectResultData.get("is_call_enabled").getAsString().equals("1")) {
                                        is_call_enabled = getString(R.string.True);
                                    } else if (jsonObjectResultData.get("is_call_enabled").getAsString().equals("0")) {
                                        is_call_enabled = getString(R.string.False);
                                    }
                                    SharedHelper.putKey(mActivity, "is_call_enabled", is_call_enabled);
                                } else {
                                    SharedHelper.putKey(context, "is_call_enabled", getString(R.string.False));
                                }


                                // An owner with no currency, or an empty one, gets "$", whereas
                                // getProfile defaults to "₹".
                                if (!jsonObjectResultData.get("currency").isJsonNull() && !jsonObjectResultData.get("currency").getAsString().equalsIgnoreCase("")) {
                                    SharedHelper.putKey(context, "currency", jsonObjectResultData.get("currency").getAsString());
                                } else {
                                    SharedHelper.putKey(context, "currency", "$");
                                }
                                // The logo is stored twice, as "logo" above and as "picture" here,
                                // so screens reading either key see it.
                                if (!jsonObjectResultData.get("logo").isJsonNull()) {
                                    SharedHelper.putKey(context, "picture", jsonObjectResultData.get("logo").getAsString());
                                }
                                if (!jsonObjectResultData.get("sos").isJsonNull()) {
                                    SharedHelper.putKey(context, "sos", jsonObjectResultData.get("sos").getAsString());
                                }
                                // WithdrawActivity reads the withdraw limits for owners too.
                                for (String limit : new String[]{"driver_minimum_withdraw_limit", "driver_maxmimum_withdraw_limit"})
                                    if (jsonObjectResultData.has(limit) && !jsonObjectResultData.get(limit).isJsonNull())
                                        SharedHelper.putKey(context, limit, jsonObjectResultData.get(limit).getAsString());
                                // loggedIn is set True just before the screen change, after all
                                // profile keys are written.
                                SharedHelper.putKey(context, "loggedIn", getString(R.string.True));

                                GoToMainActivity();
                            }
                        } else {
                            // Worked bound: the first call sets retryCount to 1, each failure
                            // retries while it is below 5, and the fifth call sees 5 < 5 as false.
                            // So at most five requests are made before falling back to the login
                            // buttons.
                            if (retryCount < 5) {
                                getOwnerProfile();
                            } else {
                                SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                                binding.linButtons.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (retryCount < 5) {
                            getOwnerProfile();
                        } else {
                            SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                            binding.linButtons.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    if (retryCount < 5) {
                        getOwnerProfile();
                    } else {
                        SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                        binding.linButtons.setVisibility(View.VISIBLE);
                    }
                    // Besides the retry, the HTTP code decides the message. A 401 marks the user
                    // logged out and opens the login screen.
                    if (response.code() == 400 || response.code() == 405 || response.code() == 500) {

                        displayMessage(getString(R.string.something_went_wrong_net));
                    } else if (response.code() == 401) {
                        SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                        goToChooseLanguage();
                    } else {
                        displayMessage(getString(R.string.please_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure shows its message on every attempt, then retries under the
                // same five-call limit.
                displayMessage(t.getLocalizedMessage());
                if (retryCount < 5) {
                    getOwnerProfile();
                } else {
                    SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                    binding.linButtons.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches the driver profile with Volley. Like getOwnerProfile, it saves fields to
     * SharedHelper and opens MainActivity, and it retries on error while retryCount is below 5.
     */
    public void getProfile() {
        retryCount++;
        JSONObject object = new JSONObject();

        // A GET request with an empty JSON body. Authentication comes only from the headers
        // overridden below.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URLHelper.USER_PROFILE_API, object, new com.android.volley.Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("responseRe", "" + response);
                // optString returns "" for a missing key, so an absent maintenance flag counts as
                // "not under maintenance".
                if (response.optString("is_under_maintenance").equals("1")) {
                    GoToMaintenanceActivity();
                } else {

                    SharedHelper.putKey(context, "id", response.optString("id"));
                    Log.e("responseReId", "" + response.optString("id"));
                    Log.e("responseReIddd", "" + SharedHelper.getKey(context, "id"));
                    SharedHelper.putKey(context, "first_name", response.optString("first_name"));
                    SharedHelper.putKey(context, "last_name", response.optString("last_name"));
                    // is_call_enabled: "1" and "0" map to the True and False strings, any other
                    // value is kept, and a missing or empty value stores False.
                    if (response.opt("is_call_enabled") != null && !response.optString("is_call_enabled").equalsIgnoreCase("")) {
                        String is_call_enabled = response.optString("is_call_enabled");
                        if (response.optString("is_call_enabled").equals("1")) {
                            is_call_enabled = getString(R.string.True);
                        } else if (response.optString("is_call_enabled").equals("0")) {
                            is_call_enabled = getString(R.string.False);
                        }
                        SharedHelper.putKey(mActivity, "is_call_enabled", is_call_enabled);
                    } else {
                        SharedHelper.putKey(mActivity, "is_call_enabled", getString(R.string.False));
                    }
                    // is_agreed as the owner's profile stores it: "1" True, "0" or none False.
                    String is_agreed = response.optString("is_agreed");
                    // Any other value, such as "2", is stored unchanged.
                    SharedHelper.putKey(mActivity, "is_agreed", is_agreed.equals("1") ? getString(R.string.True)
                            : is_agreed.equals("0") || is_agreed.isEmpty() ? getString(R.string.False) : is_agreed);
                    SharedHelper.putKey(context, "rating", response.optString("rating"));
                    SharedHelper.putKey(context, "email", response.optString("email"));
                    SharedHelper.putKey(context, "sos", response.optString("sos"));

                    // A relative avatar is prefixed with the base URL and "storage/". For example,
                    // "a/b.jpg" becomes URLHelper.base + "storage/a/b.jpg", while values starting
                    // with "http" are stored as they are.
                    if (response.optString("avatar").startsWith("http")) {
                        SharedHelper.putKey(context, "picture", response.optString("avatar"));
                    } else {
                        SharedHelper.putKey(context, "picture", URLHelper.base + "storage/" + response.optString("avatar"));
                    }
                    SharedHelper.putKey(context, "gender", response.optString("gender"));
                    SharedHelper.putKey(context, "mobile", response.optString("mobile"));
                    // Some SharedHelper keys differ from the response names. status is saved as
                    // approval_status, and service_type_id as service_provider_id.
                    SharedHelper.putKey(context, "approval_status", response.optString("status"));
                    // An empty currency falls back to "₹", the same default onCreate seeds.
                    if (!response.optString("currency").equalsIgnoreCase("") && response.optString("currency") != null) {
                        SharedHelper.putKey(context, "currency", response.optString("currency"));
                    } else {
                        SharedHelper.putKey(context, "currency", "₹");
                    }
                    SharedHelper.putKey(context, "loggedIn", getString(R.string.True));
                    SharedHelper.putKey(activity, "referral_points", response.optString("referral_points"));
                    SharedHelper.putKey(activity, "martial_status", response.optString("martial_status"));
                    SharedHelper.putKey(activity, "annual_income", response.optString("annual_income"));
                    SharedHelper.putKey(activity, "occupation", response.optString("occupation"));
                    SharedHelper.putKey(activity, "occupation_sector", response.optString("occupation_sector"));
                    SharedHelper.putKey(activity, "occupation_subcategory", response.optString("occupation_subcategory"));
                    SharedHelper.putKey(activity, "hobbies", response.optString("hobbies"));
                    SharedHelper.putKey(activity, "age", response.optString("age"));
                    SharedHelper.putKey(activity, "designation", response.optString("designation"));
                    SharedHelper.putKey(mActivity, "apps_used", response.optString("apps_used"));
                    SharedHelper.putKey(mActivity, "user_city", response.optString("user_city"));
                    SharedHelper.putKey(mActivity, "user_city_code", response.optString("user_city_code"));
                    SharedHelper.putKey(mActivity, "driver_minimum_withdraw_limit", response.optString("driver_minimum_withdraw_limit"));
                    SharedHelper.putKey(mActivity, "driver_maxmimum_withdraw_limit", response.optString("driver_maxmimum_withdraw_limit"));
                    SharedHelper.putKey(mActivity, "service_provider_id", response.optString("service_type_id"));
                    SharedHelper.putKey(mActivity, "changed_service_type_id", response.optString("changed_service_type_id"));
                    SharedHelper.putKey(mActivity, "changed_service_type", response.optString("changed_service_type"));
                    SharedHelper.putKey(mActivity, "service_type", response.optString("service_type"));

                    // The service name comes from the nested service.service_type object. Any
                    // exception here is only printed, and navigation still proceeds.
                    if (response.optJSONObject("service") != null) {
                        try {
                            JSONObject jsonObjectResultData = response.optJSONObject("service");
                            if (jsonObjectResultData.optJSONObject("service_type") != null) {
                                JSONObject obj = jsonObjectResultData.optJSONObject("service_type");
                                SharedHelper.putKey(context, "service", obj.optString("name"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    GoToMainActivity();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The retry decision comes before any message handling, so a message can appear
                // while the next attempt is already queued.
                if (retryCount < 5) {
                    getProfile();
                } else {
                    SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                    binding.linButtons.setVisibility(View.VISIBLE);
                }
                NetworkResponse errorRes = error.networkResponse;
                if (errorRes != null && errorRes.data != null) {
                    try {
                        // The error body is parsed as JSON before the status is checked. A body
                        // that does not parse ends in the generic network message from the outer
                        // catch.
                        JSONObject errorObj = new JSONObject(new String(errorRes.data));
                        if (errorRes.statusCode == 400 || errorRes.statusCode == 405 || errorRes.statusCode == 500) {
                            try {
                                displayMessage(errorObj.optString("message"));
                            } catch (Exception e) {
                                displayMessage(getString(R.string.something_went_wrong_net));
                            }

                        } else if (errorRes.statusCode == 401) {
                            SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                            if (retryCount > 5) {
                                binding.linButtons.setVisibility(View.VISIBLE);
                            }
                        } else if (errorRes.statusCode == 422) {

                            // For 422, CommonUtils.trimMessage extracts text from the raw body. If
                            // nothing comes back, a generic retry prompt is shown.
                            String message = CommonUtils.trimMessage(new String(errorRes.data));

                            if (message != null && !message.isEmpty()) {
                                displayMessage(message);
                            } else {
                                displayMessage(getString(R.string.please_try_again));
                            }

                        } else if (errorRes.statusCode == 503) {
                            displayMessage(getString(R.string.server_down));
                        }
                    } catch (Exception e) {
                        displayMessage(getString(R.string.something_went_wrong_net));
                    }
                } else {
                    // With no response at all, only connection and timeout errors produce a
                    // message. Other error types show nothing.
                    if (error instanceof NoConnectionError) {
                        displayMessage(getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof NetworkError) {
                        displayMessage(getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof TimeoutError) {
                        displayMessage(getString(R.string.please_try_again));
                    }
                }
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are rebuilt on every attempt, so each retry reads the current
                // access_token.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", "Bearer " + SharedHelper.getKey(context, "access_token"));
                return headers;
            }
        };

        // The request joins the application's shared Volley queue, and its callbacks come back on
        // the main thread.
        WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Opens MainActivity as a fresh task, so the splash and anything below it are removed.
     */
    public void GoToMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    /**
     * Unlike GoToMainActivity, this sets no task-clearing flags. Only this activity is finished.
     */
    public void GoToMaintenanceActivity() {
        Intent intent = new Intent(activity, MaintenanceActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        finish();
    }

    /**
     * Reads Firebase AppData once. It saves the two booleans and uses base_api_call to choose
     * between always fetching the base URL and the cached path in handleSplash.
     */
    public void check() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference();
        myRef.child("AppData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing AppData node gives a null value, and then this chain does nothing
                // further. The update-check chain can still reach handleSplash.
                HashMap<String, Object> flavorObj = (HashMap<String, Object>) dataSnapshot.getValue();
                if (flavorObj != null) {
                    // Both entries are unboxed directly as booleans.
                    boolean base_api_call = (boolean) flavorObj.get(BASE_API_CALL);
                    boolean logsCheck = (boolean) flavorObj.get(LOGS_CHECK);

                    SharedHelper.putBool(mActivity, BASE_API_CALL, base_api_call);
                    SharedHelper.putBool(mActivity, "LOGS_CHECK", logsCheck);


                    // When base_api_call is true, the cache in handleSplash is bypassed and the
                    // URL is fetched on every launch.
                    if (base_api_call) {
                        loadBaseUrl();
                    } else
                        handleSplash();
                }
            }

            // On cancellation this chain stops silently. Progress then depends on the update and
            // location chain.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    /**
     * Marks the user logged out, then opens LoginActivity as a new task with the splash cleared
     * from the back stack.
     */
    private void goToChooseLanguage() {
        SharedHelper.putKey(activity, "loggedIn", getString(R.string.False));
        Intent mainIntent = new Intent(activity, LoginActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        activity.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    /**
     * Every message in this screen goes through an error snackbar, including the ones that are not
     * errors.
     */
    public void displayMessage(String toastString) {
        CommonUtils.showErrorSnackbar(mActivity, toastString);
    }

    /**
     * Builds the no-network dialog. It is non-cancelable, so the user must pick Wi-Fi settings or
     * Quit.
     */
    private void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.connect_to_network))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.connect_to_wifi),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                if (mActivity != null) {
                                    if (!isFinishing()) {
                                        // Dismisses the dialog before opening Wi-Fi settings. The
                                        // poll keeps running and sees the connection once the user
                                        // returns.
                                        alert.dismiss();
                                    }
                                }
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        })
                .setNegativeButton(getString(R.string.quit),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                if (mActivity != null) {
                                    if (!isFinishing()) {
                                        alert.dismiss();
                                    }
                                }
                                // Quit finishes the splash. onDestroy then clears the handler, so
                                // the poll stops.
                                finish();
                            }
                        });
        // Only the first call creates and shows the dialog. The isFinishing check keeps show()
        // from running while the activity is closing.
        if (alert == null) {
            alert = builder.create();

            if (mActivity != null) {
                if (!isFinishing()) {
                    alert.show();
                }
            }
        }
    }

    /**
     * Result of the location-settings resolution dialog. Only RESULT_OK continues to handleSplash,
     * so a refusal leaves the splash waiting.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                handleSplash();
            }

        }

    }

    /**
     * A newer version is required. The dialog's only button opens updateUrl, and any dismissal,
     * including Back, finishes this activity.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl) {
        if (!isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.new_version_available))
                    .setMessage(getResources().getString(R.string.update_to_continue))
                    .setPositiveButton(getResources().getString(R.string.update),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    redirectStore(updateUrl);
                                }
                            }).create();
            // Finishing on dismiss means the user cannot go past this dialog into the rest of the
            // flow.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    finish();
                }
            });
            // Touches outside the dialog do not close it, but Back can still dismiss it, and that
            // also finishes the activity.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Asks for both permissions when fine location is missing on M and above, or when
     * READ_PHONE_STATE is missing on any version. Otherwise it goes directly to the
     * location-settings check.
     */
    @Override
    public void onUpdateNotNeeded() {
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1002 routes the answer to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                    1002);
        } else {
            locationSettingsRequest();
        }

    }

    /**
     * Opens updateUrl in whatever app handles the link, then finishes the splash so the old
     * version stops here.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();

    }

    private void displayNeverAskAgainDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SplashScreen.this);
        // Shown after the user has chosen never-ask-again for location. The
        // only remaining path is the app's settings page.
        dialog.setMessage("We would require Location, Camera, Storage, Call, SMS permissions for performing the necessary tasks. Kindly provide the same from the Settings screen in case you have not given. \n\nSelect Permission > Enable Permission");
        dialog.setCancelable(false);
        // Opens this package's app-details page in system settings, where the user can enable
        // permissions manually.
        dialog.setPositiveButton("Permit Manually", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        // Cancel closes the dialog and leaves the user on the splash with the buttons.
        dialog.setNegativeButton("Cancel", null);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // onUpdateNotNeeded asks under 1002; its answer goes on with the location settings.
        if (requestCode == 1002) {
            // grantResults is not read for this code, so the flow continues even when permissions
            // were refused.
            locationSettingsRequest();
        } else if (SEND_SMS_PERMISSION_REQUEST_CODE == requestCode) {
            // Only the first result is checked, matching the single permission requested from the
            // Get Started button.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.i(TAG, "Permission granted successfully");

                if (grantResults.length > 0) {
                    goToChooseLanguage();
                }
            } else {
                // On denial the user stays on the splash. PermissionUtils records the status for
                // this permission.
                PermissionUtils.setShouldShowStatus(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    /**
     * Stops both polling runnables and releases the video player, so nothing posted earlier runs
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handleCheckStatus != null)
            handleCheckStatus.removeCallbacksAndMessages(null);
        if (binding.videoView != null)
            binding.videoView.release();
    }
}
