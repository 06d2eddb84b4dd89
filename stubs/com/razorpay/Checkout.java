// Stand-in for Razorpay's Checkout (the Razorpay checkout SDK, a billing service this host can't
// reach). No payment can be made here, so every checkout answers unpaid: the opening activity, if
// it is a PaymentResultListener, hears onPaymentError on the main looper. Only a test may set
// paidWith, and then checkouts answer paid with that payment id.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    private static final int PAYMENT_NOT_MADE = 0;

    private int image;

    public static String paidWith;

    // The real one fetches its payment screen ahead of time; there is nothing to fetch here.
    public static void preload(Context context) {
    }

    public void setImage(int drawableResource) {
        image = drawableResource;
    }

    public void open(final Activity activity, final JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paidWith != null) ((PaymentResultListener) activity).onPaymentSuccess(paidWith);
                else ((PaymentResultListener) activity).onPaymentError(PAYMENT_NOT_MADE,
                        "Payment not made: no payment service on this device (" + options.optString("amount") + " paise)");
            }
        });
    }
}
