/*
 * Shows one driver's details and offers two actions: remove the driver, or open
 * TransferPointsActivity. The driver is chosen by the "driverId" intent extra, and the details
 * shown are name, email, request counts, total earnings and rating. The "is_owner" flag in
 * SharedHelper picks between the owner endpoints and the DCO endpoints, for both fetching and
 * removal. Responses are read as raw JsonObject by the keys "Status", "Message" and "ResultData",
 * and ResultData is turned into a bean with Gson. Removal runs only after a confirmation dialog.
 * On success the activity sets RESULT_OK and finishes after 2 seconds.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.ResultData;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverDetailBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverDetailActivity extends BaseActivity {

    ActivityDriverDetailBinding binding;
    /**
     * Read once from the intent and passed unchanged to the detail, removal and transfer calls; it
     * is null if the extra is absent.
     */
    String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=this;
        binding= DataBindingUtil.setContentView(mActivity,R.layout.activity_driver_detail);
        driverId=getIntent().getStringExtra("driverId");
        setListeners();
        getDriverDetail();
    }

    private void getDriverDetail() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (!isFinishing() && !isDestroyed()) {
            customDialog.show();
        }
        Call<JsonObject> call;
        // When "is_owner" is true the owner endpoint is called; otherwise the DCO variant is
        // called with the same header, token and driverId.
        if(SharedHelper.getBoolean(mActivity,"is_owner")){
            call = apiInterface.getFleetDriverDetail("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), driverId);
        }else{
            call = apiInterface.getFleetDriverDetailDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), driverId);
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only dismissing the dialog is guarded; the body is still read and bound to views
                // even if the activity is finishing.
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                }
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    if (status) {
                        JsonObject jsonObject=null;
                        // ResultData can be JSON null, and in that case no field is filled in and
                        // the screen keeps its layout defaults.
                        if(!response.body().get("ResultData").isJsonNull()){
                            jsonObject=response.body().get("ResultData").getAsJsonObject();
                        }
                        if(jsonObject!=null){
                            Gson gson=new Gson();
                            // The object is turned back into a string and parsed with Gson into
                            // the ResultData bean.
                            ResultData obj=gson.fromJson(jsonObject.toString(),ResultData.class);
                            binding.tvName.setText(obj.getDriver_name());
                            binding.tvEmail.setText(obj.getEmail());
                            // A missing total is shown as "0", but the cancelled and completed
                            // counts are passed through as they arrive.
                            if (obj.getTotal_request() != null) {
                                binding.tvTotalReq.setText(obj.getTotal_request());
                            } else {
                                binding.tvTotalReq.setText("0");
                            }
                            binding.tvCancelledRide.setText(obj.getCancelled_request());
                            binding.tvCompletedRide.setText(obj.getCompleted_request());
                            if (obj.getTotal() != null) {
                                // The total goes in as the argument of the rupee format string; a
                                // null total is formatted as "0" instead.
                                binding.tvTotalEarning.setText(getString(R.string.rupee, obj.getTotal()));
                            }else{
                                binding.tvTotalEarning.setText(getString(R.string.rupee, "0"));
                            }
                            String rating=obj.getRating();
                            float f=0;
                            // A rating string such as "4.5" fills the bar with 4.5; a null rating
                            // makes parseFloat throw, which leaves f at 0.
                            try{
                                f=Float.parseFloat(rating);
                            }catch (Exception e){
                                // missing or malformed rating is shown as 0
                            }
                            binding.ratingBar.setRating(f);
                        }
                    }else{
                        // When Status is false the server's Message is shown, unless it is an
                        // empty string.
                        String failure=response.body().get("Message").getAsString();
                        if (!failure.isEmpty()) {
                            displayError(failure);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();
                    t.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    private void setListeners() {
        // The activity itself is the click listener for these three views, and onClick sends each
        // click on by view id.
        binding.backArrow.setOnClickListener(this);
        binding.btnRemove.setOnClickListener(this);
        binding.btnTransferPoints.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnRemove:
                showConfirmationDialog();
                break;
            case R.id.btnTransferPoints:
                Intent intent=new Intent(mActivity,TransferPointsActivity.class);
                // The name is copied from the TextView on screen, so before the details load it is
                // whatever text the layout holds.
                intent.putExtra("name",binding.tvName.getText().toString());
                intent.putExtra("driverId",driverId);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
                
        }
    }
    private void showConfirmationDialog() {
        // The dialog is only built while the activity is not finishing, because showing a dialog
        // on a closing activity fails.
        if(!isFinishing()){
            AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
            builder.setTitle(getString(R.string.remove_driver));
            builder.setMessage(getString(R.string.remove_driver_confirm));
            // Only "yes" starts the removal call; "no" just closes the dialog.
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apiCallToRemove();
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    return;
                }
            });
            // The dialog cannot be cancelled with back or by tapping outside it, so the user must
            // choose a button.
            builder.setCancelable(false);
            AlertDialog dialog=builder.create();
            // The button colours are set in onShow because the dialog's buttons are only ready
            // once it is shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity,R.color.colorPrimaryDark));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mActivity,R.color.colorPrimaryDark));
                }
            });
            dialog.show();
        }
    }

    private void apiCallToRemove() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        Call<JsonObject> call;
        // The same is_owner flag picks the removal endpoint, so removal always matches the variant
        // used to load the details.
        if(SharedHelper.getBoolean(mActivity,"is_owner")){
            call = apiInterface.remove_driver_owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), driverId);
        }else{
            call = apiInterface.remove_driver_dco("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), driverId);
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                if(response.body()!=null){
                    boolean status=response.body().get("Status").getAsBoolean();
                    String message=response.body().get("Message").getAsString();
                    // The server message goes to the success snackbar whether Status is true or
                    // false.
                    CommonUtils.showSuccessSnackbar(mActivity,message);
                    if(status){
                        // The 2000 ms delay leaves the snackbar visible before finish; RESULT_OK
                        // tells the caller the driver was removed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK);
                                finish();
                            }
                        },2000);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with the back-out transition after the activity
        // closes.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
