/*
 * Lets the user pick IMPS or RTGS for a withdrawal whose amount and account id come from the
 * launching intent, then submits it with Retrofit. The two options act as a radio pair through
 * their selected state, and the Next click turns the selection into a type string.
 * apiCallToWithdraw picks the owner or driver endpoint and shows a progress overlay while the call
 * runs. On a successful reply it sets RESULT_OK and finishes after a second, so WithdrawActivity
 * closes as well.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityWithdrawTypeBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonObject;

import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawTypeActivity extends BaseActivity {

    ActivityWithdrawTypeBinding binding;
    String account_id, amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_withdraw_type);

        amount = getIntent().getStringExtra("amount");
        account_id = getIntent().getStringExtra("account_id");

        // The amount string goes into a formatted resource string exactly as the previous screen
        // sent it.
        binding.tvAmount.setText(getString(R.string.withdrawl_amount_is, amount));

        setListeners();
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.tvIMPS.setOnClickListener(this);
        binding.tvRTGS.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnNext:
                // The choice lives in the views' selected flag, set by the tvIMPS and tvRTGS cases
                // below. Each case clears the other option, so these handlers leave at most one
                // flag set.
                boolean isIMPSSelected = binding.tvIMPS.isSelected();
                boolean isRTGSSelected = binding.tvRTGS.isSelected();

                if (!isIMPSSelected && !isRTGSSelected) {
                    displayWarning(getString(R.string.warning), getString(R.string.withdraw_select_err));
                } else {
                    String type = null;
                    if (isIMPSSelected) {
                        type = "IMPS";
                    }
                    // Checked after IMPS, so if both flags were set, RTGS would win.
                    if (isRTGSSelected) {
                        type = "RTGS";
                    }
                    // Without a connection only an error is shown and no request is made. On this
                    // branch type is never null, since one of the flags is set.
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        if (type != null)
                            apiCallToWithdraw(type);
                    } else {
                        displayError(getString(R.string.oops_connect_your_internet));
                    }
                }
                break;
            case R.id.tvIMPS:
                // Clearing the other option first keeps the two choices exclusive.
                binding.tvRTGS.setSelected(false);
                binding.tvIMPS.setSelected(true);
                break;
            case R.id.tvRTGS:
                binding.tvIMPS.setSelected(false);
                binding.tvRTGS.setSelected(true);
                break;
        }
    }

    private void apiCallToWithdraw(String type) {
        ApiInterface service = RetrofitClient.getClient().create(ApiInterface.class);
        CommonUtils.hideKeyBoard(binding.getRoot());
        // The overlay and disableTouch are undone by enableTouch in both onResponse and onFailure,
        // so every completed call restores input.
        binding.rlProgress.setVisibility(View.VISIBLE);
        disableTouch();

        retrofit2.Call<JsonObject> call;
        // Either endpoint gets the same account id, amount and type, with the stored access token
        // sent as a Bearer header.
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = service.withdrawOwner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    account_id, amount, type);
        } else {
            call = service.withdraw("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    account_id, amount, type);
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                binding.rlProgress.setVisibility(View.GONE);
                enableTouch();
                // Retrofit gives a null body for non-2xx responses, so those show a generic
                // error message.
                if (response.body() != null) {
                    // The reply is read in two levels: a top-level Status, then a ResultData
                    // object with its own Status and Message. The withdrawal counts as done only
                    // when both statuses are true.
                    if (response.body().get("Status").getAsBoolean()) {
                        JsonObject resultObj = response.body().get("ResultData").getAsJsonObject();
                        boolean status = resultObj.get("Status").getAsBoolean();
                        String message = resultObj.get("Message").getAsString();

                        if (status) {
                            // Close shortly after the success message so it stays visible
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // WithdrawActivity waits for RESULT_OK under request code 122
                                    // and closes itself when it arrives.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, 1000);

                            CommonUtils.showSuccessSnackbar(mActivity, message);
                        } else {
                            // An empty message shows no dialog, and the overlay is already hidden,
                            // so the user stays on this screen and can press Next again.
                            if (!message.isEmpty()) {
                                displayError(message);
                            }
                        }
                    } else {
                        // When the top-level Status is false, the message is read from the top
                        // level rather than from ResultData.
                        String message = response.body().get("Message").getAsString();
                        if (!message.isEmpty()) {
                            displayError(message);
                        }
                    }
                } else {
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                binding.rlProgress.setVisibility(View.GONE);
                enableTouch();
                // A failure of the call itself shows the same generic message as a null body.
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
