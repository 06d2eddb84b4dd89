/*
 * Lists the cars for the stored service provider id in a swipe-to-refresh list and lets the driver
 * switch to one. The adapter reports back through OnItemClick. An item tap arms the Save button to
 * send the change request. A delete tap sends a reset request, and on success the stored changed
 * type is cleared and the list reloaded. A successful change stores the chosen name and id, then
 * opens MainActivity and closes this screen. The activity owns the list and hands it to the
 * adapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Bean.SwitchCarModel;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.SwitchCarAdapter;
import com.jaltanex.wowcabsdriver.databinding.SwitchCarActivityBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.OnItemClick;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwitchCarActivity extends BaseActivity implements OnItemClick {

    SwitchCarAdapter adapter;
    SwitchCarActivityBinding binding;
    /**
     * Passed to the adapter by reference, so clearing or filling it here changes what the list
     * shows once the adapter is notified.
     */
    ArrayList<SwitchCarModel.ResultBean> list = new ArrayList<>();
    /**
     * Left empty when no provider id is stored; getCarList then sends no request.
     */
    String serviceid = "";
    String CAR_SELECTED_TYPE = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = SwitchCarActivity.this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.switch_car_activity);

        setListeners();
        serviceid = SharedHelper.getKey(mActivity, "service_provider_id");
        adapter = new SwitchCarAdapter(list, mActivity, this);
        binding.rcvRides.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the progress dialog is showing, a reset is in flight and will reload the
                // list itself, so the pull only stops the spinner.
                if (!customDialog.isShowing())
                    getCarList();
                else
                    binding.swipeRefresh.setRefreshing(false);
            }
        });
        getCarList();

    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the normal back handling, MainActivity is started explicitly and this
                // screen finished, so the back arrow always lands on the main screen.
                onBackPressed();
                Intent intent = new Intent(SwitchCarActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until an item is tapped, Save only shows this warning; onClick(id, name)
                // replaces this listener.
                displayWarning("Please Select Type", "");
            }
        });
    }

    private void getRestservices() {
        ApiInterface ai = RetrofitClient.getClient().create(ApiInterface.class);
        // The dialog is shown only while the activity is alive, since showing it on a finishing
        // activity's window can fail.
        if (!isFinishing())
            customDialog.show();
        Call<ResponseBody> call = ai.getResetService("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The response can arrive after the screen has closed, so the dialog and list are
                // touched only while the activity is alive.
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                    // A null body leaves the list and stored values unchanged; only a non-null
                    // body clears the stored type to "" and 0 and reloads the cars.
                    if (response.body() != null) {
                        list.clear();
                        SharedHelper.putKey(mActivity, "changed_service_type", "");
                        SharedHelper.putInt(mActivity, "changed_service_type_id", 0);
                        getCarList();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    displayError(getString(R.string.something_went_wrong_net));
                    customDialog.dismiss();
                }


            }
        });
    }

    private void getCarList() {
        // The list is emptied and the adapter notified before the request; new items are shown
        // when a body arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        // Integer.parseInt throws NumberFormatException if the stored id is not a plain integer.
        if (!serviceid.equals("")) {
            ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
            Call<SwitchCarModel> call = api.apiCarSwitch("XMLHttpRequest",
                    CommonUtils.getToken(mActivity), Integer.parseInt(serviceid));
            call.enqueue(new Callback<SwitchCarModel>() {
                @Override
                public void onResponse(Call<SwitchCarModel> call, Response<SwitchCarModel> response) {
                    // The spinner stops whether or not a body arrived.
                    binding.swipeRefresh.setRefreshing(false);
                    try {
                        if (response.body() != null) {
                            // If getResult returns null, addAll throws, and the catch logs it,
                            // leaving the list empty.
                            list.addAll(response.body().getResult());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SwitchCarModel> call, Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!isFinishing() && !isDestroyed())
                        displayError(getString(R.string.something_went_wrong_net));
                }
            });
        }

    }


    private void getChangeCar(int id, String name) {

        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        Call<SwitchCarModel> call = api.apiCarChange("XMLHttpRequest",
                CommonUtils.getToken(mActivity), id);
        call.enqueue(new Callback<SwitchCarModel>() {
            @Override
            public void onResponse(Call<SwitchCarModel> call, Response<SwitchCarModel> response) {
                try {
                    if (response.body() != null) {
                        // The chosen name and id are saved before MainActivity is opened.
                        SharedHelper.putKey(mActivity, "changed_service_type", name);
                        SharedHelper.putInt(mActivity, "changed_service_type_id", id);
                        displaySuccess("Success", "You are Changed car Type Successfuly");

                        Intent intent = new Intent(SwitchCarActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SwitchCarModel> call, Throwable t) {
                if (!isFinishing() && !isDestroyed())
                    displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onClick(int id, String name) {

        // Each item tap replaces the Save listener, so Save sends the last tapped car: tapping id
        // 5 and then id 7 makes Save request id 7.
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeCar(id, name);
                Log.e("idd", id + "");
            }
        });
    }

    @Override
    public void onClickDelete() {
        // A delete tap on an item triggers the reset request, whose success reloads the list.
        getRestservices();
    }
}
