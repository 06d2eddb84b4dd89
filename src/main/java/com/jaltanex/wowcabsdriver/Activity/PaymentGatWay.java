/*
 * Collects a payment through Razorpay Checkout and, on success, reports it to the server before
 * opening MainActivity. onCreate preloads Checkout when online and normalises the "pay" extra into
 * ammount, then starts checkout at once. Checkout reports back through onPaymentSuccess or
 * onPaymentError. Success triggers apiCallPaymentClear, and customDialog stays visible across
 * checkout and the API call.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyLog;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentGatWay extends BaseActivity implements PaymentResultListener{
    /**
     * The amount as text with at most two decimals. It stays "0" when the intent has no extras.
     */
    String ammount="0";
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mActivity = this;
        if (CommonUtils.isInternetAvailable(mActivity)) Checkout.preload(getApplicationContext());
        if (getIntent().getExtras()!=null){
            // Drops the first character of "pay" before parsing, e.g. "X125.456" becomes 125.456
            // and then "125.46". The return value is discarded; only the ammount field matters.
            roundTwoDecimals(Double.parseDouble(getIntent().getStringExtra("pay").substring(1)));
            Log.e("amount",getIntent().getStringExtra("pay").substring(1)+"");
        }
        startPayment();
    }

    /**
     * Converts the decimal amount to paise for Checkout, e.g. "125.46" → 12546. The options carry
     * the user's stored name, email and mobile, with INR as the currency.
     */
    public void startPayment() {

        /*price in paise*/
        long price = Math.round(Double.parseDouble(ammount) * 100);

        /**
         * Instantiate Checkout
         */
        customDialog.show();
        Checkout checkout = new Checkout();

        /**
         * Set your logo here
         */
        checkout.setImage(R.mipmap.my_logo);

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();

            options.put("name", SharedHelper.getKey(mActivity, "first_name") + " " + SharedHelper.getKey(mActivity, "last_name"));
            options.put("description", "Wallet Clear");
            options.put("currency", "INR");
            // Checkout receives the amount in paise, written as a string.
            options.put("amount",  ""+price);

            JSONObject preFill = new JSONObject();
            preFill.put("email", SharedHelper.getKey(mActivity, "email"));
            preFill.put("contact", SharedHelper.getKey(mActivity, "mobile"));

            options.put("prefill", preFill);

            checkout.open(mActivity, options);
        } catch (Exception e) {
            Log.e("PAYMENT GATEWAY", "Error in starting Razorpay Checkout", e);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        customDialog.dismiss();
        try {
            // The server gets the rounded rupee string, not the paise value sent to Checkout.
            apiCallPaymentClear(razorpayPaymentID,ammount);
        } catch (Exception e) {
            Log.e(VolleyLog.TAG, "Exception in onPaymentSuccess", e);
        }
    }


    double roundTwoDecimals(double d) {
        // The "0.##" pattern with US symbols keeps at most two decimals, drops trailing zeros and
        // always uses a dot. For example, 100.0 becomes "100" and 125.456 becomes "125.46".
        DecimalFormat twoDForm = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));
        ammount=twoDForm.format(d);
        Log.e("round",twoDForm.format(d)+"");
        return Double.valueOf(twoDForm.format(d));
    }
    @Override
    public void onPaymentError(int code, String response) {
        customDialog.dismiss();
        // The error code and response text are not shown; only a fixed toast appears.
        Toast.makeText(this, "OrderFail: ", Toast.LENGTH_SHORT).show();
    }

    private void apiCallPaymentClear(String razorpayPaymentID,String amount) {
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        // Sends an "XMLHttpRequest" header value and a bearer token built from the stored
        // access_token, together with the payment ID and amount.
        Call<JsonObject> call = apiService.requestPaymentClear("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), razorpayPaymentID,amount);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {

                    if (response.body().get("Status").getAsBoolean()) {
                        // A JSON-null ResultData counts as failure even when Status is true, and
                        // shows the generic network error.
                        JsonObject result = response.body().get("ResultData").isJsonNull() ?
                                null : response.body().get("ResultData").getAsJsonObject();

                        if (result != null) {
                            displaySuccess("Payment", response.body().get("Message").getAsString());

                            Intent i=new Intent(mActivity, MainActivity.class);
                            startActivity(i);
                            finish();
                        } else
                            CommonUtils.showErrorSnackbar(mActivity, getString(R.string.something_went_wrong_net));
                    } else {
                        String error_message = response.body().get("Message").getAsString();
                        if (!error_message.isEmpty()) {
                            displayError(error_message);
                        }
                    }
                }
                // Runs for every response, including a null body, so the dialog never stays open
                // after onResponse.
                customDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

}
