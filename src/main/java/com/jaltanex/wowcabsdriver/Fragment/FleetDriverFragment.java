/*
 * Shows a refreshable list of fleet drivers fetched from the server, and opens a driver's detail
 * screen when a row is tapped. onViewCreated builds the adapter over the shared list, starts the
 * first fetch and attaches the swipe-refresh listener. apiCallToGetDrivers picks the owner or
 * non-owner endpoint from the stored "is_owner" flag and refills the list in place. Coming back
 * from the detail screen with RESULT_OK fetches the list again.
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

import com.jaltanex.wowcabsdriver.Activity.DriverDetailActivity;
import com.jaltanex.wowcabsdriver.Activity.FleetActivity;
import com.jaltanex.wowcabsdriver.Bean.ResultData;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.FleetDriverAdapter;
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

public class FleetDriverFragment extends BaseFragment {

    FragmentTrackBinding binding;
    FleetDriverAdapter adapter;
    /**
     * Shared with the adapter and changed only through clear and addAll, so the adapter keeps
     * reading this same instance.
     */
    ArrayList<ResultData> list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentTrackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FleetDriverAdapter(mActivity, list, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer pos) {
                Intent intent = new Intent(mActivity, DriverDetailActivity.class);
                // pos indexes this list, so it must still match the adapter's rows; the id is sent
                // as a string by joining it to an empty string.
                intent.putExtra("driverId", "" + list.get(pos).getId());
                // Request code 100 is one of the codes onActivityResult reacts to, so a RESULT_OK
                // from the detail screen reloads the drivers.
                startActivityForResult(intent, 100);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

            }
        });
        binding.rvList.setAdapter(adapter);
        apiCallToGetDrivers();
        setListeners();

    }

    private void setListeners() {

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A showing dialog means a request is already running, so the pull only stops the
                // spinner instead of starting a second call.
                if (!customDialog.isShowing())
                    apiCallToGetDrivers();
                else
                    binding.swipeRefresh.setRefreshing(false);


            }
        });

    }

    private void apiCallToGetDrivers() {
        ApiInterface iInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // The dialog is shown only while the fragment is attached and its activity is not
        // finishing.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
            customDialog.show();

        Call<JsonObject> call = null;
        // Both endpoints get the same header value and a Bearer token built from the stored
        // "access_token".
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = iInterface.getOwnerFleetdrivers("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = iInterface.getFleetdrivers_DCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The callback can run after the fragment is detached; this check keeps the
                // binding, dialog and resources untouched in that case.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    binding.swipeRefresh.setRefreshing(false);
                    customDialog.dismiss();
                    if (response.body() != null) {

                        if (response.body().get("Status").getAsBoolean()) {
                            // A JSON null "ResultData" becomes a Java null, so the size check
                            // below treats it the same as an empty array.
                            JsonArray Data = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonArray();
                            // A null or empty ResultData clears the rows and shows the no-data view.
                            if (Data != null && Data.size() > 0) {
                                list.clear();
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds ResultData objects instead of plain maps.
                                Type type = new TypeToken<ArrayList<ResultData>>() {
                                }.getType();
                                ArrayList<ResultData> mList = new Gson().fromJson(Data.toString(), type);
                                list.addAll(mList);
                                adapter.notifyDataSetChanged();
                                binding.tvNoData.setVisibility(View.GONE);
                            } else {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                // The warning appears only when the host's pager is on its first
                                // page; the cast needs the host to be FleetActivity.
                                if (((FleetActivity) getActivity()).binding.viewPager.getCurrentItem() == 0)
                                    displayWarning(getString(R.string.warning), "No Drivers Available");
                                binding.tvNoData.setVisibility(View.VISIBLE);

                            }
                        } else {
                            // A false "Status" leaves any earlier rows in the list; only the
                            // no-data view is shown.
                            String msg = response.body().get("Message").getAsString();

                            if (((FleetActivity) getActivity()).binding.viewPager.getCurrentItem() == 0)
                                if (!msg.isEmpty()) {
                                    displayError(msg);
                                }
                            binding.tvNoData.setVisibility(View.VISIBLE);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    // On a network failure the existing rows stay as they are, and a generic error
                    // plus the no-data view are shown.
                    customDialog.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                    displayError(getString(R.string.something_went_wrong_net));
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either request code 100 or 101 with RESULT_OK triggers a fresh fetch; any other result
        // is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 100 || requestCode == 101)) {
            apiCallToGetDrivers();
        }
    }

}
