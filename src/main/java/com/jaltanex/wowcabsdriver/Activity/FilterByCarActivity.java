/*
 * Fetches the user's fleet cars, lets the user select at most one through the adapter's click
 * callback, and returns the choice to the caller. onCreate reads the mustSelect extra, wires
 * listeners, attaches the adapter to the shared list and then loads. A swipe-to-refresh reloads
 * the list unless a request is already showing the progress dialog. Apply returns the selected
 * car's "text" and "id" extras with RESULT_OK. With nothing selected it returns the all-cars label
 * and an empty id, unless mustSelect forbids that.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.FilterByCarAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivitySelectCarBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterByCarActivity extends BaseActivity {

    ActivitySelectCarBinding binding;
    FilterByCarAdapter adapter;
    ArrayList<ServicePojo> list = new ArrayList<>();
    /**
     * Index of the last tapped item, or -1 for none. It is reset when a new list is loaded because
     * the old index no longer refers to the same car.
     */
    int posSelected = -1;
    /**
     * When true, Apply refuses to return without a selected car.
     */
    boolean mustSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_select_car);
        mustSelect = getIntent().getBooleanExtra("mustSelect", false);
        setListeners();
        setAdapter();
        apiCallToGetCars();
    }

    private void apiCallToGetCars() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (!isFinishing() && !isDestroyed())
            customDialog.show();
        Call<JsonObject> call;
        // Owner accounts use the fleet endpoint and other accounts use the DCO endpoint. Both take
        // only the access token.
        if (SharedHelper.getBoolean(mActivity, "is_owner"))
            call = apiInterface.getFleetCars(
                    "XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        else
            call = apiInterface.getFleetCarsDCO(
                    "XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!isFinishing() && !isDestroyed())
                    customDialog.dismiss();
                // Stops the pull-to-refresh spinner whether or not the body is usable.
                binding.swipeRefresh.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().get("Status").getAsBoolean()) {
                        JsonArray jsonArray;
                        if (!response.body().get("ResultData").isJsonNull())
                            jsonArray = response.body().get("ResultData").getAsJsonArray();
                        else
                            jsonArray = null;
                        // The list is replaced only when the array has items. A null or empty
                        // result keeps the previous items in the adapter but hides Apply and shows
                        // the no-data text.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            list.clear();
                            posSelected = -1;
                            Type listType = new TypeToken<ArrayList<ServicePojo>>() {
                            }.getType();
                            // The selected flags of the new items come from the parsed JSON.
                            list.addAll(new Gson().fromJson(jsonArray.toString(), listType));
                            adapter.notifyDataSetChanged();
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.btnApply.setVisibility(View.VISIBLE);
                        } else {
                            displayWarning(getString(R.string.warning), getString(R.string.no_car_avaialable));
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.btnApply.setVisibility(View.GONE);
                        }
                    } else {
                        String error = response.body().get("Message").getAsString();
                        // A false Status shows the server's Message only when it is non-empty.
                        if (!error.isEmpty())
                            displayError(error);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.btnApply.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isFinishing() && !isDestroyed())
                    customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void setAdapter() {
        // Tapping toggles the item and clears the earlier pick. For example, tapping item 2 and
        // then item 5 leaves only item 5 selected with posSelected at 5. Tapping item 5 again
        // deselects it, but posSelected stays at 5.
        adapter = new FilterByCarAdapter(list, mActivity, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {
                if (position != -1) {
                    boolean isSelected = list.get(position).isSelected();
                    list.get(position).setSelected(!isSelected);
                    if (posSelected != -1 && posSelected != position)
                        list.get(posSelected).setSelected(false);
                    posSelected = position;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.rvCars.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvCars.setAdapter(adapter);
    }

    private void setListeners() {
        binding.btnApply.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Avoids starting a second request while one is in progress.
                if (!customDialog.isShowing())
                    apiCallToGetCars();
                else
                    binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApply:
                String serviceModel = getString(R.string.all_car_selected);
                String id = "";
                // If several items are marked, the last selected one in list order wins.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        serviceModel = list.get(i).getServiceModel();
                        id = list.get(i).getId() + "";
                    }
                }
                // With mustSelect and nothing chosen, the screen stays open after the warning.
                if (mustSelect && id.equals("")) {
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.empty_car));
                    return;
                }
                Intent i = new Intent();
                i.putExtra("text", serviceModel);
                i.putExtra("id", id);
                setResult(RESULT_OK, i);
                finish();
                break;
            case R.id.ivCancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the back-out animation for both the cancel icon and the system back button.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
