/*
 * Lists fleet cars in a pull-to-refresh list on the fleet-tracking screen. Once the view exists,
 * an adapter is bound to the row list, a cars request is sent, and the swipe listener is wired so
 * that a pull sends the request again. The account flag "is_owner" picks one of two endpoints, and
 * both get the stored access token as a Bearer header. The asynchronous reply clears and refills
 * the same list object and then notifies the adapter. Warnings and server errors appear only when
 * this page is at index 1 of the host's pager.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Activity.TrackFleetActivity;
import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.TrackCarAdapter;
import com.jaltanex.wowcabsdriver.databinding.FragmentTrackBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackCarFragment extends BaseFragment {

    FragmentTrackBinding binding;
    /**
     * The adapter gets this instance at creation; replies clear and refill it in place and never
     * assign a new list.
     */
    private ArrayList<ServicePojo> list = new ArrayList<>();
    private TrackCarAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTrackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvNoData.setText(getString(R.string.no_cars));
        // Row clicks do nothing, because the listener body is empty.
        adapter = new TrackCarAdapter(mActivity, list, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {

            }
        });
        binding.rvList.setAdapter(adapter);
        apiCallToGetCars();
        setListeners();
    }

    private void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while the progress dialog is showing sends no second request; it only
                // stops the refresh spinner, so the spinner never hangs while calls overlap.
                if (!customDialog.isShowing()) {
                    apiCallToGetCars();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void apiCallToGetCars() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        Call<JsonObject> call;
        // Owners and non-owners call different endpoints, but both send the same two header
        // values.
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.getFleetCars("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = apiInterface.getFleetCarsDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Both indicators are cleared before the body is checked. A reply with no body
                // stops them and changes nothing else.
                customDialog.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    if (status) {
                        JsonArray array = null;
                        if (!response.body().get("ResultData").isJsonNull()) {
                            array = response.body().get("ResultData").getAsJsonArray();
                        }

                        // On a null or empty "ResultData" the rows are cleared and the no-data
                        // text is shown.
                        if (array != null && array.size() > 0) {
                            list.clear();
                            // The TypeToken keeps the generic ArrayList<ServicePojo> type, so Gson
                            // builds ServicePojo elements rather than untyped maps.
                            Type type = new TypeToken<ArrayList<ServicePojo>>() {
                            }.getType();
                            ArrayList<ServicePojo> listDummy = new Gson().fromJson(array.toString(), type);
                            list.addAll(listDummy);
                            adapter.notifyDataSetChanged();
                            binding.tvNoData.setVisibility(View.GONE);
                        } else {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            // The warning shows only when the fragment is attached, visible, and
                            // the host pager is on page 1, so a neighbouring page that loads in
                            // the background stays silent; the host must be a TrackFleetActivity
                            // for this cast.
                            if (isAdded() && isVisible() && ((TrackFleetActivity) getActivity()).binding.viewPager.getCurrentItem() == 1)
                                displayWarning(getString(R.string.warning), getString(R.string.no_car_avaialable));
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When Status is false the rows already shown stay as they are; only the
                        // no-data text is shown, plus the server Message if it is not empty.
                        String error = response.body().get("Message").getAsString();
                        if (isAdded() && isVisible() && ((TrackFleetActivity) getActivity()).binding.viewPager.getCurrentItem() == 1 && !error.isEmpty())
                            displayError(error);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                // Network failures show a generic error whenever the fragment is attached, without
                // the page check used for server messages.
                if (isAdded())
                    displayError(getString(R.string.something_went_wrong_net));
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

        });
    }


}
