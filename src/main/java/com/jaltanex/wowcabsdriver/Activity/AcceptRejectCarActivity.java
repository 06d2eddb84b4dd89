/*
 * Shows an incoming fleet request: it loads the fleet's details by fleetId, offers accept or
 * reject, and closes itself when a 60-second countdown runs out. onCreate requests location
 * permission on API 23 and up, or sets up a static, non-interactive map right away on older
 * versions. getFleetDetail fills the owner and vehicle card and then starts the timer cd on any
 * non-null response body, whether or not Status is true. onDestroy cancels the timer. Accepting
 * calls the server and closes on success. Rejecting just closes.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaltanex.wowcabsdriver.Bean.FleetDetail;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityAcceptRejectCarBinding;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptRejectCarActivity extends BaseActivity implements OnMapReadyCallback {

    ActivityAcceptRejectCarBinding binding;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * While true, onCreate sets the owner vehicle label and hides the address and rate rows.
     */
    boolean isAddFleet = true;
    /**
     * Stays null until getFleetDetail gets a response, hence the null check in onDestroy.
     */
    CountDownTimer cd;
    /**
     * Countdown length in seconds. It is also the progress bar's maximum, so progress counts
     * elapsed seconds from 0 to 60.
     */
    int minute = 60;
    /**
     * Taken from the "fleetid" extra and sent to both the detail call and the accept call.
     */
    String fleetId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_accept_reject_car);
        binding.circularProgressBar.setMax(100);

        fleetId = getIntent().getStringExtra("fleetid");
        // This replaces the maximum of 100 set above, so the bar is scaled to seconds.
        binding.circularProgressBar.setMax(minute);
        binding.circularProgressBar.setProgress(0);
        // From API 23 on, map setup waits for onRequestPermissionsResult. Older versions grant
        // location at install, so the map is set up now.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        } else {
            setUpMapIfNeeded();
            MapsInitializer.initialize(mActivity);

        }
        if (isAddFleet) {
            binding.tvLabel.setText(getString(R.string.owner_vehi_detail));
            binding.linAddress.setVisibility(View.GONE);
            binding.linRate.setVisibility(View.GONE);
        }
        getFleetDetail();
        setListeners();
    }

    private void getFleetDetail() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (!isFinishing()) {
            customDialog.show();
        }
        apiInterface.getFleetReqDetail("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), fleetId).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Responses that arrive after the screen has closed are dropped, so no views or
                // timer are touched.
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                    if (response.body() != null) {
                        boolean status = response.body().get("Status").getAsBoolean();
                        String message = response.body().get("Message").getAsString();
                        if (status) {
                            // A JSON-null ResultData leaves the card empty, but the countdown
                            // below still starts.
                            JsonObject obj = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonObject();
                            if (obj != null) {
                                FleetDetail fleetDetail = new Gson().fromJson(obj, FleetDetail.class);
                                binding.tvName.setText(fleetDetail.getName());
                                // Missing or empty company, model and number fields are shown as
                                // "-".
                                if (fleetDetail.getCompany() != null && !fleetDetail.getCompany().isEmpty()) {
                                    binding.tvCarService.setText(fleetDetail.getCompany());
                                } else {
                                    binding.tvCarService.setText("-");
                                }

                                if (fleetDetail.getService_model() != null && !fleetDetail.getService_model().isEmpty()) {
                                    binding.tvCarModel.setText(fleetDetail.getService_model());
                                } else {
                                    binding.tvCarModel.setText("-");
                                }

                                if (fleetDetail.getService_number() != null && !fleetDetail.getService_number().isEmpty()) {
                                    binding.tvCarNo.setText(fleetDetail.getService_number());
                                } else {
                                    binding.tvCarNo.setText("-");
                                }


                                binding.tvPhone.setText(fleetDetail.getMobile());
                                // Loads a 10% thumbnail first. The placeholder shows while loading
                                // and on error.
                                Glide.with(mActivity).load(fleetDetail.getLogo())
                                        .thumbnail(0.1f)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.ic_placeholder)
                                                .error(R.drawable.ic_placeholder)).into(binding.civImage);
                            }

                        }
                        // Request expires after "minute" seconds
                        cd = new CountDownTimer((minute) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Elapsed whole seconds. For example, with 45000 ms left: (60000 -
                                // 45000) / 1000 = 15, so the bar shows 15 and the text shows "45".
                                int i = (int) ((minute * 1000) - millisUntilFinished) / 1000;
                                binding.circularProgressBar.setProgress(i);
                                binding.tvTimer.setText("" + String.format("%02d", millisUntilFinished / 1000));
                            }

                            @SuppressLint("SetTextI18n")
                            public void onFinish() {
                                binding.circularProgressBar.setProgress(minute);
                                binding.tvTimer.setText("" + String.format("%02d", 0));
                                finish();

                            }
                        }.start();
                    }


                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                // On failure no countdown starts and no error is shown, so the screen stays open
                // until the user acts.
                if (!isFinishing()) {
                    customDialog.dismiss();
                }
            }
        });

    }

    private void setListeners() {
        binding.btnAccept.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before the accept/reject cases.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnAccept:
                apiCallToAccept();
                break;

            case R.id.btnReject:
                // Rejecting makes no server call. It only closes the screen.
                finish();
                break;
        }
    }

    private void apiCallToAccept() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (!isFinishing()) {
            customDialog.show();
        }
        apiInterface.acceptFleetRequest("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), fleetId).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The response is still processed even if the activity is finishing. Only the
                // dialog dismissal is guarded.
                if (!isFinishing()) {
                    customDialog.dismiss();
                }
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    String message = response.body().get("Message").getAsString();
                    if (status) {
                        finish();
                    } else {
                        if (!message.isEmpty()) {
                            displayError(message);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                // The error is shown only while the screen is still open.
                if (!isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });

    }


    /**
     * Finds the provider_map fragment and requests the map asynchronously. Once onMapReady has
     * stored mMap, later calls do nothing.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            mapFragment = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.provider_map));
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // After a denial the same permission is asked for again, unless the user chose not
                // to be asked again. The map is set up only after a grant.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        setUpMapIfNeeded();
                        MapsInitializer.initialize(mActivity);
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Asks again only while the system still allows a rationale. After "don't
                        // ask again", the map is never set up.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1);
                    }
                }
                break;

            default:
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;


        if (mMap != null) {

            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.setBuildingsEnabled(true);
            mMap.getUiSettings().setCompassEnabled(false);
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            mMap.getUiSettings().setTiltGesturesEnabled(false);
            // Every gesture is disabled, so the map is display-only.
            mMap.getUiSettings().setAllGesturesEnabled(false);


            // Centres on a fixed target at zoom 17 and animates there over 1000 ms.
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder().target(
                            new LatLng(22.9881215, 72.6269434))
                            .zoom(17).build());
            mMap.animateCamera(cameraUpdate, 1000, null);


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views or calling finish after the
        // activity is destroyed.
        if (cd != null) {
            cd.cancel();
        }
    }
}
