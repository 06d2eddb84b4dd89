/*
 * Car list for a fleet, backed by FleetCarAdapter over a list this fragment owns and refills. When
 * the view is created, it builds the adapter, loads the cars and wires pull-to-refresh. Tapping a
 * car opens its detail screen with request code 100. A RESULT_OK from request code 100 or 101
 * triggers a reload, so edits made there show up here. Popups for an empty result or a server
 * error appear only when the host FleetActivity's pager is on page 1, so a hidden tab stays
 * silent.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Activity.CarDetailActivity;
import com.jaltanex.wowcabsdriver.Activity.FleetActivity;
import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.FleetCarAdapter;
import com.jaltanex.wowcabsdriver.databinding.FragmentTrackBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FleetCarFragment extends BaseFragment {

    FragmentTrackBinding binding;
    FleetCarAdapter adapter;
    private ArrayList<ServicePojo> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTrackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        adapter = new FleetCarAdapter(list, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer pos) {
                // The car object is passed as a Serializable extra, so ServicePojo must be
                // Serializable or this cast throws.
                if (list.get(pos) != null) {
                    Intent intent = new Intent(mActivity, CarDetailActivity.class);
                    intent.putExtra("carDetail", (Serializable) list.get(pos));
                    startActivityForResult(intent, 100);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
            }
        });
        binding.rvList.setAdapter(adapter);


        apiCallToGetCars();
        // Retrofit delivers callbacks on the main thread after this method returns, so this text
        // is set before any response can make it visible.
        binding.tvNoData.setText(getString(R.string.no_cars));

        setListeners();
    }

    private void setListeners() {


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!customDialog.isShowing()) {
                    apiCallToGetCars();
                } else
                    binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void apiCallToGetCars() {
        Call<JsonObject> call;

        // The owner endpoint replaces this default call when the "is_owner" flag is true. The
        // replaced call is never enqueued, so it sends nothing.
        call = RetrofitClient.getClient().create(ApiInterface.class).getFleetCarsDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));

        if (SharedHelper.getBoolean(mActivity,"is_owner")){
            call = RetrofitClient.getClient().create(ApiInterface.class).getFleetCars("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }

        if (getActivity()!=null && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            customDialog.show();
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getActivity()!=null && !getActivity().isFinishing() && !getActivity().isDestroyed()){
                    customDialog.dismiss();
                }
                binding.swipeRefresh.setRefreshing(false);
                if (response.body() != null) {

                    if (response.body().get("Status").getAsBoolean()) {
                        JsonArray cars = null;
                        // A JSON null under "ResultData" leaves cars null, which is handled the
                        // same way as an empty array.
                        if (!response.body().get("ResultData").isJsonNull())
                            cars = response.body().get("ResultData").getAsJsonArray();
                        // An empty result clears the rows and shows the no-data text.
                        if (cars != null && cars.size() > 0) {
                            // The list is cleared before adding, so a reload replaces the rows
                            // instead of appending to them. The adapter holds this same list, so
                            // notifyDataSetChanged shows the change.
                            list.clear();
                            Type listType = new TypeToken<ArrayList<ServicePojo>>() {
                            }.getType();

                            ArrayList<ServicePojo> listCar = new Gson().fromJson(cars.toString(), listType);

                            list.addAll(listCar);
                            adapter.notifyDataSetChanged();
                            binding.tvNoData.setVisibility(View.GONE);
                        } else {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            // The host must be FleetActivity for this cast to succeed. For
                            // example, if the pager is on page 0, an empty result only shows the
                            // no-data text and no warning appears.
                            if(isAdded() && isVisible() &&  ((FleetActivity)getActivity()).binding.viewPager.getCurrentItem()==1) {
                                displayWarning(getString(R.string.warning), getString(R.string.no_car_avaialable));
                            }

                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }

                    } else {
                        String error = response.body().get("Message").getAsString();
                        if (isAdded() && isVisible() &&  ((FleetActivity)getActivity()).binding.viewPager.getCurrentItem()==1) {
                            if (!error.isEmpty()) {
                               displayError(error);
                            }
                        }
                        // A false status shows the no-data text but keeps any rows from an earlier
                        // load.
                        binding.tvNoData.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Every UI update on failure is skipped once the activity is finishing or
                // destroyed.
                if (getActivity()!=null && !getActivity().isFinishing() && !getActivity().isDestroyed()){
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                    binding.swipeRefresh.setRefreshing(false);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 or 101 reloads the list; cancelled or other results
        // leave it unchanged.
        if (resultCode==Activity.RESULT_OK && (requestCode==100 || requestCode==101) ){
            apiCallToGetCars();
        }
    }
}
