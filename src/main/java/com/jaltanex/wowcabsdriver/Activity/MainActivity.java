/*
 * Runs the driver's main screen: a navigation drawer and one content container whose fragment is
 * picked from stored preference flags and from server replies about verification and the assigned
 * car. Placing the Map fragment makes replaceFragment build a Google location client. Its first
 * fix triggers a trip poll and starts a Handler loop that repeats the poll every TIME_INTERVAL
 * milliseconds and hands replies to the ResponseListener a fragment registered. State is shared
 * through SharedHelper preferences, the WowCabsApplication object and static flags. Logout may
 * first release the selected car, then clears stored keys and restarts at the splash screen.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.Bean.Connect;
import com.jaltanex.wowcabsdriver.Bean.LanguageData;
import com.jaltanex.wowcabsdriver.Bean.ProfileStatus;
import com.jaltanex.wowcabsdriver.Fragment.DashboardFragment;
import com.jaltanex.wowcabsdriver.Fragment.Help;
import com.jaltanex.wowcabsdriver.Fragment.Map;
import com.jaltanex.wowcabsdriver.Fragment.MyDocumentFragment;
import com.jaltanex.wowcabsdriver.Fragment.OfflineFragment;
import com.jaltanex.wowcabsdriver.Fragment.OtherDocumentFragment;
import com.jaltanex.wowcabsdriver.Fragment.ProfileStatusFragment;
import com.jaltanex.wowcabsdriver.Fragment.WalletFragment;
import com.jaltanex.wowcabsdriver.Helper.LocaleUtils;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.Listeners.ConnectionBooleanChangedListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.ResponseListener;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.LanguageAdapter;
import com.jaltanex.wowcabsdriver.utils.AlarmReceiver;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.LocationCallback;
import com.jaltanex.wowcabsdriver.utils.PermissionCallback;
import com.jaltanex.wowcabsdriver.utils.Utilities;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own callback target for the Google API client connection and for fused location
 * updates, so onConnected, onLocationChanged and the failure and suspension hooks below are all
 * driven by the client built in buildGoogleApiClient.
 */
public class MainActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, LocationListener,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set true in onCreate and false in onDestroy, so other code can read whether an instance of
     * this screen currently exists.
     */
    public static boolean IsAppRunning;
    public static final int EDIT_PROFILE = 101;
    /**
     * Request code handed to startResolutionForResult when the location settings check in
     * enableLoc needs the user to switch location on.
     */
    public static final int REQUEST_LOCATION = 1450;
    /**
     * Static handle that is reassigned to the support fragment manager after every commit in
     * replaceFragment.
     */
    public static FragmentManager fragmentManager;
    public Fragment fragment;
    /**
     * Zero means a home-level fragment is shown. Drawer entries that open secondary content set it
     * to 1 to 5, and onBackPressed uses any non-zero value to rebuild the home fragment instead of
     * exiting.
     */
    public int navItemIndex = 0;
    public String CURRENT_TAG = TAG_HOME;
    public DrawerLayout drawer;
    public NavigationView navigationView;
    public SwitchCompat switcher;
    /**
     * Read only by onBackPressed, to pick Map over OfflineFragment for a verified driver with a
     * car; nothing in this class writes it.
     */
    public static boolean isOnline = true;
    /**
     * Page codes passed to updateDrawer to select which drawer items are visible; FROM_MAP also
     * marks the application as having an online driver.
     */
    public static int FROM_STATUS = 1;
    public static int FROM_MAP = 2;
    public static int FROM_DASHBOARD = 3;
    public static int FROM_ASSIGN_CAR = 4;
    /**
     * Handler created in onCreate that runs the repeating trip poll in runnable; it must exist
     * before any location fix or onStart posts to it.
     */
    public Handler ha;
    public CountDownTimer countDownTimer;
    /**
     * Hooks that hosted fragments install through the setters near the end. locationCallback gets
     * every fix, permissionCallback hears when location access is available, and responseListener
     * gets trip poll replies. Each may be null, and every call site checks for that.
     */
    LocationCallback locationCallback;
    PermissionCallback permissionCallback;
    ResponseListener responseListener;
    /**
     * Side length in pixels of the square QR bitmap built by TextToImageEncode.
     */
    public static final int QRcodeWidth = 500;
    Bitmap bitmap;
    LanguageData languageData;
    /**
     * Cleared whenever a trip poll fails. While it is true, drawer logout is refused for
     * non-owners and the ads screen is refused for everyone.
     */
    public static boolean IS_RIDE_STARTED;
    private View navHeader;
    private TextView txtName;
    private static final String TAG_HOME = "home";
    private static final String TAG_HELP = "help";
    private static final String TAG_WALLET = "wallet";
    private TextView approvaltxt;
    private ImageView imgProfile, status, imgQr;
    private LinearLayout lnrProfile;
    /**
     * Initialised true and never reassigned in this class, so onBackPressed always takes its
     * home-or-exit path.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    private Dialog alertDialog;
    Toolbar toolbar;
    Utilities utils = new Utilities();
    boolean push = false;
    private NotificationManager notificationManager;
    private TextView tvUniqueId;
    /**
     * Latest fix as decimal strings. Both stay empty until onLocationChanged runs, which lets
     * checkStatus and onStart tell that no position is known yet.
     */
    private String crt_lat = "";
    private String crt_lng = "";

    /**
     * True while location updates are requested. onConnected and onStart only request when it is
     * false, and buildGoogleApiClient and onStop reset it, so updates are not requested twice on
     * one connected client.
     */
    boolean isStarted = false;
    private ConnectionBooleanChangedListener connectionListener;
    private LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    /**
     * Delay in milliseconds between trip polls. It is read at every repost, so a new value from
     * getTimeIntervals or setTimeInterval applies from the next cycle.
     */
    public Long TIME_INTERVAL = 3000L;

    Context context;
    Activity activity;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Locking closed both hides the drawer and blocks the edge swipe; enableDrawer undoes it, and
     * onBackPressed calls enableDrawer when returning home.
     */
    public void disableDrawer() {
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void enableDrawer() {
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Registered in onCreate for the local drawer-update action only; an intent with a null or
     * different action changes nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {

            if (arg1.getAction() != null) {
                if (arg1.getAction()
                        .equalsIgnoreCase("com.jaltanex.wowcabsdriver.updateDrawer")) {
                    // This applies the rule for the Settings item from updateDrawer, including
                    // the is_owner check.
                    updateMenu(R.id.nav_settings, !SharedHelper.getBoolean(mActivity, "is_owner")
                            && (canShowExtraSetting() || !batteryOptimizationIgnorable()));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields point to this activity for the rest of its life. context holds the
        // application context, which is used for preferences, permission checks and the toast
        // fallback.
        mActivity = activity = this;
        IsAppRunning = true;
        context = getApplicationContext();
        // Registered before any fragment is placed, so drawer-update broadcasts sent during
        // startup are received; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mActivity)
                .registerReceiver((receiver), new IntentFilter("com.jaltanex.wowcabsdriver.updateDrawer"));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        // Must run after setContentView and before loadNavHeader and setUpNavigationView, since
        // both dereference the views it looks up.
        findViewById();
        Bundle extras = getIntent().getExtras();
        notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Clears every pending notification of this app each time the screen is created, including
        // when it was opened from one.
        notificationManager.cancelAll();
        if (extras != null)
            push = extras.getBoolean("push");

        // The listener does nothing when notified. It is kept in a field so onDestroy can remove
        // exactly this instance from Connect.
        connectionListener = new ConnectionBooleanChangedListener() {
            @Override
            public void OnMyBooleanChanged() {
            }
        };
        Connect.addMyBooleanListener(connectionListener);

        loadNavHeader();
        setUpNavigationView();
        // foreground interval
        TIME_INTERVAL = SharedHelper.getLong(mActivity, "foreground_interval", 3000L);
        if (!SharedHelper.getBoolean(activity, "is_owner")) {
            getTimeIntervals();
        }
        ha = new Handler();

        lnrProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.closeDrawer(GravityCompat.START);
                // Profile editing is only offered online. The 230 ms delay lets the drawer start
                // closing before the new screen slides in, and the result comes back to
                // onActivityResult with EDIT_PROFILE.
                if (CommonUtils.isInternetAvailable(mActivity)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(mActivity, EditProfile.class);
                            startActivityForResult(i, EDIT_PROFILE);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                        }
                    }, 230);
                } else {
                    displayWarning(getString(R.string.no_internet_title),
                            getString(R.string.oops_connect_your_internet));
                }
            }
        });

        // Startup routing from stored flags. Verified owners get the dashboard, and verified
        // drivers without a stored car get the car picker. Verified drivers with a car confirm it
        // with the server in checkHasCar, and anyone not yet verified is checked by
        // checkUserStatus. For example, isVerified true, is_owner false and CAR_SELECTED false
        // opens SelectAssignedCarFragment without any network call.
        if (SharedHelper.getBoolean(mActivity, "isVerified")) {
            if (SharedHelper.getBoolean(activity, "is_owner")) {
                fragment = new DashboardFragment();
                Log.e("open", "DashboardFragment");
                replaceFragment();
            } else if (!SharedHelper.getBoolean(mActivity, "CAR_SELECTED")) {
                fragment = SelectAssignedCarFragment.newInstance(true);
                Log.e("open", "SelectAssignedCarFragment");
                replaceFragment();
            } else {
                checkHasCar();
            }

        } else {
            checkUserStatus();
        }
        // Logs an analytics event when the launch intent says it came from an in-app notification;
        // any other or missing value logs nothing.
        if (getIntent().hasExtra("from")
                && getIntent().getStringExtra("from") != null) {
            if (getIntent().getStringExtra("from").equalsIgnoreCase("In-App")) {
                Bundle params = new Bundle();
                CommonUtils.logEvents(this, "driver_notificaion_tap", params);
            }
        }
    }

    /**
     * Reads the DriverConfig node once and caches three polling intervals in preferences. Only
     * positive values are stored, so a zero or negative remote value keeps the old cached one.
     * Only foreground_interval is applied to TIME_INTERVAL here; rideon_interval and
     * background_interval are just stored for setTimeInterval and other readers. A missing node, a
     * cancelled read or any exception resets TIME_INTERVAL to 3000.
     */
    private void getTimeIntervals() {
        mDatabase.child(getConfigNodeName()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    if (dataSnapshot.getValue() != null) {
                        // The snapshot value is treated as a map of longs. A value that fails the
                        // cast when it is read throws and ends in the catch below, which falls
                        // back to 3000.
                        HashMap<String, Long> timeMap = (HashMap) dataSnapshot.getValue();
                        if (timeMap.containsKey("foreground_interval")) {
                            Long time = timeMap.get("foreground_interval");
                            if (time != null && time > 0) {
                                // The value is stored first and then read back into TIME_INTERVAL,
                                // so the live interval matches what is cached.
                                SharedHelper.putLong(mActivity, "foreground_interval", time);
                                // now updating time interval
                                TIME_INTERVAL = SharedHelper.getLong(mActivity, "foreground_interval", 3000L);
                            }
                        }
                        if (timeMap.containsKey("rideon_interval")) {
                            Long time = timeMap.get("rideon_interval");
                            if (time != null && time > 0) {
                                SharedHelper.putLong(mActivity, "rideon_interval", time);
                            }
                        }
                        if (timeMap.containsKey("background_interval")) {
                            Long time = timeMap.get("background_interval");
                            if (time != null && time > 0) {
                                SharedHelper.putLong(mActivity, "background_interval", time);
                            }
                        }
                    } else {
                        TIME_INTERVAL = 3000L;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TIME_INTERVAL = 3000L;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                TIME_INTERVAL = 3000L;
            }
        });
    }

    private String getConfigNodeName() {
        return "DriverConfig";
    }

    /**
     * Asks the server whether this driver already has a car. On success it stores the car's id,
     * number and model, marks CAR_SELECTED, shows OfflineFragment or Map, and encodes the car
     * details into the drawer QR code. A false Status or an empty ResultData clears CAR_SELECTED
     * and shows the car picker. Parsing errors are logged to Crashlytics and leave the current
     * fragment in place.
     */
    private void checkHasCar() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // The progress dialog is only touched while the activity is not finishing, both here and
        // in the callbacks.
        if (!isFinishing()) {
            customDialog.show();
        }
        Call<ResponseBody> call = apiInterface.checkHasCar("XMLHttpRequest", CommonUtils.getToken(mActivity));
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (!isFinishing()) {
                    customDialog.dismiss();
                }
                try {
                    if (response.body() != null) {
                        // The body can be read only once, so it is turned into a string here and
                        // parsed with Gson. A missing Status or ResultData key throws and is
                        // caught by the outer catch.
                        String jsonResponse = new String(response.body().bytes());
                        JsonObject jsonObject = new Gson().fromJson(jsonResponse, JsonObject.class);

                        JsonObject obj = null;
                        if (!jsonObject.get("ResultData").isJsonNull()) {
                            obj = jsonObject.get("ResultData").getAsJsonObject();
                        }
                        boolean success = false;
                        if (response.body() != null) {
                            success = jsonObject.get("Status").getAsBoolean();
                        }

                        if (success && obj != null) {
                            // Each field becomes an empty string when the server sends JSON null,
                            // so the stored keys always hold a string.
                            String provider_service_id = obj.get("provider_service_id").isJsonNull() ? ""
                                    : obj.get("provider_service_id").getAsString();
                            String service_number = obj.get("service_number").isJsonNull() ? ""
                                    : obj.get("service_number").getAsString();
                            String service_model = obj.get("service_model").isJsonNull() ? ""
                                    : obj.get("service_model").getAsString();

                            SharedHelper.putKey(mActivity, "CAR_SELECTED_ID", provider_service_id);
                            SharedHelper.putBool(mActivity, "CAR_SELECTED", true);
                            SharedHelper.putKey(mActivity, "service_number", service_number);
                            SharedHelper.putKey(mActivity, "service_model", service_model);

                            // The flag is stored as text. parseBoolean is true only for "true" in
                            // any case, so an empty or missing value opens Map.
                            if (Boolean.parseBoolean(SharedHelper.getKey(mActivity, "is_driving_disabled"))) {
                                fragment = new OfflineFragment();
                                replaceFragment();
                            } else {
                                fragment = new Map();
                                replaceFragment();
                            }

                            // Builds the QR payload from the stored values, for example
                            // {"provider_id":"42","service_number":"AB12","service_model":"Sedan","provider_service_id":"7"},
                            // and String.valueOf turns it into the encoded text.
                            JSONObject obj_bit = new JSONObject();
                            try {
                                obj_bit.put("provider_id", SharedHelper.getKey(mActivity, SharedHelper.KEY_PROVIDER_ID));
                                obj_bit.put("service_number", SharedHelper.getKey(mActivity, "service_number"));
                                obj_bit.put("service_model", SharedHelper.getKey(mActivity, "service_model"));
                                obj_bit.put("provider_service_id", SharedHelper.getKey(mActivity, "CAR_SELECTED_ID"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                bitmap = TextToImageEncode(String.valueOf(obj_bit));
                                Log.e("owner", "" + SharedHelper.getBoolean(mActivity, "is_owner"));
                                // Drivers get the QR image and can show or hide it by tapping
                                // their unique id in the header; for owners it is hidden.
                                if (!SharedHelper.getBoolean(mActivity, "is_owner")) {
                                    imgQr.setImageBitmap(bitmap);
                                    tvUniqueId.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            imgQr.setVisibility(imgQr.getVisibility() == View.VISIBLE
                                                    ? View.GONE
                                                    : View.VISIBLE);
                                        }
                                    });
                                } else {
                                    imgQr.setVisibility(View.GONE);
                                }
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Reached when Status is false or ResultData is null, so the driver
                            // has to choose a car again.
                            SharedHelper.putBool(mActivity, "CAR_SELECTED", false);
                            fragment = SelectAssignedCarFragment.newInstance(true);
                            replaceFragment();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WowCabsApplication.crashlytics.log("" + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No retry is made; the driver only sees a network error and stays on the current
                // fragment.
                if (!isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Counts fixes handled since the last buildGoogleApiClient call. Only when it is 0 does
     * onLocationChanged run an immediate poll and start the loop, so later fixes do not restart
     * it.
     */
    int value = 0;

    /**
     * Replaces any existing client: it stops that client's updates, disconnects it and clears
     * isStarted, then builds and connects a new one with the location API. It also resets value so
     * the next fix restarts polling, tells permissionCallback that access is available, and starts
     * the location settings check in enableLoc.
     */
    protected synchronized void buildGoogleApiClient() {
        Log.e("buildGoogleApiClient", "buildGoogleApiClient");
        value = 0;
        if (permissionCallback != null) {
            permissionCallback.onPermissionGranted();
        }
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
            isStarted = false;
        }
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        enableLoc();
    }

    @Override
    public void onConnected(Bundle arg0) {
        Log.e("onConnected", "onConnected");
        // A fresh one-second, high-accuracy request is built on every connection, and onStart
        // reuses it to resume updates after onStop.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (!isStarted) {
            // 0 is PackageManager.PERMISSION_GRANTED. Without fine location permission no updates
            // are requested, so no fix arrives and the poll loop does not start from here.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                if (mGoogleApiClient != null) {
                    if (mGoogleApiClient.isConnected()) {
                        isStarted = true;
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                                mLocationRequest, this);
                    }
                }
            }
        }
    }

    /**
     * Stores each fix as strings for the poll URL and as floats in preferences, then forwards it
     * to locationCallback. On the first fix after a client is built it polls at once, unless the
     * fix is exactly 0,0. It then restarts the loop so the next poll comes TIME_INTERVAL later,
     * which is 3000 ms with the default.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.e("onLocationChanged", "onLocationChanged");
        crt_lat = String.valueOf(location.getLatitude());
        crt_lng = String.valueOf(location.getLongitude());
        SharedHelper.setLocation(mActivity, (float) location.getLatitude(), (float) location.getLongitude());

        if (value == 0) {
            if (location != null) {
                if (!(location.getLatitude() == 0 && location.getLongitude() == 0)) {
                    checkStatus();
                }
            }
            // Removing before posting keeps a single copy of runnable queued even if onStart
            // already posted one.
            ha.removeCallbacks(runnable);
            ha.postDelayed(runnable, TIME_INTERVAL);
            value++;
        }
        if (locationCallback != null) {
            locationCallback.onLocationChanged(location);
        }
    }

    /**
     * Checks whether the device's location settings satisfy a high-accuracy request. Only
     * RESOLUTION_REQUIRED is acted on: the system dialog is shown, and its result returns to
     * onActivityResult with REQUEST_LOCATION. Any other status, including success, is ignored.
     */
    private void enableLoc() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                .checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(mActivity, REQUEST_LOCATION);
                    } catch (NullPointerException | IntentSender.SendIntentException e) {

                        e.printStackTrace();
                        // If starting the resolution fails, it is tried once more through the
                        // activity field before the error is only printed.
                        try {
                            status.startResolutionForResult(activity, REQUEST_LOCATION);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Repeating poll body that checks trip status and reposts itself. Once started it keeps
     * running until its callbacks are removed, which happens when OfflineFragment is placed, in
     * onDestroy, and briefly before each restart in onLocationChanged or onStart. It keeps posting
     * after onStop, and checkStatus itself skips work while the application is not in the
     * foreground.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!(Double.parseDouble(crt_lat) == 0 && Double.parseDouble(crt_lng) == 0)) {
                // A check runs for any position except exactly 0,0. There the check is skipped,
                // but the loop still reposts.
                checkStatus();
            }
            ha.postDelayed(this, TIME_INTERVAL);
        }
    };

    /**
     * Sends one GET to the provider trip endpoint with the current position. It does so only while
     * the application reports it is in the foreground, the device is online and a position is
     * known. With crt_lat "12.97" and crt_lng "77.59" the URL is URLHelper.base +
     * "api/provider/trip?latitude=12.97&longitude=77.59". Replies go to responseListener, and any
     * exception while building the request is only printed.
     */
    private void checkStatus() {
        try {
            if (getApplicationContext() != null
                    && ((WowCabsApplication) getApplicationContext()).isAppInForeground) {

                if (CommonUtils.isInternetAvailable(mActivity)) {
                    // Empty strings mean no fix has arrived yet, so a request is only sent when
                    // both coordinates are set.
                    if (!crt_lat.isEmpty() && !crt_lng.isEmpty() && !crt_lat.equalsIgnoreCase("0")
                            && !crt_lng.equalsIgnoreCase("0")) {
                        String url = URLHelper.base + "api/provider/trip" + "?latitude=" + crt_lat + "&longitude="
                                + crt_lng;
                        utils.print("Destination Current Lat", "" + crt_lat);
                        utils.print("Destination Current Lng", "" + crt_lng);
                        Log.e("url_Forground ", url);
                        // When LOGS_CHECK is on, each poll pushes the time, a comma,
                        // "forground_main" and the URL under
                        // Logs_Driver_App/Logs_trackLocation/<stored mobile>. mDatabase is first
                        // repointed to the database root.
                        if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
                            String currentTime = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                            mDatabase = FirebaseDatabase.getInstance().getReference();
                            mDatabase.child("Logs_Driver_App").child("Logs_trackLocation")
                                    .child(SharedHelper.getKey(mActivity, "mobile")).push()
                                    .setValue(currentTime + "," + "forground_main" + url);
                        }
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                                new com.android.volley.Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        if (responseListener != null) {
                                            responseListener.onResponse(response);
                                        }
                                    }
                                },
                                new com.android.volley.Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Any failed poll marks the ride as not started, even a
                                        // timeout that is not passed on.
                                        IS_RIDE_STARTED = false;

                                        if (responseListener != null) {
                                            // Network and timeout errors are not forwarded, so
                                            // passing connectivity gaps do not reach the fragment;
                                            // other errors, such as HTTP error replies, are passed
                                            // on.
                                            if (error instanceof NetworkError || error instanceof TimeoutError) {

                                            } else {
                                                responseListener.onErrorResponse(error);
                                            }
                                        }
                                    }
                                }) {
                            // Headers are built for each request, so the token returned by
                            // CommonUtils.getToken at that moment is used on every poll.
                            @Override
                            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                                HashMap<String, String> headers = new HashMap<String, String>();
                                headers.put("X-Requested-With", "XMLHttpRequest");
                                headers.put("Authorization", CommonUtils.getToken(mActivity));
                                return headers;
                            }
                        };

                        WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);
                    }
                } else {
                    // While offline, this message appears on each tick of the loop, for example
                    // every 3 seconds with the default interval.
                    displayMessage(context.getResources().getString(R.string.oops_connect_your_internet));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only request code 1, the fine location request made in replaceFragment. On a grant
     * it builds the location client if none exists and notifies permissionCallback. Other codes go
     * to the superclass. An empty result array, which comes with a cancelled request, does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // When a client already exists it is not rebuilt here.
                            if (mGoogleApiClient == null) {
                                buildGoogleApiClient();
                            }
                        }
                        if (permissionCallback != null) {
                            permissionCallback.onPermissionGranted();
                        }

                    } else {
                        // A denial asks again straight away, so the prompt repeats until the user
                        // grants it or chooses not to be asked again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        }
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * Confirms the profile's verification with the owner or driver status endpoint, chosen by the
     * is_owner flag, and sends that flag and the stored id in the body. A true Status with a
     * document list stores isVerified from checkVerified and routes the same way onCreate does,
     * showing ProfileStatusFragment when unverified. A null list counts as unverified. A false
     * Status shows the server's Message if it is not empty.
     */
    private void checkUserStatus() {
        Log.e("Logg", "checkUserStatus");
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        if (mActivity != null) {
            if (!isFinishing() && !isDestroyed()) {
                customDialog.show();
            }
        }

        JsonObject object = new JsonObject();
        object.addProperty("is_owner", SharedHelper.getBoolean(mActivity, "is_owner"));
        object.addProperty("id", SharedHelper.getKey(mActivity, "id"));
        Call<JsonObject> call;
        if (SharedHelper.getBoolean(activity, "is_owner")) {
            call = apiInterface.getOwnerStatus("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"), object);
        } else {
            call = apiInterface.getStatus("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"), object);
        }

        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                // The reply can arrive after the activity has started finishing; returning early
                // avoids touching the dialog or committing a fragment on that screen.
                if (mActivity == null || isFinishing() || isDestroyed()) {
                    return;
                }
                customDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().get("Status").getAsBoolean()) {

                        JsonArray owner_arr = null;
                        if (!response.body().get("ResultData").isJsonNull()) {
                            owner_arr = response.body().get("ResultData").getAsJsonArray();
                        }
                        if (owner_arr != null) {
                            Type listType = new TypeToken<ArrayList<ProfileStatus>>() {
                            }.getType();
                            ArrayList<ProfileStatus> profileStatusList = (new Gson()).fromJson(owner_arr.toString(),
                                    listType);
                            boolean val = checkVerified(profileStatusList);
                            Log.e("isVerified", "" + val);
                            SharedHelper.putBool(mActivity, "isVerified", val);
                            if (!val) {
                                fragment = new ProfileStatusFragment();
                                Log.e("first", "first");
                                replaceFragment();
                            } else if (SharedHelper.getBoolean(activity, "is_owner")) {
                                fragment = new DashboardFragment();
                                replaceFragment();
                            } else if (!SharedHelper.getBoolean(mActivity, "CAR_SELECTED")) {
                                fragment = SelectAssignedCarFragment.newInstance(true);
                                replaceFragment();
                            } else {
                                checkHasCar();
                            }
                        } else {
                            SharedHelper.putBool(mActivity, "isVerified", false);
                            fragment = new ProfileStatusFragment();
                            replaceFragment();
                        }
                    } else {
                        String error_message = response.body().get("Message").getAsString();
                        if (!error_message.isEmpty()) {
                            displayError(error_message);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mActivity != null) {
                    if (!isFinishing() && !isDestroyed()) {
                        displayError(getString(R.string.something_went_wrong_net));
                    }
                }
            }
        });
    }

    /**
     * Verified only when every document in the list is uploaded and ACTIVE, and the stored
     * is_agreed value equals the True string resource. For example, three documents with one still
     * pending give 2 != 3, so the result is false. An empty list passes the count check, so the
     * result then depends only on is_agreed. Only the size of tempList is used; its contents are
     * never read.
     */
    boolean checkVerified(ArrayList<ProfileStatus> list) {
        ArrayList<ProfileStatus> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("ACTIVE")) {
                tempList.add(list.get(i).getObj());
            }
        }
        return (tempList.size() != list.size()) ? false
                : SharedHelper.getKey(mActivity, "is_agreed")
                .equalsIgnoreCase(getString(R.string.True)) ? true : false;
    }

    /**
     * Shows or hides the Release car drawer item for callers such as fragments.
     */
    public void showReleaseCar(boolean b) {
        updateMenu(R.id.nav_release_car, b);
    }

    /**
     * Sets up the drawer for a page. FROM_MAP alone marks the application as having an online
     * driver. Settings is hidden for owners, and for drivers it is shown when extra settings apply
     * or battery optimisation cannot be ignored. Each page then sets its own item list. Items a
     * branch leaves out, such as wallet for FROM_MAP and FROM_ASSIGN_CAR, keep their previous
     * visibility, and an unknown page code changes only the flag and Settings.
     */
    public void updateDrawer(int page) {

        if (page == FROM_MAP) {
            ((WowCabsApplication) getApplicationContext()).isOnlineDriver = true;
        } else {
            ((WowCabsApplication) getApplicationContext()).isOnlineDriver = false;
        }

        if (!SharedHelper.getBoolean(mActivity, "is_owner")) {
            updateMenu(R.id.nav_settings, canShowExtraSetting() || !batteryOptimizationIgnorable());
        } else {
            updateMenu(R.id.nav_settings, false);
        }

        if (page == FROM_STATUS) {
            // On the status page, owners and drivers of the DriverOwner type both see fleet and
            // add car; on the map and car pages only the driver type counts.
            if (SharedHelper.getBoolean(mActivity, "is_owner") || SharedHelper.getKey(mActivity, "driver_type")
                    .equalsIgnoreCase(URLHelper.DriverOwner)) {
                updateMenu(R.id.nav_fleets, true);
                updateMenu(R.id.nav_add_car, true);
            } else {
                updateMenu(R.id.nav_fleets, false);
                updateMenu(R.id.nav_add_car, false);
            }

            updateMenu(R.id.nav_FAQ, true);
            updateMenu(R.id.nav_yourtrips, false);
            updateMenu(R.id.nav_earnings, false);
            updateMenu(R.id.nav_mywallet, false);
            updateMenu(R.id.nav_summary, false);
            updateMenu(R.id.nav_go_online, false);
            updateMenu(R.id.nav_share, false);
            updateMenu(R.id.nav_release_car, false);
            updateMenu(R.id.nav_bank_info, false);
            updateMenu(R.id.nav_other_doc, false);
            updateMenu(R.id.nav_my_doc, false);
        } else if (page == FROM_MAP || page == FROM_ASSIGN_CAR) {
            if (SharedHelper.getKey(mActivity, "driver_type").equalsIgnoreCase(URLHelper.DriverOwner)) {
                updateMenu(R.id.nav_fleets, true);
                updateMenu(R.id.nav_add_car, true);
            } else {
                updateMenu(R.id.nav_fleets, false);
                updateMenu(R.id.nav_add_car, false);
            }

            updateMenu(R.id.nav_FAQ, true);
            updateMenu(R.id.nav_release_car, false);
            updateMenu(R.id.nav_yourtrips, true);
            updateMenu(R.id.nav_earnings, true);
            updateMenu(R.id.nav_bank_info, true);
            updateMenu(R.id.nav_share, true);
            updateMenu(R.id.nav_summary, true);
            updateMenu(R.id.nav_other_doc, true);
            updateMenu(R.id.nav_my_doc, true);

            // Go Online shows only on the map page; the car picker page hides it.
            if (page == FROM_MAP) {
                updateMenu(R.id.nav_go_online, true);
            } else {
                updateMenu(R.id.nav_go_online, false);
            }

        } else if (page == FROM_DASHBOARD) {
            updateMenu(R.id.nav_fleets, true);
            updateMenu(R.id.nav_FAQ, true);
            updateMenu(R.id.nav_add_car, true);
            updateMenu(R.id.nav_yourtrips, false);
            updateMenu(R.id.nav_earnings, false);
            updateMenu(R.id.nav_mywallet, true);
            updateMenu(R.id.nav_bank_info, true);
            updateMenu(R.id.nav_summary, false);
            updateMenu(R.id.nav_go_online, false);
            updateMenu(R.id.nav_share, false);
            updateMenu(R.id.nav_release_car, false);
            updateMenu(R.id.nav_other_doc, false);
            updateMenu(R.id.nav_my_doc, true);
        }
    }

    /**
     * The id must exist in the drawer menu, because findItem returns null otherwise and the call
     * then fails.
     */
    public void updateMenu(int id, boolean b) {
        Menu menu = navigationView.getMenu();
        menu.findItem(id).setVisible(b);
        navigationView.invalidate();
    }

    public void openDrawer() {
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Header views come from header 0 of the navigation view, so the header layout must contain
     * these ids.
     */
    private void findViewById() {
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.usernameTxt);
        tvUniqueId = navHeader.findViewById(R.id.tvUniqueId);
        imgQr = navHeader.findViewById(R.id.imgQr);

        approvaltxt = navHeader.findViewById(R.id.status_txt);
        imgProfile = navHeader.findViewById(R.id.img_profile);
        status = navHeader.findViewById(R.id.status);
        lnrProfile = navHeader.findViewById(R.id.lnr_profile);
    }

    /**
     * Wires the drawer once at startup. It fills the version label, hooks the Go Online switch,
     * routes each menu item, and attaches the toggle that reloads the header when the drawer
     * opens.
     */
    private void setUpNavigationView() {
        Menu menu = navigationView.getMenu();
        TextView txtVersion = menu.findItem(R.id.nav_about).getActionView().findViewById(R.id.tvVersion);
        txtVersion.setText(getString(R.string.version, "1.1.23"));
        MenuItem item = menu.findItem(R.id.nav_go_online);
        View action = item.getActionView();
        switcher = action.findViewById(R.id.switcher);
        // The switch starts checked, and the click handler below keeps it in line with the
        // fragment shown.
        switcher.setChecked(true);
        // When the click handler runs, isChecked already shows the new state. Turning the switch
        // off only works while Map is showing, which is asked to update. Turning it on only works
        // while OfflineFragment is showing, which calls goOflineApi when driving is disabled and
        // goOnline otherwise. On any other fragment the switch is flipped back, so the tap has no
        // effect.
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.closeDrawer(GravityCompat.START);
                if (!switcher.isChecked()) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
                    if (fragment instanceof Map) {
                        ((Map) fragment).updateNow();
                    } else {
                        switcher.setChecked(true);
                    }
                } else {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
                    if (fragment instanceof OfflineFragment) {
                        if (Boolean.parseBoolean(SharedHelper.getKey(context, "is_driving_disabled"))) {
                            ((OfflineFragment) fragment).goOflineApi();
                        } else {
                            ((OfflineFragment) fragment).goOnline();
                        }
                    } else {
                        switcher.setChecked(false);
                    }

                }
            }
        });
        // Most items close the drawer and open another screen through redirectToAnother, while
        // content items replace the fragment and set navItemIndex and CURRENT_TAG. Items that need
        // the network show a no-internet warning instead when offline. Home does not close the
        // drawer itself, but replaceFragment does.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                switch (itemId) {
                    // Home always builds a new Map and passes along the push flag from the launch
                    // intent.
                    case R.id.nav_home:
                        navItemIndex = 0;
                        CURRENT_TAG = TAG_HOME;
                        fragment = new Map();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("push", push);
                        fragment.setArguments(bundle);
                        replaceFragment();
                        break;
                    case R.id.nav_yourtrips:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            redirectToAnother(new Intent(MainActivity.this, HistoryActivity.class));
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_my_doc:
                        drawer.closeDrawer(GravityCompat.START);
                        Fragment fragment1 = getSupportFragmentManager().findFragmentById(R.id.content);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            // A new document fragment is only created when that type is not
                            // already in the container, so tapping the item again does not reload
                            // it.
                            if (!(MainActivity.this.fragment != null && fragment1 instanceof MyDocumentFragment)) {
                                // refresh fragment
                                navItemIndex = 1;
                                MainActivity.this.fragment = new MyDocumentFragment();
                                replaceFragment();
                            }
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_other_doc:
                        drawer.closeDrawer(GravityCompat.START);
                        Fragment fragmentOther = getSupportFragmentManager().findFragmentById(R.id.content);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            if (!(MainActivity.this.fragment != null && fragmentOther instanceof OtherDocumentFragment)) {
                                // refresh fragment
                                navItemIndex = 1;
                                MainActivity.this.fragment = new OtherDocumentFragment();
                                replaceFragment();
                            }
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;

                    case R.id.nav_earnings:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            // The index is set even though a separate activity opens, so a later
                            // back press on this screen returns to the home fragment instead of
                            // exiting.
                            navItemIndex = 4;
                            redirectToAnother(new Intent(MainActivity.this, DriverEarningsActivity.class));
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_bank_info:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            redirectToAnother(new Intent(mActivity, BankInfoActivity.class));
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_mywallet:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            navItemIndex = 5;
                            CURRENT_TAG = TAG_WALLET;
                            fragment = new WalletFragment();
                            replaceFragment();
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_summary:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            navItemIndex = 2;
                            redirectToAnother(new Intent(MainActivity.this, SummaryActivity.class));
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_add_car:
                        drawer.closeDrawer(GravityCompat.START);
                        Intent aCar = new Intent(mActivity, AddCarFleetActivity.class);
                        aCar.putExtra("addNewCar", true);
                        aCar.putExtra("toUpdate", true);
                        redirectToAnother(aCar);
                        break;
                    case R.id.nav_fleets:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            redirectToAnother(new Intent(MainActivity.this, FleetActivity.class));
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_share:
                        drawer.closeDrawer(GravityCompat.START);
                        navigateToShareScreen("https://play.google.com/store/apps/details?id=com.jaltanex.wowcabsdriver");
                        break;
                    case R.id.driver_share:
                        drawer.closeDrawer(GravityCompat.START);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mActivity, ReferFriendActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                            }
                        }, 230);
                        break;
                    case R.id.nav_FAQ:
                        drawer.closeDrawer(GravityCompat.START);
                        redirectToAnother(new Intent(MainActivity.this, FaqActivity.class));
                        break;
                    case R.id.nav_release_car:
                        drawer.closeDrawer(GravityCompat.START);
                        // Release only acts when OfflineFragment is showing, and that fragment
                        // shows its own confirmation; anywhere else the tap just closes the
                        // drawer.
                        Fragment fragmentRelease = getSupportFragmentManager().findFragmentById(R.id.content);
                        if (fragmentRelease instanceof OfflineFragment) {
                            ((OfflineFragment) fragmentRelease).showConfirmationDialog(false);
                        }
                        break;
                    case R.id.nav_go_online:
                        drawer.closeDrawer(GravityCompat.START);
                        if (CommonUtils.isInternetAvailable(mActivity)) {
                            // performClick toggles the switch and runs its click handler, so this
                            // behaves like tapping the switch itself.
                            switcher.performClick();
                        } else {
                            displayWarning(getString(R.string.no_internet_title),
                                    getString(R.string.oops_connect_your_internet));
                        }
                        break;
                    case R.id.nav_language:
                        drawer.closeDrawer(GravityCompat.START);
                        language_alert_view(MainActivity.this);
                        return true;
                    case R.id.nav_settings:
                        drawer.closeDrawer(GravityCompat.START);
                        redirectToAnother(new Intent(MainActivity.this, SettingsActivity.class));
                        break;
                    case R.id.nav_logout:
                        drawer.closeDrawer(GravityCompat.START);
                        // Drivers cannot log out during a ride, while owners can log out at any
                        // time.
                        if (IS_RIDE_STARTED && !SharedHelper.getBoolean(getApplicationContext(), "is_owner")) {
                            displayError(getString(R.string.can_not_logout));
                        } else {
                            if (CommonUtils.isInternetAvailable(mActivity)) {
                                showLogoutDialog();
                            } else {
                                displayWarning(getString(R.string.no_internet_title),
                                        getString(R.string.oops_connect_your_internet));
                            }
                        }
                        return true;
                    case R.id.nav_help:
                        drawer.closeDrawer(GravityCompat.START);
                        navItemIndex = 3;
                        CURRENT_TAG = TAG_HELP;
                        fragment = new Help();
                        replaceFragment();
                        break;
                    case R.id.nav_show_ads:
                        drawer.closeDrawer(GravityCompat.START);
                        if (IS_RIDE_STARTED) {
                            displayError(getString(R.string.no_access_to_ad));
                        } else {
                            if (CommonUtils.isInternetAvailable(mActivity)) {
                                Intent aIntent = new Intent(MainActivity.this, AdsListActivity.class);
                                redirectToAnother(aIntent);
                            } else {
                                displayWarning(getString(R.string.no_internet_title),
                                        getString(R.string.oops_connect_your_internet));
                            }
                        }
                        break;
                    // Unknown items reset the index but change nothing else. The handler returns
                    // true in every case, which marks the item as selected.
                    default:
                        navItemIndex = 0;
                }
                return true;
            }
        });
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The header is reloaded on every open, so name, approval status and photo follow
                // the latest stored values.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    loadNavHeader();
                }
            }
        };
        drawer.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    /**
     * Sends ACTION_SEND without a chooser. If no app can take plain text, startActivity throws and
     * a toast is shown instead.
     */
    public void shareLink(String ShareLink) {
        try {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareLink);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Share applications not found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Waits 230 ms before starting the screen so the drawer can start closing, then uses the same
     * slide-in transition as the other drawer targets.
     */
    private void redirectToAnother(final Intent i) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        }, 230);
    }

    // ***************************************************************************************************************
    // *****************************Language  View *****************************************************************
    // ****************************************************************************************************************
    public void language_alert_view(Context context) {

        // Shows a dialog listing languages built from three string arrays read at the same index,
        // so languagecode and languagecountrycode need at least as many entries as languagelist.
        // Picking one saves and applies the language, then relaunches this activity's own intent
        // with NEW_TASK and CLEAR_TASK so the task is rebuilt in the new locale. Any failure while
        // building the list is only printed.
        ArrayList<LanguageData> languageDataArrayList = new ArrayList<>();
        View view = View.inflate(context, R.layout.language_lay, null);

        alertDialog = new Dialog(context, R.style.dialogwinddow);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(true);
        alertDialog.show();

        RecyclerView reyclerview_message_list = alertDialog.findViewById(R.id.langList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL,
                false);
        reyclerview_message_list.setHasFixedSize(true);
        reyclerview_message_list.setLayoutManager(layoutManager);

        try {
            // The arrays are fetched again for each index, and the results do not change within
            // the loop.
            for (int list = 0; list < getResources().getStringArray(R.array.languagelist).length; list++) {
                String language = getResources().getStringArray(R.array.languagelist)[list];
                String languagecode = getResources().getStringArray(R.array.languagecode)[list];
                String countryCode = getResources().getStringArray(R.array.languagecountrycode)[list];

                languageData = new LanguageData(language, languagecode, countryCode);
                languageDataArrayList.add(languageData);
            }

            LanguageAdapter languageAdapter = new LanguageAdapter(MainActivity.this, languageDataArrayList);
            reyclerview_message_list.setAdapter(languageAdapter);
            languageAdapter.setOnItemClickListener(new LanguageAdapter.MyClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    alertDialog.dismiss();

                    System.out.println(" Lang_Ccode -- >  " + languageDataArrayList.get(position).getLanguageCode());
                    updateLocale(languageDataArrayList.get(position));
                    Intent i = getIntent();
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            });

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Fills the header from stored profile values, and an empty unique id shows as "-". Approval
     * status "new" or "onboarding" shows yellow waiting text, "banned" shows red, and every other
     * value, including empty, shows green approved. The photo is loaded only when a picture URL is
     * stored; otherwise the view keeps its current image.
     */
    private void loadNavHeader() {
        String password = SharedHelper.getKey(mActivity, SharedHelper.KEY_USER_UNIQUEID);
        if (password.isEmpty()) {
            password = "-";
        }
        tvUniqueId.setText(getString(R.string.unique_id, password));
        txtName.setText(SharedHelper.getKey(context, "first_name") + " "
                + SharedHelper.getKey(context, "last_name"));
        if (SharedHelper.getKey(context, "approval_status").equals("new")
                || SharedHelper.getKey(context, "approval_status").equals("onboarding")) {
            approvaltxt.setTextColor(Color.YELLOW);
            approvaltxt.setText(getText(R.string.waiting_for_approval));
        } else if (SharedHelper.getKey(context, "approval_status").equals("banned")) {
            approvaltxt.setTextColor(Color.RED);
            approvaltxt.setText(getText(R.string.banned));
        } else {
            approvaltxt.setTextColor(Color.GREEN);
            approvaltxt.setText(getText(R.string.approved));
        }

        if (!SharedHelper.getKey(context, "picture").isEmpty()) {
            Picasso.get().load(SharedHelper.getKey(context, "picture"))
                    .placeholder(R.drawable.ic_placeholder) // resource placeholder
                    .error(R.drawable.ic_placeholder) // optional
                    .into(imgProfile);
        }
    }

    /**
     * Encodes the text as a QR code of QRcodeWidth square pixels, painting set modules with the
     * black colour resource and the rest with white. An IllegalArgumentException from the encoder
     * makes it return null instead of a bitmap. A WriterException is passed to the caller.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(Value, BarcodeFormat.QR_CODE, QRcodeWidth,
                    QRcodeWidth, null);

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            // Pixels are stored row by row, so (x, y) lands at y * width + x; in a 500-wide
            // matrix, x = 3 and y = 2 give index 1003.
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = (bitMatrix.get(x, y) ? getResources().getColor(R.color.black) : getResources()
                        .getColor(R.color.white));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, 500, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Swaps in the current fragment, then runs side effects for its type. Map marks the driver
     * online, builds the location client or, on API 23 and above, asks for fine location with
     * request code 1 if it is not granted, and sets the alarm. OfflineFragment marks the driver
     * offline, stops the poll loop and cancels the alarm. Status, car picker and dashboard
     * fragments mark the driver offline and cancel the alarm. Other fragments, such as Help or the
     * wallet, leave all of this unchanged.
     */
    public void replaceFragment() {
        if (!isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    drawer.closeDrawer(GravityCompat.START);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // The fragment field is read when the runnable runs. That is at once on the UI
                    // thread, or later when the runnable is posted from another thread.
                    ft.replace(R.id.content, fragment);
                    // commitAllowingStateLoss lets network callbacks replace the fragment even
                    // after the activity state was saved, where a plain commit would throw.
                    ft.commitAllowingStateLoss();
                    fragmentManager = getSupportFragmentManager();
                }
            });
        }

        if (fragment instanceof Map) {
            ((WowCabsApplication) getApplicationContext()).isOnlineDriver = true;
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    MainActivity.this.buildGoogleApiClient();
                } else {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
            } else {
                MainActivity.this.buildGoogleApiClient();
            }
            AlarmReceiver.setAlarm(true, mActivity);
        } else if (fragment instanceof OfflineFragment) {
            ((WowCabsApplication) getApplicationContext()).setOnlineDriver(false);
            if (ha != null && runnable != null) {
                ha.removeCallbacks(runnable);
            }
            AlarmReceiver.cancelAlarm(mActivity);
        } else if (fragment instanceof ProfileStatusFragment || fragment instanceof SelectAssignedCarFragment
                || fragment instanceof DashboardFragment) {
            ((WowCabsApplication) getApplicationContext()).isOnlineDriver = false;
            AlarmReceiver.cancelAlarm(mActivity);
        }
    }

    /**
     * Shares the given link followed by " -via " and the app name as plain text through
     * ACTION_SEND without a chooser.
     */
    public void navigateToShareScreen(String refferal) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, refferal + " -via " + getString(R.string.app_name));
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Posts an empty JSON body with the bearer token to the owner or driver logout URL. On
     * success, if the activity is still alive, it clears the saved language, notifications, alarm
     * and many stored profile keys, then marks the driver offline and stops the application's
     * service. It then restarts at SplashScreen with the task cleared. Errors keep the user logged
     * in and only show a message.
     */
    public void logout(final boolean is_owner) {
        JSONObject object = new JSONObject();
        customDialog.show();
        String url = is_owner ? URLHelper.LOGOUT_Owner : URLHelper.LOGOUT;
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, object,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (mActivity != null && !isFinishing()) {
                            LocaleUtils.removeLanguage(mActivity);

                            customDialog.dismiss();
                            drawer.closeDrawer(GravityCompat.START);
                            if (SharedHelper.getKey(context, "login_by").equals("google")
                                    && !SharedHelper.getKey(MainActivity.this, "account_kit_token").equalsIgnoreCase("")) {
                                Log.e("MainActivity", "Account kit logout");
                                SharedHelper.putKey(MainActivity.this, "account_kit_token", "");
                            }
                            NotificationManager notificationManager = (NotificationManager) getSystemService(
                                    android.content.Context.NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();
                            AlarmReceiver.cancelAlarm(mActivity);
                            SharedHelper.putKey(context, "current_status", "");
                            // loggedIn is set to the False string resource rather than removed.
                            SharedHelper.putKey(activity, "loggedIn", getString(R.string.False));
                            SharedHelper.putKey(context, "email", "");
                            SharedHelper.putKey(context, "DocumentType", "");
                            SharedHelper.putKey(mActivity, "age", "");
                            SharedHelper.putKey(mActivity, "gender", "");
                            SharedHelper.putKey(mActivity, "martial_status", "");
                            SharedHelper.putKey(mActivity, "annual_income", "");
                            SharedHelper.putKey(mActivity, "occupation", "");
                            SharedHelper.putKey(mActivity, "occupation_sector", "");
                            SharedHelper.putKey(mActivity, "apps_used", "");
                            SharedHelper.putKey(mActivity, "occupation_subcategory", "");
                            SharedHelper.putKey(mActivity, "picture", "");
                            SharedHelper.putBool(mActivity, "isAsked", false);
                            SharedHelper.putKey(mActivity, SharedHelper.KEY_USER_UNIQUEID, "");
                            // These keys are removed from the "Cache" preferences file directly,
                            // and each edit is applied on its own.
                            SharedPreferences sharedPreferences = getSharedPreferences("Cache", 0);
                            sharedPreferences.edit().remove(SharedHelper.notification_key).apply();
                            sharedPreferences.edit().remove("NOTIFICATION_COUNT").apply();
                            // drop down selected car
                            sharedPreferences.edit().remove("CAR_SELECTED").apply();
                            sharedPreferences.edit().remove("service_model").apply();
                            sharedPreferences.edit().remove("service_number").apply();
                            sharedPreferences.edit().remove("isVerified").apply();
                            ((WowCabsApplication) getApplicationContext()).isOnlineDriver = false;
                            ((WowCabsApplication) getApplicationContext()).startService(false);
                            Intent intent = new Intent(activity, SplashScreen.class);
                            // NEW_TASK with CLEAR_TASK removes every activity of the task, so back
                            // cannot return to a logged-in screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (mActivity != null && !isFinishing()) {
                    customDialog.dismiss();

                    // With a body, 400, 405 and 500 show the body's message field, and 401 shows
                    // nothing. 422 shows the trimmed message or a retry prompt, 503 shows server
                    // down, and any other code shows a retry prompt. A body that is not JSON shows
                    // a generic network error. Without a body, connection, network and timeout
                    // errors show the no-internet warning.
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.data != null) {
                        try {
                            JSONObject obj = new JSONObject(new String(response.data));
                            if (response.statusCode == 400 || response.statusCode == 405 || response.statusCode == 500) {
                                try {
                                    displayMessage(obj.getString("message"));
                                } catch (Exception e) {
                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            } else if (response.statusCode == 401) {

                            } else if (response.statusCode == 422) {

                                String message = CommonUtils.trimMessage(new String(response.data));
                                if (message != null && !message.isEmpty()) {
                                    displayMessage(message);
                                } else {
                                    displayMessage(getString(R.string.please_try_again));
                                }
                            } else if (response.statusCode == 503) {
                                displayMessage(getString(R.string.server_down));
                            } else {
                                displayMessage(getString(R.string.please_try_again));
                            }
                        } catch (Exception e) {
                            Log.e("internet", "off");
                            displayMessage(getString(R.string.something_went_wrong_net));
                        }
                    } else if (error instanceof NoConnectionError) {
                        displayWarning(getString(R.string.no_internet_title),
                                getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof NetworkError || error instanceof TimeoutError) {
                        displayWarning(getString(R.string.no_internet_title),
                                getString(R.string.oops_connect_your_internet));
                    }
                }
            }
        }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                java.util.Map<String, String> headers = new HashMap<String, String>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", "Bearer " + SharedHelper.getKey(context, "access_token"));
                return headers;
            }
        };

        WowCabsApplication.getInstance().addToRequestQueue(jsonRequest);

    }

    /**
     * Tries the app's error snackbar first, and falls back to a toast on the application context
     * if that throws.
     */
    public void displayMessage(String toastString) {
        Log.e("displayMessage", "" + toastString);
        try {
            CommonUtils.showErrorSnackbar(mActivity, toastString);
        } catch (Exception e) {
            try {
                Toast.makeText(context, "" + toastString, Toast.LENGTH_SHORT).show();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Asks for confirmation in a dialog that back or an outside touch cannot cancel. Yes makes a
     * driver with a stored car id release that car first, which then logs out; everyone else logs
     * out directly. No reopens the drawer.
     */
    private void showLogoutDialog() {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
            alertDialogBuilder.setTitle(getString(R.string.logout));
            alertDialogBuilder.setMessage(getString
                    (R.string.exit_confirm));
            alertDialogBuilder.setPositiveButton(R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface pdialog, final int id) {
                            if (!SharedHelper.getBoolean(mActivity, "is_owner") && SharedHelper.getBoolean(mActivity, "CAR_SELECTED")
                                    && !SharedHelper.getKey(mActivity, "CAR_SELECTED_ID").isEmpty()) {
                                apiCallToRelease(SharedHelper.getKey(mActivity, "CAR_SELECTED_ID"));
                            } else {
                                if (SharedHelper.getBoolean(getApplicationContext(), "is_owner")) {
                                    logout(true);
                                } else {
                                    logout(false);
                                }
                            }
                        }
                    });

            alertDialogBuilder.setNegativeButton(R.string.no,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface pdialog, final int id) {
                            pdialog.dismiss();
                            openDrawer();
                        }
                    });

            alertDialogBuilder.setCancelable(false);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            // Button colours are set in the show listener because the dialog's buttons are only
            // available once it is shown.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Releases the car with the given service id and only then logs out. A false Status shows the
     * server's Message and the user stays logged in. CAR_SELECTED is cleared here only when
     * ResultData is present, and logout removes it in any case.
     */
    private void apiCallToRelease(String provider_service_id) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        customDialog.show();
        retrofit2.Call<JsonObject> call = apiInterface.release_car("XMLHttpRequest",
                "Bearer " + SharedHelper.getKey(mActivity, "access_token"), provider_service_id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (mActivity != null && !isFinishing()) {
                    customDialog.dismiss();
                    if (response.body() != null) {
                        boolean success = response.body().get("Status").getAsBoolean();
                        if (success) {
                            JsonObject obj = null;
                            if (!response.body().get("ResultData").isJsonNull()) {
                                obj = response.body().get("ResultData").getAsJsonObject();
                            }
                            if (obj != null) {
                                SharedHelper.putBool(mActivity, "CAR_SELECTED", false);
                            }

                            if (SharedHelper.getBoolean(getApplicationContext(), "is_owner")) {
                                logout(true);
                            } else {
                                logout(false);
                            }

                        } else {
                            String error_message = response.body().get("Message").getAsString();
                            if (!error_message.isEmpty()) {
                                displayError(error_message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (mActivity != null && !isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Saves the language code under "language" and applies it at once; the caller then restarts
     * the activity so the new locale shows everywhere.
     */
    public void updateLocale(LanguageData languageData) {

        SharedHelper.putKey(context, "language", languageData.getLanguageCode());
        setLanguage();
    }

    private void setLanguage() {
        LocaleUtils.setLocale(this, SharedHelper.getKey(context, "language"));
    }

    /**
     * Wraps the base context through LocaleUtils so this activity's resources use the saved
     * language from the moment it is created.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("resumed", "resumed");
    }

    /**
     * EDIT_PROFILE results are forwarded only to the fragments listed here. Request code 1000
     * opens Map on RESULT_OK and otherwise closes this activity. Other codes get only the
     * superclass handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragmentRes = getSupportFragmentManager().findFragmentById(R.id.content);
        if (requestCode == EDIT_PROFILE && (fragmentRes instanceof OfflineFragment
                || fragmentRes instanceof ProfileStatusFragment || fragmentRes instanceof MyDocumentFragment
                || fragmentRes instanceof OtherDocumentFragment)) {
            fragmentRes.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                Log.e("Map", "Map");
                fragment = new Map();
                replaceFragment();
            } else {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after logout, uses the back-out animation.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

    /**
     * An open drawer is closed first. Otherwise, from a secondary page (navItemIndex non-zero) it
     * unlocks the drawer and rebuilds the home fragment with the same rules as startup, using
     * isOnline to pick Map or OfflineFragment. From the home page it ends the whole process with
     * System.exit(0).
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {

            if (navItemIndex != 0) {

                enableDrawer();
                navItemIndex = 0;
                CURRENT_TAG = TAG_HOME;

                if (SharedHelper.getBoolean(mActivity, "isVerified")) {
                    if (SharedHelper.getBoolean(activity, "is_owner")) {
                        fragment = new DashboardFragment();
                    } else if (!SharedHelper.getBoolean(mActivity, "CAR_SELECTED")) {
                        fragment = SelectAssignedCarFragment.newInstance(true);
                    } else if (isOnline) {
                        fragment = new Map();
                    } else {
                        fragment = new OfflineFragment();
                    }
                } else {
                    fragment = new ProfileStatusFragment();
                }

                replaceFragment();
                return;
            }
            System.exit(0);
        }
        super.onBackPressed();
    }


    /**
     * Only one listener is held, so a new call replaces the previous one and null stops forwarding
     * fixes.
     */
    public void setLocationCallback(LocationCallback listener) {
        this.locationCallback = listener;
    }


    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * Connection failures and suspensions are ignored and no retry starts; updates only resume
     * when a later buildGoogleApiClient call connects a new client.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    public void setResponseListener(ResponseListener listener) {
        this.responseListener = listener;

    }

    /**
     * Switches the poll spacing between ride mode, which uses rideon_interval with a 10000 ms
     * default, and normal mode, which uses foreground_interval with 3000 ms. The loop picks up the
     * new value at its next repost, so the wait already scheduled is not shortened.
     */
    public void setTimeInterval(boolean status) {
        if (status) {
            // ride on
            TIME_INTERVAL = SharedHelper.getLong(mActivity, "rideon_interval", 10000L);
        } else {
            // foreground
            TIME_INTERVAL = SharedHelper.getLong(mActivity, "foreground_interval", 3000L);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Clears the static running flag, removes the Connect listener, dismisses the language dialog,
     * cancels the timer, unregisters the receiver and removes the poll loop. After this, the loop
     * and the receiver no longer run against the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        IsAppRunning = false;
        Connect.removeMyBooleanListener(connectionListener);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver((receiver));
        if (ha != null) {
            ha.removeCallbacks(runnable);
        }
    }

    /**
     * Stops location updates while the screen is hidden and clears isStarted so onStart asks for
     * them again; the client stays connected and the poll loop keeps its schedule.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                isStarted = false;
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        }
    }

    /**
     * Resumes location updates if onConnected has already built a request and permission is still
     * granted. When a position is already known it restarts the poll loop, and it bumps value so
     * the next fix does not restart the loop a second time. On the first start no position exists
     * yet, so the loop waits for the first fix.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!isStarted) {
            if (mGoogleApiClient != null && mLocationRequest != null) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    if (mGoogleApiClient != null) {
                        if (mGoogleApiClient.isConnected()) {
                            isStarted = true;
                            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                                    mLocationRequest, this);
                        }
                    }
                }
            }
        }
        if (!crt_lat.equalsIgnoreCase("") && !crt_lng.equalsIgnoreCase("")) {
            value++;
            ha.removeCallbacks(runnable);
            ha.postDelayed(runnable, TIME_INTERVAL);
        }
    }

}
