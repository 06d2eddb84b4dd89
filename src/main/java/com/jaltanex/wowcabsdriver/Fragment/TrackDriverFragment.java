/*
 * Lists fleet drivers with pull-to-refresh, and each row either places a phone call or opens a
 * location screen for that driver. The driver request has the same shape as the car list:
 * "is_owner" picks the endpoint, the reply clears and refills the list given to the adapter, and
 * empty or failed results show the no-data text, with warnings limited to page 0 of the host
 * pager. Calling needs the CALL_PHONE permission. A tap on the call icon stores its row in
 * posClicked and asks for the permission if it is missing, and onRequestPermissionsResult uses
 * that stored index to place the call once the permission is granted.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Activity.TrackDriverLocationActivity;
import com.jaltanex.wowcabsdriver.Activity.TrackFleetActivity;
import com.jaltanex.wowcabsdriver.Bean.ResultData;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.TrackDriverAdapter;
import com.jaltanex.wowcabsdriver.databinding.FragmentTrackBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackDriverFragment extends BaseFragment {

    private ArrayList<ResultData> list = new ArrayList<>();
    TrackDriverAdapter adapter;
    FragmentTrackBinding binding;

    /**
     * Row index of the last call-icon tap, or -1 before any tap. It lasts across the permission
     * prompt so the call goes to the same row once the answer arrives, and it indexes list as the
     * list stands at that moment.
     */
    int posClicked = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTrackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TrackDriverAdapter(mActivity, list, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
                // A position of -1 starts no action.
                if (position != -1) {
                    // The id of the clicked view picks the action: the call icon dials, and any
                    // other view in the row opens the location screen.
                    if (v.getId() == R.id.ivCall) {
                        posClicked = position;

                        // Runtime permission checks apply only from API 23. Below that the call
                        // goes straight out; from 23 up, a missing permission is requested with
                        // request code 1, which onRequestPermissionsResult handles.
                        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            String mobile = list.get(position).getMobile();
                            if (mobile != null) {
                                // A leading + is added when absent, so "9876" becomes "tel:+9876"
                                // and "+9876" stays as it is; a null number places no call.
                                intent.setData(Uri.parse("tel:" + (mobile.startsWith("+") ? mobile : "+" + list.get(position).getMobile())));
                                startActivity(intent);
                            }
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // The location screen gets the driver id as text under the key "driverId".
                        bundle.putString("driverId", list.get(position).getId() + "");
                        CommonUtils.redirectToActivity(mActivity, mActivity, TrackDriverLocationActivity.class, false, bundle, 0);
                        // The slide-in animation replaces the default transition into the location
                        // screen.
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

                    }


                }
            }

        });
        binding.rvList.setAdapter(adapter);
        setListeners();

        apiCallToGetDrivers();
    }

    private void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // As in the car list, a pull while the dialog is showing only stops the spinner.
                if (!customDialog.isShowing())
                    apiCallToGetDrivers();
                else
                    binding.swipeRefresh.setRefreshing(false);
            }
        });
    }


    private void apiCallToGetDrivers() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            // Owners use the owner drivers endpoint and others use the other endpoint; both send
            // the same headers.
            call = apiInterface.getOwnerFleetdrivers("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else
            call = apiInterface.getFleetdrivers_DCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token")
            );
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Indicators are cleared before the body is inspected, so a reply with no body
                // leaves the list untouched.
                customDialog.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    if (status) {
                        JsonArray array = null;
                        if (!response.body().get("ResultData").isJsonNull()) {
                            array = response.body().get("ResultData").getAsJsonArray();
                        }
                        if (array != null && array.size() > 0) {
                            list.clear();
                            // The TypeToken keeps the element type ResultData for Gson's generic
                            // parsing.
                            Type type = new TypeToken<ArrayList<ResultData>>() {
                            }.getType();
                            ArrayList<ResultData> listDummy = new Gson().fromJson(array.toString(), type);
                            list.addAll(listDummy);
                            adapter.notifyDataSetChanged();
                            binding.tvNoData.setVisibility(View.GONE);
                        } else {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            // The warning here is gated only by attachment and page 0 of the host
                            // pager, and its text is a fixed literal, not a string resource.
                            if (isAdded() && ((TrackFleetActivity) getActivity()).binding.viewPager.getCurrentItem() == 0)
                                displayWarning(getString(R.string.warning), "No Drivers Available");
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When Status is false the rows already shown stay; only the no-data text
                        // is shown, and Message is shown if it is not empty.
                        String error = response.body().get("Message").getAsString();
                        if (isAdded() && ((TrackFleetActivity) getActivity()).binding.viewPager.getCurrentItem() == 0 && !error.isEmpty())
                            displayError(error);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                customDialog.dismiss();
                // The generic network error needs only attachment, whatever page the pager shows.
                if (isAdded())
                    displayError(getString(R.string.something_went_wrong_net));
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the CALL_PHONE request from a row tap, is handled here; other codes
        // go to the superclass.
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which Android returns when the request is
                // interrupted, counts as denial and shows the permission warning.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The permission is checked again before ACTION_CALL, since launching that
                    // action needs the permission at the time of the call.
                    if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Failures from reading the row or starting the call, such as posClicked lying
                    // past a list that a refresh has shrunk, are only logged.
                    try {
                        if (posClicked != -1) {

                            Intent intent = new Intent(Intent.ACTION_CALL);
                            String mobile = list.get(posClicked).getMobile();
                            if (mobile != null) {
                                intent.setData(Uri.parse("tel:" + (mobile.startsWith("+") ? mobile : "+" + list.get(posClicked).getMobile())));
                                startActivity(intent);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    displayWarning(getString(R.string.warning), getString(R.string.require_permission));
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
