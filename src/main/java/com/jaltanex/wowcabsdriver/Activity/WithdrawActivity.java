/*
 * Lets a driver or owner enter a withdrawal amount, checks it against stored limits and the
 * fetched wallet balance, and then hands it to WithdrawTypeActivity. onCreate reads the account id
 * from the launching intent, starts the balance request and reads the limits. The balance arrives
 * asynchronously in walletBalance, which the Next click compares against. When the next screen
 * returns RESULT_OK under request code 122, this screen closes too, so a completed withdrawal
 * leaves both screens.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.WalletPojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityWithdrawBinding;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity {

    private ActivityWithdrawBinding binding;

    /**
     * Kept as the server's string and parsed on each Next click. It stays "0" until the balance
     * request succeeds with a non-null total, so until then any positive amount fails the balance
     * check.
     */
    private String walletBalance="0";
    int minimum = 0;
    int maximum = 0;
    private String account_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_withdraw);

        account_id = getIntent().getStringExtra("account_id");
        setListeners();
        getWalletBalance();
        // The limits are stored as strings and parsed here as whole numbers. The Next click
        // compares the decimal amount against them.
        minimum = Integer.parseInt(SharedHelper.getKey(mActivity,"driver_minimum_withdraw_limit"));
        maximum = Integer.parseInt(SharedHelper.getKey(mActivity,"driver_maxmimum_withdraw_limit"));
        Log.e("driver_minimum_withdraw_limit",""+minimum);
        Log.e("driver_maxmimum_withdraw_limit",""+maximum);

    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    private void getWalletBalance() {
        Log.e("Wallet","getBAl");

        // The dialog is shown only while the activity is alive, and the success, failure and
        // exception paths each dismiss it under the same check.
        if (!isFinishing() && !isDestroyed()) {
            customDialog.show();
        }
        try {
            JSONObject object = new JSONObject();

            IOUtils utils = new IOUtils();


            String URL = "";

            // Owners and drivers read their balance from different endpoints, chosen by the stored
            // is_owner flag. The request body is an empty JSON object.
            if (SharedHelper.getBoolean(mActivity, "is_owner")) {
                URL = URLHelper.WALLET_BALANCE_OWNER;
            }else {
                URL = URLHelper.WALLET_BALANCE;
            }

            utils.sendCommonJSONObjectRequest(URLHelper.GET, "wallet", mActivity, URL,
                    object, new IOUtils.VolleyCallback() {
                        @Override
                        public void onSuccess(String result) {
                            WalletPojo pojo = new Gson().fromJson(result, WalletPojo.class);
                            // A status other than "true", or a null total, leaves the previous
                            // walletBalance in place.
                            if (pojo.getStatus().equalsIgnoreCase("true")) {
                                if (pojo.getResultData().getTotal() != null) {
                                    walletBalance=pojo.getResultData().getTotal();
                                }
                            }

                            if (!isFinishing() && !isDestroyed()) {
                                customDialog.dismiss();
                            }
                        }
                    }, new IOUtils.VolleyFailureCallback() {
                        @Override
                        public void onFailure(String jsonError) {
                            if (!isFinishing() && !isDestroyed()) {
                                customDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            if (!isFinishing() && !isDestroyed()) {
                customDialog.dismiss();
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnNext:

                if(!binding.etAmount.getText().toString().trim().isEmpty()){
                    // A NumberFormatException from either the typed amount or walletBalance lands
                    // in the catch below and shows the same message as an empty field.
                    try {
                    // The amount must be strictly above minimum and at most maximum. With minimum
                    // 100 and maximum 5000, 100 is rejected, while 100.5 and 5000 pass.
                    if(Double.parseDouble(binding.etAmount.getText().toString())> minimum &&
                            maximum>= Double.parseDouble(binding.etAmount.getText().toString())){
                        // Example: with a balance of "250.00", an amount of "300" shows the
                        // exceeds warning and "250" goes on.
                        if(Double.parseDouble(walletBalance)>=
                                Double.parseDouble(binding.etAmount.getText().toString())) {
                            Intent intent = new Intent(mActivity, WithdrawTypeActivity.class);
                            intent.putExtra("account_id", account_id);
                            // The trimmed text is passed on unchanged, so the next screen sends
                            // the string the user typed, not a reformatted number.
                            intent.putExtra("amount", binding.etAmount.getText().toString().trim());
                            startActivityForResult(intent, 122);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

                        }
                        else {
                            displayWarning(getString(R.string.warning), getString(R.string.withdrawl_amount_should_not_exceeds));
                        }


                    } else {
                        displayWarning(getString(R.string.warning),
                                getString(R.string.withdraw_not_zero)+" "+minimum+" and it should not exceed "+maximum+".");
                    }
                    } catch (NumberFormatException e) {
                        displayWarning(getString(R.string.warning),getString(R.string.withdrawl_amount));
                    }
                }else {
                    displayWarning(getString(R.string.warning),getString(R.string.withdrawl_amount));
                }


                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 122 matches the request code used to start WithdrawTypeActivity, which sets RESULT_OK
        // only after a successful withdrawal.
        if (requestCode == 122 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);

    }
}
