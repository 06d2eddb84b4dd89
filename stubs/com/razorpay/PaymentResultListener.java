// Stand-in for Razorpay's PaymentResultListener (the Razorpay checkout SDK, a billing service this
// host can't reach): the activity that opens a Checkout hears how the payment ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
