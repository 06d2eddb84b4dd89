/*
 * Shows the driver's ride earnings for a chosen date range as a bar chart, a running total and a
 * list, optionally filtered to one car. Every range or car change goes through apiCallToGet, which
 * fetches entries into the shared list and then refreshes both the adapter and the chart through
 * getValues. The last day count and car id are kept in fields, so changing one filter re-queries
 * with the other unchanged. Range choices come from a preset dialog or a custom calendar, and the
 * car choice comes back from FilterByCarActivity under request code 100.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.jaltanex.wowcabsdriver.Bean.GraphEntry;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.RideEarningsAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityRideEarningsBinding;
import com.jaltanex.wowcabsdriver.databinding.DialogPickDateBinding;
import com.jaltanex.wowcabsdriver.datepicker.DatePickerDialog;
import com.jaltanex.wowcabsdriver.datepicker.DateRangePickedListener;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RideEarningsActivity extends BaseActivity {

    ActivityRideEarningsBinding binding;
    RideEarningsAdapter adapter;
    /**
     * Day count of the last request, sent as a string. Re-used when only the car filter changes.
     */
    String days;

    /**
     * Binding of the most recently inflated preset-range dialog; selectOne reads its rows, so it
     * must point at the dialog currently shown.
     */
    private DialogPickDateBinding mBinding;


    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced, or the list view would stop seeing updates.
     */
    private ArrayList<GraphEntry> list = new ArrayList<>();
    /**
     * Null means all cars, which selects the request overload that sends no car id.
     */
    String carId = null;

    /**
     * The adapter is created before setUpGraph starts the first request, so the response callback
     * always has an adapter to notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ride_earnings);
        setListeners();
        setAdapter();
        setUpGraph();
    }

    /**
     * Rebuilds the chart and the total from list: one bar per entry, indexed by position. An empty
     * list clears the chart and shows a zero total.
     */
    private void getValues() {
        if (list.size() > 0) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            long sum = 0;

            for (int w = 0; w < list.size(); w++) {
                // Each total is rounded to a whole number before it is plotted and summed, so
                // 120.4 and 80.6 become bars of 120 and 81 and a total of 201, not 201.0.
                float sss = Math.round(list.get(w).getTotal().floatValue());
                entries.add(new BarEntry(w, sss));
                sum += sss;
            }

            // The whole-number sum is passed as the format argument of the rupee string.
            binding.tvTotalEarnings.setText(getString(R.string.rupee, "" + sum));

            BarDataSet set1 = new BarDataSet(entries, "Ride Earnings");
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            set1.setColors(new int[]{ContextCompat.getColor(mActivity, R.color.quantum_lightgreen)});
            binding.chart.setData(data);
            binding.chart.setFitBars(true);
        } else {
            // Setting null data makes the chart draw the no-data text below instead of stale bars.
            binding.chart.setData(null);
            binding.chart.setNoDataText("No Data available");
            binding.tvTotalEarnings.setText(getString(R.string.rupee, "0.00"));
        }
        binding.chart.invalidate();


    }

    /**
     * Fetches earnings for the given day count and optional car id. The progress dialog shown here
     * is dismissed in both the success and the failure callback.
     */
    void apiCallToGet(String days, String carIds) {
        // Stored before the call so a later car change can repeat the same range.
        this.days = days;
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        Call<JsonObject> tripSummaryCall;

        if (carIds != null) {
            tripSummaryCall = apiInterface.getEarnings("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), days, carIds);
        } else {
            tripSummaryCall = apiInterface.getEarnings("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), days);
        }


        tripSummaryCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                customDialog.dismiss();

                // A response without a body, for example an unsuccessful HTTP status, only
                // dismisses the dialog and leaves the current data on screen.
                if (response.body() != null) {
                    if (response.body().get("Status").getAsBoolean()) {
                        JsonArray arrayList = null;
                        // A JSON null ResultData is treated the same as an empty array, so the
                        // warning is shown.
                        if (!response.body().get("ResultData").isJsonNull()) {
                            arrayList = response.body().get("ResultData").getAsJsonArray();
                        }

                        // Cleared before refilling so entries from the previous range never mix
                        // with the new ones. The list is also left empty when no data comes back.
                        list.clear();
                        if (arrayList != null && arrayList.size() > 0) {
                            Type type = new TypeToken<ArrayList<GraphEntry>>() {
                            }.getType();
                            ArrayList<GraphEntry> list1 = new Gson().fromJson(arrayList.toString(), type);
                            list.addAll(list1);
                        } else {
                            displayWarning(getString(R.string.warning), "No Earnings Available");
                        }
                        // The adapter is notified before getValues redraws the chart, and both
                        // read the same refreshed list.
                        adapter.notifyDataSetChanged();
                        getValues();
                    } else {
                        // When Status is false, the server message is shown only if it is
                        // non-empty.
                        String failure_message = response.body().get("Message").getAsString();
                        if (!failure_message.isEmpty()) {
                            displayError(failure_message);
                        }
                    }
                }

            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));

            }
        });
    }

    /**
     * Configures the chart with axes, description, legend and pinch zoom turned off, labels the
     * default range as today to today, and requests one day of data.
     */
    private void setUpGraph() {

        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        String today = df.format(currentTime);


        binding.tvDateChart.setText(getString(R.string.str_ride_trend, today, today));
        binding.tvDate.setText(today + " - " + today);

        // The request is asynchronous, so the getValues call below runs first on the still-empty
        // list and shows the no-data state until the response redraws the chart.
        apiCallToGet("1", carId);

        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawValueAboveBar(true);

        binding.chart.getDescription().setEnabled(false);

        binding.chart.setPinchZoom(false);

        binding.chart.setDrawGridBackground(false);

        binding.chart.getXAxis().setEnabled(false);
        binding.chart.getAxisLeft().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setEnabled(false);

        getValues();

        binding.chart.animateY(1000);

        Legend legend = binding.chart.getLegend();
        legend.setEnabled(false);

    }


    /**
     * Binds the shared list to the recycler view once. Later updates only notify this adapter.
     */
    private void setAdapter() {
        adapter = new RideEarningsAdapter(mActivity, list);
        binding.rvRides.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.linDatePicker:
                displayDatePicker();
                break;


            // Opens the car filter in single-choice mode. The result arrives in onActivityResult
            // with request code 100.
            case R.id.linCars:
                Intent getFilter = new Intent(mActivity, FilterByCarActivity.class);
                getFilter.putExtra("isSingle", true);
                startActivityForResult(getFilter, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String selected_name = data.getStringExtra("text");
                // Choosing the all-cars entry, compared case-insensitively, clears carId so the
                // next request is not filtered by car.
                if (selected_name.equalsIgnoreCase(getString(R.string.all_car_selected))) {
                    carId = null;
                    binding.tvCar.setText(selected_name);
                } else {
                    carId = data.getStringExtra("id");
                    binding.tvCar.setText(selected_name);
                }
                // Re-queries with the last stored day count, so only the car filter changes.
                apiCallToGet(days, carId);
            }
        }
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.linDatePicker.setOnClickListener(this);
        binding.linCars.setOnClickListener(this);
    }

    /**
     * Builds a fresh preset-range dialog on each call and rebinds mBinding to it. Each preset
     * updates both date labels, closes the dialog and requests its day count.
     */
    private void displayDatePicker() {
        final Dialog datePickDialog = new Dialog(mActivity);
        datePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickDialog.setCancelable(true);
        datePickDialog.setCanceledOnTouchOutside(true);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_pick_date, null, false);
        datePickDialog.setContentView(mBinding.getRoot());

        datePickDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        datePickDialog.getWindow().setGravity(Gravity.CENTER);
        mBinding.rlToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today sends "1"; the labels show today as both start and end.
                selectOne(mBinding.rlToday);
                Date currentTime = Calendar.getInstance().getTime();
                System.out.println("Current time => " + currentTime);

                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String formattedDate = df.format(currentTime);


                binding.tvDate.setText(formattedDate + " - " + formattedDate);


                binding.tvDateChart.setText(getString(R.string.str_ride_trend, formattedDate, formattedDate));
                datePickDialog.dismiss();

                apiCallToGet("1", carId);


            }
        });

        mBinding.rlYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlYesterday);
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String toDay = df.format(currentTime);

                // Subtracts 86,400,000 ms for yesterday. The count sent is "2", matching the
                // yesterday-to-today label, with both ends included.
                long oneDayBack = currentTime.getTime() - 24 * 60 * 60 * 1000;
                Date newTime = new Date(oneDayBack);

                String formattedDate = df.format(newTime);
                binding.tvDate.setText(formattedDate + " - " + toDay);
                binding.tvDateChart.setText(getString(R.string.str_ride_trend, formattedDate, toDay));


                datePickDialog.dismiss();
                apiCallToGet("2", carId);


            }
        });
        mBinding.rlLastsvnday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlLastsvnday);
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String toDay = df.format(currentTime);

                // 24*60*60*1000*7 = 604,800,000 ms still fits in an int. The label runs from seven
                // days back to today, and "7" is sent.
                long oneDayBack = currentTime.getTime() - 24 * 60 * 60 * 1000 * 7;
                Date newTime = new Date(oneDayBack);

                String formattedDate = df.format(newTime);
                binding.tvDate.setText(formattedDate + " - " + toDay);
                binding.tvDateChart.setText(getString(R.string.str_ride_trend, formattedDate, toDay));

                datePickDialog.dismiss();
                apiCallToGet("7", carId);


            }
        });

        mBinding.rlLastThirtyday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlLastThirtyday);
                Calendar cal = Calendar.getInstance();
                Date currentTime = cal.getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String toDay = df.format(currentTime);

                // The thirty-day start comes from Calendar.add. The same int product for 30 days,
                // 2,592,000,000, would exceed Integer.MAX_VALUE.
                cal.add(Calendar.DAY_OF_MONTH, -30);
                Date newTime = cal.getTime();

                String formattedDate = df.format(newTime);
                binding.tvDate.setText(formattedDate + " - " + toDay);
                binding.tvDateChart.setText(getString(R.string.str_ride_trend, formattedDate, toDay));


                datePickDialog.dismiss();
                apiCallToGet("30", carId);


            }
        });

        // The preset dialog is closed before the custom calendar opens. Cancelling the calendar
        // reopens the presets through OnDatePickCancelled.
        mBinding.rlCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlCustom);
                datePickDialog.dismiss();
                showCustomCalender();
            }
        });

        datePickDialog.show();
    }

    /**
     * Shows the range calendar and, on a pick, labels the chosen dates and requests the computed
     * day count. Only the count reaches apiCallToGet; the dates appear only in the labels.
     */
    void showCustomCalender() {
        FragmentManager fm = getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance();
        datePickerDialog.show(fm, "Date Picker");
        datePickerDialog.setOnDateRangePickedListener(new DateRangePickedListener() {
            @Override
            public void OnDateRangePicked(Calendar startDate, Calendar endDate) {
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String formattedDate1 = df.format(startDate.getTime());
                String formattedDate2 = df.format(endDate.getTime());

                // The day count is the millisecond difference truncated to whole days, plus one so
                // both ends are included. Start and end with identical times 7 days apart give 8,
                // and the same instant gives "1".
                long diff = endDate.getTimeInMillis() - startDate.getTimeInMillis();
                long days = diff / (24 * 60 * 60 * 1000) + 1;
                System.out.println("Days: " + days);

                binding.tvDateChart.setText(getString(R.string.str_ride_trend, formattedDate1, formattedDate2));
                // The day count goes out as a decimal string, for example "8".
                apiCallToGet("" + days, carId);
                binding.tvDate.setText(formattedDate1 + " - " + formattedDate2);


            }

            @Override
            public void OnDatePickCancelled() {
                displayDatePicker();

            }

        });
    }


    /**
     * Marks one preset row as selected by comparing view ids. In that row, text children take the
     * primary color and image children become visible; in every other row, text reverts to the
     * normal color and images are hidden.
     */
    private void selectOne(RelativeLayout relativeLayout) {
        RelativeLayout[] relativeLayouts = {mBinding.rlToday, mBinding.rlYesterday, mBinding.rlLastsvnday, mBinding.rlLastThirtyday, mBinding.rlCustom};
        for (int i = 0; i < relativeLayouts.length; i++) {
            for (int j = 0; j < relativeLayouts[i].getChildCount(); j++) {
                View v = relativeLayouts[i].getChildAt(j);
                if (v instanceof TextView) {
                    // Rows are matched by id, not by reference, so each row in the array needs a
                    // distinct id.
                    if (relativeLayout.getId() == relativeLayouts[i].getId()) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                    } else {
                        ((TextView) v).setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    }
                } else if (v instanceof ImageView) {
                    if (relativeLayout.getId() == relativeLayouts[i].getId()) {
                        v.setVisibility(View.VISIBLE);
                    } else {
                        v.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Plays the custom exit animation after the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);

    }
}
