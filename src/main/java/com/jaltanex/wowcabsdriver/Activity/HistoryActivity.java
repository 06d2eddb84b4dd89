/*
 * Lists the driver's past trips and refreshes them on a swipe. getHistory runs once from onCreate
 * and again on each swipe. It refills the one list the adapter was given, so a refresh replaces
 * the rows instead of adding to them. The error layout serves as the empty state: it shows the
 * no-trips text for an empty reply and the network text for a failed or unparseable one.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.jaltanex.wowcabsdriver.Bean.CurrentTrip;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.OngoingAdapter;
import com.jaltanex.wowcabsdriver.databinding.FragmentCancelledTripsBinding;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The driver's past trips ("Your trips"), from URLHelper.GET_HISTORY_API ("ResultData": the
 * trips), in the trip list layout; a row opens HistoryDetailsActivity.
 */
public class HistoryActivity extends BaseActivity {

    FragmentCancelledTripsBinding binding;
    /**
     * The adapter is given this same list object and is notified after every change, so later
     * updates fill and clear it in place.
     */
    ArrayList<CurrentTrip> list = new ArrayList<>();
    OngoingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.fragment_cancelled_trips);
        binding.lnrTitle.setVisibility(View.VISIBLE);
        binding.backArrow.setOnClickListener(v -> onBackPressed());
        adapter = new OngoingAdapter(mActivity, list, false);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::getHistory);
        getHistory();
    }

    private void getHistory() {
        // The spinner is turned on by hand so the first load shows it as well, not only a swipe.
        binding.swipeRefresh.setRefreshing(true);
        new IOUtils().sendCommonJSONObjectRequest(Request.Method.GET, "History", mActivity, URLHelper.GET_HISTORY_API, null, new IOUtils.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                binding.swipeRefresh.setRefreshing(false);
                // The list is cleared before parsing, so if parsing fails it stays empty and the
                // catch below notifies the adapter, removing the old rows.
                list.clear();
                try {
                    // A missing or non-array "ResultData" throws here and ends in the catch with
                    // the network message.
                    String trips = new JSONObject(response).getJSONArray("ResultData").toString();
                    list.addAll(new Gson().<ArrayList<CurrentTrip>>fromJson(trips, new TypeToken<ArrayList<CurrentTrip>>() {
                    }.getType()));
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    binding.tvError.setText(getString(R.string.net_trip_err));
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    return;
                }
                adapter.notifyDataSetChanged();
                binding.tvError.setText(getString(R.string.no_trips));
                // The no-trips text is set on every successful reply, but its layout shows only
                // when the list is empty.
                binding.errorLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new IOUtils.VolleyFailureCallback() {
            @Override
            public void onFailure(String message) {
                // On a failed request the list is left alone, so the earlier rows stay while the
                // error text is shown.
                binding.swipeRefresh.setRefreshing(false);
                binding.tvError.setText(getString(R.string.net_trip_err));
                binding.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
