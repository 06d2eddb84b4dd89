/*
 * Lists ads for the stored location, filters them by type from a bottom tab bar, opens a tapped
 * ad, and sends the viewing figures it returns to the server. onCreate reads the stored location,
 * builds the adapter and fetches the list through IOUtils, then asks for location permission and
 * checks location settings. Once both pass, a GoogleApiClient connects and each location update is
 * written back into SharedHelper. Current_Location is re-read from SharedHelper only on refresh
 * and on item taps, so new locations reach later requests through that store. TYPE_SELECTED holds
 * the active filter and is reapplied after each reload, and results from the ad screen under
 * request 5011 trigger apiCallCaptureAd.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Bean.AdPojo;
import com.jaltanex.wowcabsdriver.Bean.AdvertisementPOJO;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.AdsAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityAdsListBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsListActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Log tag used for failed list loads.
     */
    String TAG = AdsListActivity.class.getSimpleName();
    /**
     * Links startResolutionForResult in locationSettingsRequest to its case in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1004;
    ActivityAdsListBinding binding;
    private AdsAdapter adapter;
    /**
     * Passed to AdsAdapter at construction; it is cleared and refilled in place on each successful
     * load, and the filter is reapplied afterwards.
     */
    private ArrayList<AdPojo> listAds = new ArrayList<>();
    /**
     * Last location read from SharedHelper; it supplies lat and long for the list request and is
     * checked before a refresh or opening an ad.
     */
    private Location Current_Location;
    /**
     * Filter keys handed to the adapter's filter by the tab handlers in onClick.
     */
    public static String TYPE_IMAGE = "image", TYPE_VIDEO = "video", TYPE_OTHER = "other";
    /**
     * Active filter; it starts as "" and is passed as is until a tab is chosen, then reapplied
     * after every reload.
     */
    String TYPE_SELECTED = "";
    /**
     * Stays null until buildGoogleApiClient runs, which is why onDestroy checks it.
     */
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ads_list);
        // Must be set before getListOfAds below, which reads its latitude and longitude.
        Current_Location = SharedHelper.getLocation(AdsListActivity.this);
        setAdapter();
        getListOfAds();
        setListeners();
        // Below API 23 permissions are granted at install, so the settings check runs directly;
        // otherwise request code 1002 routes the answer to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1002);
        } else {
            locationSettingsRequest();
        }
    }

    public void locationSettingsRequest() {
        // This local request shadows the field of the same name and is used only for the settings
        // check (high accuracy, 30 s interval, 5 s fastest); the one used for updates is built in
        // onConnected.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                buildGoogleApiClient();
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Other failure types are ignored, leaving location updates off for this screen.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Return from ShowAdActivityNew: a capture call is made only when resultCode is 0
            // (RESULT_CANCELED) and the "AddId", "view_percentage" and "view_timing" extras are
            // all present.
            case 5011:
                if (data != null) {
                    String id = data.getStringExtra("AddId");
                    if (id != null && resultCode == 0) {
                        if (data.hasExtra("view_percentage") && data.hasExtra("view_timing")) {
                            String percentage = data.getStringExtra("view_percentage");
                            String timing = data.getStringExtra("view_timing");
                            Log.e("view_timing", "" + timing);
                            Log.e("view_percentage", "" + percentage);
                            // The timing goes to the duration parameter and the percentage to per.
                            apiCallCaptureAd(id, timing, percentage);
                        }
                    }
                }
                break;
            // A declined settings dialog leaves the client unbuilt, so this screen stores no new
            // locations.
            case REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_OK) {
                    buildGoogleApiClient();
                }
                break;
        }
    }

    /**
     * Connection is asynchronous: onConnected starts the updates, while onConnectionSuspended and
     * onConnectionFailed do nothing.
     */
    void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    private void setListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Swipe-to-refresh is enabled only while item 0 is fully visible; for example,
                // with item 0 partly scrolled off, the call returns 1 or more, isStart is false,
                // and a downward drag scrolls the list instead of refreshing.
                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (mLayoutManager != null) {
                        boolean isStart = (0 == mLayoutManager.findFirstCompletelyVisibleItemPosition());
                        binding.swipeRefresh.setEnabled(isStart);
                    }
                }
            }
        });
        binding.backArrow.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Current_Location = SharedHelper.getLocation(mActivity);
                // A refresh runs only when a stored location is set, not both zero.
                // Otherwise the spinner is stopped so it does not keep spinning.
                if (Current_Location.getLatitude() != 0 || Current_Location.getLongitude() != 0) {
                    getListOfAds();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {
                // A position of -1 is ignored.
                if (position != -1) {
                    Current_Location = SharedHelper.getLocation(mActivity);
                    // Taps do nothing, and show no message, until a stored location exists.
                    if (Current_Location.getLatitude() != 0 || Current_Location.getLongitude() != 0) {
                        // The position is looked up in the adapter's filterList, not in listAds.
                        AdPojo adPojo = adapter.filterList.get(position);
                        if (adPojo != null) {
                            if (CommonUtils.isInternetAvailable(mActivity)) {
                                Intent intent = new Intent(mActivity, ShowAdActivityNew.class);
                                intent.putExtra("adDetail", adPojo);
                                // Request 5011 brings back the view timing and percentage handled
                                // in onActivityResult.
                                startActivityForResult(intent, 5011);
                            } else
                                displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                        }
                    }
                }
            }
        });

        binding.rlHome.setOnClickListener(this);
        binding.rlSurvey.setOnClickListener(this);
        binding.rlGif.setOnClickListener(this);
        binding.rlVideo.setOnClickListener(this);
        binding.rlHotDeals.setOnClickListener(this);
    }

    private void setAdapter() {
        adapter = new AdsAdapter(listAds, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void getListOfAds() {
        // The blocking dialog is skipped during a pull-to-refresh, which shows its own spinner.
        if (!isFinishing() && !isDestroyed() && customDialog != null && !binding.swipeRefresh.isRefreshing()) {
            customDialog.show();
        }
        String id = SharedHelper.getKey(this, "id");
        // Coordinates come from Current_Location as it was last read, not from the live location
        // updates.
        LatLng loc = new LatLng(Current_Location.getLatitude(), Current_Location.getLongitude());
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("lat", loc.latitude);
            object.put("long", loc.longitude);
            // Owners and others use different URLs but send the same body of id, lat and long.
            String Ads_list_URL = SharedHelper.getBoolean(mActivity, "is_owner") ? URLHelper.ADS_LIST_OWNER : URLHelper.ADS_LIST;
            IOUtils utils = new IOUtils();
            utils.sendCommonJSONObjectRequest(URLHelper.POST, "Adslist", this, Ads_list_URL, object, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // The dialog is dismissed first, so it closes even if parsing below throws.
                    if (!isFinishing() && !isDestroyed()) {
                        customDialog.dismiss();
                    }
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    // The list is cleared on every successful response, so a Status other than
                    // "true" or an empty ResultData empties the screen.
                    listAds.clear();
                    Log.e("result:", result);
                    Gson gson = new Gson();
                    AdvertisementPOJO pojo = gson.fromJson(result, AdvertisementPOJO.class);
                    List<AdPojo> adList = new ArrayList<>();
                    // Status is compared case-insensitively as a string, so "true" and "TRUE" both
                    // count as success.
                    if (pojo.getStatus().equalsIgnoreCase("true") && pojo.getResultData() != null && pojo.getResultData().size() > 0) {
                        adList.addAll(pojo.getResultData());
                    }
                    listAds.addAll(adList);
                    // Reapplies the active type so the tab chosen before a reload stays in effect.
                    adapter.getFilter().filter(TYPE_SELECTED);
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String errorMessage) {
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    displayError(getString(R.string.something_went_wrong_net));
                    Log.e(TAG, errorMessage);
                    if (!isFinishing() && !isDestroyed()) {
                        customDialog.dismiss();
                    }
                    // On failure the previous contents of listAds are kept, and only the
                    // empty-state text is updated from them.
                    manageList(listAds);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }
            // A JSONException while building the body is handled like a network failure, but
            // without the error message.
            manageList(listAds);
            if (!isFinishing() && !isDestroyed()) {
                customDialog.dismiss();
            }
        }
    }

    /**
     * Posts one ad's viewing figures: the ad id, per, duration and the literal "false", with per
     * passed before duration; owners use a separate endpoint. The response body is only logged,
     * and failures are ignored.
     */
    public void apiCallCaptureAd(String id, String duration, String per) {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiService.captureAdOwner("XMLHttpRequest", CommonUtils.getToken(mActivity), id, per, duration, "false");
        } else {
            call = apiService.captureAd("XMLHttpRequest", CommonUtils.getToken(mActivity), id, per, duration, "false");
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Nothing is read once the screen is closing; reading bytes() can throw
                    // IOException, which the catch absorbs.
                    if (!isFinishing() && !isDestroyed()) {
                        if (response.body() != null) {
                            Log.e("capture ad:", new String(response.body().bytes()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the no-ads text only when the given list is empty; it reflects the list passed in, not
     * the filtered view.
     */
    public void manageList(ArrayList<AdPojo> list) {
        if (list.size() > 0) {
            binding.tvNoAds.setVisibility(View.GONE);
        } else {
            binding.tvNoAds.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Home highlights its own tab and then leaves the screen through onBackPressed.
     */
    public void onHomeClicked() {
        Log.e("Adlist", "menu item clicked");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.rlHome:
                changeColor(binding.rlHome);
                onHomeClicked();
                break;
            case R.id.rlVideo:
                // The assignment inside the call both records the tab in TYPE_SELECTED for later
                // reloads and filters now.
                adapter.getFilter().filter(TYPE_SELECTED = TYPE_VIDEO);
                changeColor(binding.rlVideo);
                break;
            case R.id.rlSurvey:
                adapter.getFilter().filter(TYPE_SELECTED = TYPE_OTHER);
                changeColor(binding.rlSurvey);
                break;
            case R.id.rlGif:
                adapter.getFilter().filter(TYPE_SELECTED = TYPE_IMAGE);
                changeColor(binding.rlGif);
                break;
            case R.id.rlHotDeals:
                // rlSurvey and rlHotDeals both select TYPE_OTHER, so they filter alike and differ
                // only in which tab is highlighted.
                adapter.getFilter().filter(TYPE_SELECTED = TYPE_OTHER);
                changeColor(binding.rlHotDeals);
                break;
        }
    }

    private void changeColor(LinearLayout mAdLinear) {
        // Walks the direct children of every tab: TextViews and ImageViews in the tapped tab get
        // colorPrimary, and those in all other tabs get grey; other child types and nested views
        // are left unchanged.
        LinearLayout[] adLinears = {binding.rlHome, binding.rlVideo, binding.rlGif, binding.rlHotDeals, binding.rlSurvey};
        for (int i = 0; i < adLinears.length; i++) {
            for (int j = 0; j < adLinears[i].getChildCount(); j++) {
                View collapseChildView = adLinears[i].getChildAt(j);
                if (mAdLinear.getId() == (adLinears[i].getId())) {
                    if (collapseChildView instanceof TextView) {
                        ((TextView) collapseChildView).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                    } else if (collapseChildView instanceof ImageView) {
                        ((ImageView) collapseChildView).setColorFilter(mActivity.getResources().getColor(R.color.colorPrimary));
                    }
                } else {
                    if (collapseChildView instanceof TextView) {
                        ((TextView) collapseChildView).setTextColor(ContextCompat.getColor(mActivity, R.color.grey));
                    } else if (collapseChildView instanceof ImageView) {
                        ((ImageView) collapseChildView).setColorFilter(mActivity.getResources().getColor(R.color.grey));
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1002:
                // A denial, or an empty result from a cancelled dialog, skips the settings check,
                // so no location updates start.
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    locationSettingsRequest();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Update request: interval and fastest interval are both 30 * 100 = 3000 ms, at balanced
        // power.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(30 * 100);
        mLocationRequest.setFastestInterval(30 * 100);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // requestLocationUpdates needs the permission at call time, so it is checked again here.
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates
                        (mGoogleApiClient, mLocationRequest, this);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored as floats, which keep about seven significant digits; onRefresh and item taps
        // read this value back.
        SharedHelper.setLocation(mActivity, (float) location.getLatitude(), (float) location.getLongitude());
        Log.e("location:", location.getLatitude() + "," + location.getLongitude());
    }

    @Override
    protected void onDestroy() {
        // Updates are removed only from a connected client before it disconnects; a client that
        // was never built is skipped.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
}
