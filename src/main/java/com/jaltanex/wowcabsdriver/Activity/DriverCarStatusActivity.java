/*
 * Loads the car status list for the signed-in account and shows it in a RecyclerView. The request
 * uses the stored access token. onCreate inflates the layout, attaches an adapter over the shared
 * list, starts the first fetch and then wires the back arrow and pull-to-refresh. Each successful
 * response empties the list and refills it in place, so the adapter keeps working on the same list
 * object. Pull-to-refresh starts a new fetch only while the progress dialog is hidden.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.DriverCarStatus;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.DriverCarStatusAdapter;
import com.jaltanex.wowcabsdriver.databinding.DrivercarstatusLayoutBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverCarStatusActivity extends BaseActivity {

    DrivercarstatusLayoutBinding binding;
    DriverCarStatusAdapter adapter;
    /**
     * The adapter holds this same list, so it must be changed in place with clear and addAll,
     * never reassigned, or the adapter would keep showing the old object.
     */
    ArrayList<DriverCarStatus.ResultBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity,R.layout.drivercarstatus_layout);
        // The adapter is created before the first fetch so the response callback always has an
        // adapter to notify.
        adapter = new DriverCarStatusAdapter(list,mActivity);
        binding.rcvRides.setAdapter(adapter);
        getDriverStatusList();
        setListeners();
    }


    private void setListeners() {
        binding.backArrow.setOnClickListener(v -> {
           onBackPressed();
        });

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // A visible progress dialog means a request is already running, so a second one is not
            // started; the spinner is stopped instead, or it would keep spinning.
            if(!customDialog.isShowing()){
                getDriverStatusList();
            }else{
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void getDriverStatusList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (!mActivity.isFinishing()) {
            customDialog.show();
        }
        // The swipe spinner is stopped straight away because the progress dialog shows the loading
        // state.
        binding.swipeRefresh.setRefreshing(false);
        Call<DriverCarStatus> call = apiInterface.getOwnerDriverStatus("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        call.enqueue(new Callback<DriverCarStatus>() {
            @Override
            public void onResponse(Call<DriverCarStatus> call, Response<DriverCarStatus> response) {
                // The callback can arrive after the screen has closed, so the dialog and views are
                // only touched while the activity is alive.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    customDialog.dismiss();
                    // The list is emptied and the adapter notified before the body is checked, so
                    // a null body or a false status leaves an empty list on screen.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            try {
                                // If getResult returns null, addAll throws NullPointerException;
                                // it is logged to Crashlytics and the list stays empty.
                                list.addAll(response.body().getResult());
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                WowCabsApplication.crashlytics.log("" + e);
                            }
                        } else {
                            String failure = response.body().getMessage();
                            // An empty server message shows no error at all.
                            if (!failure.isEmpty()) {
                                displayError(failure);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<DriverCarStatus> call, Throwable t) {
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    displayError(getString(R.string.something_went_wrong_net));
                    customDialog.dismiss();
                    binding.swipeRefresh.setRefreshing(false);

                }
            }
        });
    }
}
