/*
 * Shows one fleet driver's name, ride counts, earnings, cars and last known position on a small,
 * fixed map. onCreate asks for location permission, starts async map setup and fetches the driver
 * details, and these can finish in either order. Both the details callback and the map-loaded
 * callback therefore call showDriverLocation. That method draws only once mMap is set and the
 * coordinates are not both zero. The is_owner flag picks one of two detail endpoints. The car list
 * stays hidden until the user taps the view-more toggle.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.DriverDetailModel;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.CarListAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityTrackDriverLocationBinding;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackDriverLocationActivity extends BaseActivity implements OnMapReadyCallback {

    ActivityTrackDriverLocationBinding binding;

    /**
     * Shared with the adapter, which is told to refresh after details fill it.
     */
    ArrayList<DriverDetailModel.CarsBean> list = new ArrayList<>();
    CarListAdapter adapter;
    /**
     * Taken from the "driverId" extra and passed as the id to whichever detail endpoint is used.
     */
    String driverId;

    private GoogleMap mMap;
    private SupportMapFragment mapFragment;

    /**
     * Both start at 0, which showDriverLocation treats as "not loaded yet". A real position of
     * exactly 0,0 is therefore never drawn.
     */
    double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_track_driver_location);

         driverId= getIntent().getStringExtra("driverId");
        adapter = new CarListAdapter(list, mActivity);
        binding.carList.setAdapter(adapter);

        // On API 23 and later, the location permission is requested, but map setup does not wait
        // for the result, since drawing the driver's marker needs no permission.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        setUpMapIfNeeded();
        MapsInitializer.initialize(mActivity);
        setListeners();
        getDriverDetail();
    }

    private void getDriverDetail() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // The dialog is only shown or dismissed while the activity is alive, so a late response
        // after closing cannot touch a dead window.
        if (!isFinishing() && !isDestroyed())
            customDialog.show();
        // Owners call the fleet-driver endpoint and others the DCO variant. Both send
        // "XMLHttpRequest" and the stored access token as a Bearer header.
        Call<JsonObject> call = SharedHelper.getBoolean(mActivity, "is_owner") ?
                apiInterface.getFleetDriverDetail("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), driverId) :
                apiInterface.getFleetDriverDetailDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), driverId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!isFinishing() && !isDestroyed())
                    customDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().get("Status").getAsBoolean()) {
                        JsonObject resultData = null;
                        // A JSON-null ResultData leaves resultData null, so no fields, cars or
                        // marker are shown.
                        if (!response.body().get("ResultData").isJsonNull())
                            resultData = response.body().get("ResultData").getAsJsonObject();
                        if (resultData != null) {
                            try {
                                DriverDetailModel driverDetailModel = new Gson().fromJson(resultData, DriverDetailModel.class);

                                // addAll appends to the list, so a second fetch would show the
                                // cars twice.
                                list.addAll(driverDetailModel.getCars());
                                adapter.notifyDataSetChanged();

                                binding.tvName.setText(driverDetailModel.getDriver_name());
                                binding.tvTotalReq.setText(driverDetailModel.getTotal_request());
                                binding.tvCancelledRide.setText(driverDetailModel.getCancelled_request());
                                binding.tvCompletedRide.setText(driverDetailModel.getCompleted_request());

                                // Cars start hidden, and the toggle appears only when there is at
                                // least one car.
                                binding.carList.setVisibility(View.GONE);

                                if (list.size() > 0)
                                    binding.tvLoadMore.setVisibility(View.VISIBLE);
                                else binding.tvLoadMore.setVisibility(View.GONE);

                                // Whether or not the total parses as a number, the same text is
                                // shown. Only a null total shows "0".
                                if (driverDetailModel.getTotal() != null) {
                                    try {
                                        Double.parseDouble(driverDetailModel.getTotal());
                                        binding.tvEarnings.setText(driverDetailModel.getTotal());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        binding.tvEarnings.setText(driverDetailModel.getTotal());
                                    }
                                } else binding.tvEarnings.setText("0");

                                // parseDouble throws on a null or non-numeric value. The catch
                                // below then skips the marker, but the text fields set above stay
                                // filled.
                                latitude =Double.parseDouble(driverDetailModel.getLatitude());
                                longitude =Double.parseDouble(driverDetailModel.getLongitude());
                                // Draws at once if the map is already ready; otherwise onMapLoaded
                                // draws it later using these fields.
                                showDriverLocation();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        String strError = response.body().get("Message").getAsString();
                        if (!strError.isEmpty())
                            displayError(strError);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is reported only while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                    t.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.tvLoadMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backArrow) {
            onBackPressed();
        } else if (id == R.id.tvLoadMore) {
            // The toggle state is the button's own text: showing view_more means the list is
            // hidden. Each tap flips both the list and the label.
            if (binding.tvLoadMore.getText().toString().equalsIgnoreCase(getString(R.string.view_more))) {
                binding.carList.setVisibility(View.VISIBLE);
                binding.tvLoadMore.setText(getString(R.string.less_more));
            } else {
                binding.carList.setVisibility(View.GONE);
                binding.tvLoadMore.setText(getString(R.string.view_more));
            }
        }
    }


    private void setUpMapIfNeeded() {
        // mMap stays null until onMapReady, so a call before then, such as from the permission
        // result, asks for the map again.
        if (mMap == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, setup is run again. This does nothing new if onMapReady has
                    // already set mMap.
                    setUpMapIfNeeded();
                    MapsInitializer.initialize(mActivity);
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap != null) {

            // All gestures and buttons are turned off, so the map is a fixed view centred on the
            // driver.
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.setBuildingsEnabled(true);

            mMap.getUiSettings().setCompassEnabled(false);
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            mMap.getUiSettings().setTiltGesturesEnabled(false);
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.getUiSettings().setZoomGesturesEnabled(false);

            mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // Coordinates count as set unless both are zero. Both zero is never drawn.
                    if (latitude!=0 || longitude!=0){
                        showDriverLocation();
                    }
                }
            });
        }
    }

    private void showDriverLocation() {
        // Each call adds a marker and does not remove earlier ones.
        if (mMap!=null && (latitude!=0 || longitude!=0)){
                mMap.addMarker(new MarkerOptions().
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_green)).
                        position(new LatLng(latitude, longitude)));
                // Centres on the driver at zoom 17 with a 1000 ms animation and no completion
                // callback.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(17).build());
                mMap.animateCamera(cameraUpdate, 1000, null);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
