/*
 * Lets the signed-in driver or owner send wallet points to another driver, whose id and name
 * arrive as intent extras. The transferable balance is fetched first and kept in myPoints, which
 * the Transfer button uses as the upper bound before the transfer request is sent. The endpoint
 * for both the balance fetch and the transfer is chosen by the stored "is_owner" flag. After a
 * successful transfer the balance is fetched again, and the animation panel is shown; its OK
 * button returns RESULT_OK to the caller.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.WalletPojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityTransferPointsBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPointsActivity extends BaseActivity {

    ActivityTransferPointsBinding binding;
    /**
     * Transferable balance from the last wallet fetch; it stays 0 until a fetch succeeds, so any
     * positive entry is rejected before then.
     */
    double myPoints = 0;
    /**
     * driverId is sent as the transfer target, and name is used in the on-screen labels.
     */
    String driverId, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_transfer_points);
        name = getIntent().getStringExtra("name");
        driverId = getIntent().getStringExtra("driverId");
        // Initial load runs without the animation; showAnim is true only for the refresh after a
        // transfer.
        getWalletBalance(false);
        setListeners();
        binding.tvTransferWith.setText(getString(R.string.transfer_points_with, name));
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnTransfer.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
    }

    private void getWalletBalance(boolean showAnim) {
        try {
            customDialog.show();
            JSONObject jsonObject = new JSONObject();
            IOUtils ioUtils = new IOUtils();
            // Owners and drivers read their balance from different URLs; the same flag also picks
            // the transfer endpoint below.
            String walletBalanceUrl = SharedHelper.getBoolean(mActivity, "is_owner") ? URLHelper.WALLET_BALANCE_OWNER : URLHelper.WALLET_BALANCE;
            ioUtils.sendCommonJSONObjectRequest(URLHelper.GET, "wallet", mActivity, walletBalanceUrl, jsonObject, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    customDialog.dismiss();
                    WalletPojo walletPojo = new Gson().fromJson(result, WalletPojo.class);
                    // Status is compared as text, case-insensitively; a false status, missing
                    // result data or missing transferable value sets the balance to 0.
                    if (walletPojo.getStatus().equalsIgnoreCase("true") && walletPojo.getResultData() != null && walletPojo.getResultData().getTransferable() != null) {
                        try {
                            // For example, "120.5" gives 120.5, while non-numeric text falls back
                            // to 0.
                            myPoints = Double.parseDouble(walletPojo.getResultData().getTransferable());
                        } catch (Exception e) {
                            myPoints = 0d;
                        }
                        binding.tvPoints.setText(getString(R.string.avaialble_points, "" + myPoints));
                        binding.tvPointsUpdated.setText(getString(R.string.updated_pnts, "" + myPoints));
                    } else {
                        myPoints = 0d;
                        binding.tvPoints.setText(getString(R.string.avaialble_points, "0"));
                        binding.tvPointsUpdated.setText(getString(R.string.updated_pnts, "0"));
                    }
                    // This reveals the completion panel holding btnOk, so the caller's OK result
                    // comes only after a transfer.
                    if (showAnim) {
                        binding.linAnimation.setVisibility(View.VISIBLE);
                        binding.lottiView.loop(false);
                        binding.lottiView.setAnimation("transferpoints.json");
                        binding.lottiView.playAnimation();
                    }
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String result) {
                    customDialog.dismiss();
                }
            });
        } catch (Exception e) {
            customDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnOk:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnTransfer:
                if (binding.etPoints.getText().toString().trim().isEmpty()) {
                    displayWarning(getString(R.string.warning), "Enter Points");
                } else if (parsePoints(binding.etPoints.getText().toString().trim()) <= myPoints) {
                    apiCallToTransfer();
                } else {
                    binding.etPoints.requestFocus();
                    displayWarning(this.getString(R.string.warning), "You can not transfer more than " + myPoints + " points");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns unparsable text into a value that always fails the caller's bound check, so no
     * exception reaches the click handler.
     */
    private long parsePoints(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    private void apiCallToTransfer() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        Call<JsonObject> calls = null;
        // The entered text is sent as typed, along with the fixed "XMLHttpRequest" value and the
        // saved token.
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            calls = apiInterface.transfer_point_owner("XMLHttpRequest",
                    CommonUtils.getToken(this), driverId, binding.etPoints.getText().toString());
        } else {
            calls = apiInterface.transfer_point_DCO("XMLHttpRequest",
                    CommonUtils.getToken(this), driverId, binding.etPoints.getText().toString());
        }
        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The dialog is dismissed before the body is read, so it closes even if parsing
                // throws below.
                if (customDialog != null && customDialog.isShowing())
                    customDialog.dismiss();
                if (response.body() != null) {
                    try {
                        if (response.body() != null) {
                            // The body must hold a boolean "Status" and a string "Message"; if
                            // either is missing, the exception is caught and only printed.
                            boolean status = response.body().get("Status").getAsBoolean();
                            String message = response.body().get("Message").getAsString();
                            if (status) {
                                // Refreshes the balance with the animation, then fills the
                                // confirmation label from the entered points and the recipient's
                                // name.
                                getWalletBalance(true);
                                if (!message.isEmpty())
                                    displaySuccess(getString(R.string.success), message);
                                binding.tvPointsTransferred.setText(getString(R.string.transferred_point, binding.etPoints.getText().toString(), name));
                            } else {
                                if (!message.isEmpty())
                                    displayError(message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (customDialog != null && customDialog.isShowing())
                    customDialog.dismiss();
                // A network failure is only logged; the user sees no message.
                Log.e(">", ">" + t.getLocalizedMessage());
            }
        });
    }
}
