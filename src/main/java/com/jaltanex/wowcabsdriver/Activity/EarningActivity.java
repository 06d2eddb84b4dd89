/*
 * Loads earnings for a chosen date range and an optional car filter, then shows three summary
 * figures and a list of per-driver rows. onCreate binds the layout and wires listeners, and it
 * requests today's range at once. After that, the preset date dialog, the custom range picker and
 * the car-filter result each call apiCallToGet again. The fields from, to and carId hold the
 * current filter, so changing only the car keeps the current dates, and changing the dates keeps
 * the current car. The adapter's list is cleared and refilled in place, and then the adapter is
 * notified.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.jaltanex.wowcabsdriver.Bean.DriverEarning;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.EarningsDriversAdapter;
import com.jaltanex.wowcabsdriver.databinding.DialogPickDateBinding;
import com.jaltanex.wowcabsdriver.databinding.FragmentEarningBinding;
import com.jaltanex.wowcabsdriver.datepicker.DatePickerDialog;
import com.jaltanex.wowcabsdriver.datepicker.DateRangePickedListener;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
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

public class EarningActivity extends BaseActivity {
    /**
     * The last range passed to apiCallToGet, still in display form; onActivityResult resends it
     * when only the car changes.
     */
    String from,to;
    FragmentEarningBinding binding;
    /**
     * Null means no car filter, which makes apiCallToGet use the getOwnerEarnings overload without
     * a car id.
     */
    String carId=null;
    DialogPickDateBinding mBinding;
    /**
     * Rows for the RecyclerView; the adapter is built with this same instance, so the code clears
     * and refills it instead of assigning a new list.
     */
    ArrayList<DriverEarning> list = new ArrayList<>();
    /**
     * Parsed entries of the response's "earning" array, used only to fill the three summary texts.
     */
    ArrayList<DriverEarning> Earninglist = new ArrayList<>();
    private EarningsDriversAdapter adapter;
    /**
     * Summary values as strings; each response overwrites them, and null or empty values become
     * "0".
     */
    String TotalAmount="",RideCount="",CashReceivedAmount="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setlisteners starts the first request before setAdapter runs; this works because
        // Retrofit delivers its Android callback on the main thread, which cannot happen until
        // onCreate returns, and by then adapter is assigned.
        super.onCreate(savedInstanceState);
        mActivity=this;
        binding= DataBindingUtil.setContentView(mActivity, R.layout.fragment_earning);
        setlisteners();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new EarningsDriversAdapter(mActivity, list);
        binding.rvDrivers.setAdapter(adapter);

    }

    private void setlisteners() {
        binding.backArrow.setOnClickListener(this);
        binding.linDatePicker.setOnClickListener(this);
        binding.linCars.setOnClickListener(this);
        binding.linRideEarnings.setOnClickListener(this);

        // The initial range is today to today, formatted as day, short month name and year in the
        // default locale.
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        String formattedDate = df.format(c);
        binding.tvDate.setText(formattedDate + " - " + formattedDate);
        // carId is still null here, so the first load covers all cars.
        apiCallToGet(formattedDate,formattedDate,carId);

    }

    @Override
    public void onClick(View v) {
        // Handles the four views that setlisteners registers with this activity as click listener.
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.linRideEarnings:
                CommonUtils.redirectToActivity(mActivity, mActivity, RideEarningsActivity.class, false, null, 0);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.linDatePicker:
                displayDatePicker();
                break;
            case R.id.linCars:
                // Asks for a single car; the choice comes back in onActivityResult under request
                // code 100.
                Intent intent=new Intent(mActivity,FilterByCarActivity.class);
                intent.putExtra("isSingle",true);
                startActivityForResult(intent,100);


        }
    }
    /**
     * Sends the dates through CommonUtils.getDate before the request, while from and to keep the
     * display form for later reuse.
     */
    private void apiCallToGet(String fromDate,String toDate,String carId) {
        this.from=fromDate;
        this.to=toDate;
        String fromDates = CommonUtils.getDate(fromDate);
        String toDates = CommonUtils.getDate(toDate);
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // The progress dialog is dismissed in both onResponse and onFailure, so every request path
        // closes it.
        customDialog.show();

        Call<JsonObject> call;
        // A non-null carId selects the five-argument overload that filters by car; otherwise the
        // four-argument overload is used.
        if (carId != null) {
            call = apiInterface.getOwnerEarnings("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    fromDates, toDates, carId);
        } else {
            call = apiInterface.getOwnerEarnings("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    fromDates, toDates);
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                // A null body, such as Retrofit gives for a non-2xx reply, leaves the list and
                // summary views as they were.
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    // The server's Message is shown as a success snackbar whether Status is true
                    // or false.
                    String message = response.body().get("Message").getAsString();
                    CommonUtils.showSuccessSnackbar(mActivity, message);
                    if (status) {

                        // A JSON null ResultData skips every update, so the previous figures and
                        // rows stay on screen.
                        JsonObject responseObject =  response.body().get("ResultData").isJsonNull()?null:response.body().get("ResultData").getAsJsonObject();

                        if (responseObject != null) {
                            Earninglist.clear();
                            list.clear();
                            // The "earning" array drives only the summary texts; "DriverEarning"
                            // below drives the rows.
                            JsonArray jsonArray = responseObject.get("earning").getAsJsonArray();
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<DriverEarning>>() {
                            }.getType();
                            ArrayList<DriverEarning> mAddLists = gson.fromJson(jsonArray, listType);
                            Earninglist.addAll(mAddLists);

                            // Each pass overwrites the three summary views, so only the last entry
                            // of "earning" stays on screen; an empty array shows zeros.
                            binding.tvRideEarnings.setText(getString(R.string.num_ride,"0"));
                            binding.tvTotalEarning.setText(getString(R.string.rupee,"0"));
                            binding.tvCommission.setText(getString(R.string.rupee,"0"));
                            for (int i=0;i<Earninglist.size();i++){
                                TotalAmount=Earninglist.get(i).getTotal();
                                RideCount=Earninglist.get(i).getRide_count();
                                CashReceivedAmount=Earninglist.get(i).getCash_collected();

                                // Example: an entry with total null, ride_count "3" and
                                // cash_collected "" shows 3 rides, a rupee 0 total and a rupee 0
                                // cash figure.
                                if(TotalAmount==null||TotalAmount.isEmpty()){
                                    TotalAmount="0";
                                }

                                if(RideCount==null||RideCount.isEmpty()){
                                    RideCount="0";
                                }

                                if(CashReceivedAmount==null||CashReceivedAmount.isEmpty()){
                                    CashReceivedAmount="0";
                                }

                                binding.tvRideEarnings.setText(getString(R.string.num_ride,RideCount+""));
                                binding.tvTotalEarning.setText(getString(R.string.rupee,TotalAmount));
                                binding.tvCommission.setText(getString(R.string.rupee, CashReceivedAmount));
                            }

                            // Both arrays are read from the same ResultData object; list was
                            // already cleared above, so the rows are replaced rather than
                            // appended.
                            jsonArray = responseObject.get("DriverEarning").getAsJsonArray();
                            gson = new Gson();
                            listType = new TypeToken<ArrayList<DriverEarning>>() {
                            }.getType();
                            ArrayList<DriverEarning> mAddList = gson.fromJson(jsonArray, listType);
                            list.addAll(mAddList);

                            adapter.notifyDataSetChanged();

                        }

                    } else {
                        // A false status empties the rows and resets the summary texts to zero.
                        list.clear();
                        binding.tvRideEarnings.setText(getString(R.string.num_ride,"0"));
                        binding.tvTotalEarning.setText(getString(R.string.rupee,"0"));
                        binding.tvCommission.setText(getString(R.string.rupee,"0"));
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or parsing failure keeps the old data and only shows an error message.
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen returns a result other than RESULT_OK, so carId and the shown
        // data stay unchanged.
        if(requestCode==100&&resultCode==Activity.RESULT_OK){
            String carname= data.getStringExtra("text");
            // The returned label is compared case-insensitively with the all-cars string; a match
            // clears the filter instead of reading an id.
            if(carname.equalsIgnoreCase(getString(R.string.all_car_selected))){
                carId=null;
                binding.tvCar.setText(carname);
            }
            else {
                carId=data.getStringExtra("id");
                binding.tvCar.setText(carname);
            }
            // Re-queries with the stored range, so the date label and the data stay in step.
            apiCallToGet(from,to,carId);
        }
    }
    /**
     * Each call inflates a new dialog and a new mBinding; selectOne reads mBinding, so it always
     * acts on the dialog that is currently open.
     */
    private void displayDatePicker() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.inflate((LayoutInflater.from(mActivity)), R.layout.dialog_pick_date, null,
                false);

        dialog.setContentView(mBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);


        mBinding.rlToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the chosen preset before the dialog closes and the new range is
                // requested.
                selectOne(mBinding.rlToday);
                Date c = Calendar.getInstance().getTime();
                System.out.println("Current time => " + c);

                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String formattedDate = df.format(c);
                binding.tvDate.setText(formattedDate + " - " + formattedDate);
                dialog.dismiss();
                apiCallToGet(formattedDate,formattedDate,carId);

            }
        });

        mBinding.rlYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlYesterday);
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String toDate = df.format(c);
                // Subtracts 86,400,000 ms, which fits in an int, so the range runs from yesterday
                // to today.
                String fromDate = df.format((c.getTime() - 1 * 24 * 60 * 60 * 1000));
                binding.tvDate.setText(fromDate + " - " + toDate);
                dialog.dismiss();
                apiCallToGet(fromDate,toDate,carId);

            }
        });

        mBinding.rlLastsvnday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlLastsvnday);
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String toDate = df.format(c);
                // 7 days is 604,800,000 ms, still below the int limit of 2,147,483,647, so the
                // product does not overflow.
                String fromDate = df.format((c.getTime() - 7 * 24 * 60 * 60 * 1000));
                binding.tvDate.setText(fromDate + " - " + toDate);
                dialog.dismiss();
                apiCallToGet(fromDate,toDate,carId);

            }
        });

        mBinding.rlLastThirtyday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlLastThirtyday);
                Calendar cal = Calendar.getInstance();
                Date c = cal.getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                String toDate = df.format(c);
                // Uses Calendar.add for 30 days; the millisecond product used above would be
                // 2,592,000,000 here, which exceeds the int limit.
                cal.add(Calendar.DATE, -30);
                String fromDate = df.format(cal.getTime());
                binding.tvDate.setText(fromDate + " - " + toDate);
                dialog.dismiss();
                apiCallToGet(fromDate,toDate,carId);

            }
        });

        // Closes the preset dialog before opening the range picker, so the two never show
        // together.
        mBinding.rlCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOne(mBinding.rlCustom);
                dialog.dismiss();
                showCustomCalender();
            }
        });

        dialog.show();

    }

    /**
     * Shows the range picker as a fragment; a picked range reloads data, and a cancel returns to
     * the preset dialog.
     */
    private void showCustomCalender() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DatePickerDialog newFragment = DatePickerDialog.newInstance();


        newFragment.show(fragmentManager, "Date Picker");
        newFragment.setOnDateRangePickedListener(new DateRangePickedListener() {

            @Override
            public void OnDateRangePicked(Calendar fromDate, Calendar tillDate) {

                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                // Both ends use the same display format as the presets, so apiCallToGet converts
                // them the same way.
                String deliveryDate = df.format(fromDate.getTime());
                String placedOnDate = df.format(tillDate.getTime());
                binding.tvDate.setText(deliveryDate + " - " + placedOnDate);
                apiCallToGet(deliveryDate,placedOnDate,carId);

            }

            @Override
            public void OnDatePickCancelled() {
                // Opens a fresh preset dialog, which starts with no option highlighted.
                displayDatePicker();
            }
        });

    }
    /**
     * Marks one of the five preset rows by matching view ids: TextView children in the chosen row
     * turn colorPrimary and others turn text_color, and ImageView children are visible only in the
     * chosen row.
     */
    private void selectOne(RelativeLayout rel) {
        RelativeLayout[] rlayouts = {mBinding.rlToday, mBinding.rlYesterday, mBinding.rlLastsvnday,
                mBinding.rlLastThirtyday, mBinding.rlCustom};
        for (int i = 0; i < rlayouts.length; i++) {
            for (int k = 0; k < rlayouts[i].getChildCount(); k++) {
                View v = rlayouts[i].getChildAt(k);
                if (v instanceof TextView) {
                    if (rel.getId() == rlayouts[i].getId()) {
                        ((TextView) v).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                    } else {
                        ((TextView) v).setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    }

                } else if (v instanceof ImageView) {
                    if (rel.getId() == rlayouts[i].getId()) {
                        v.setVisibility(View.VISIBLE);
                    } else {
                        v.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
        

    public void onBackPressed() {
        // Pairs the back navigation with an exit animation, as the forward navigation in onClick
        // uses a slide-in.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);

    }
}
