/*
 * Verifies the one-time code for the number passed in the "mobile_num" extra and keeps the session
 * the server returns. onCreate reads the number and the stored reference, starts a 31-second
 * countdown, wires the listeners and registers a receiver for retrieved SMS messages. The code can
 * come from typing, from the Send button or from the SMS receiver filling the field, and each of
 * these ends in verifyOTP. verifyOTP posts the code, and verifyResponse stores the login data and
 * starts the next screen in a fresh task. resendOTP replaces the shared reference and restarts the
 * same countdown, so Timer must have run before any resend.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.LoginPOJO;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityOtpverifyBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Second step of the login: verifies the OTP sent to "mobile_num" against the "otp_ref_no" that
 * LoginActivity stored, keeps the session the server returns, then goes on to the role choice
 * (a new account) or back through SplashScreen, which loads the profile (an existing one).
 */
public class OTPVerifyActivity extends BaseActivity {

    ActivityOtpverifyBinding binding;
    /**
     * Created once in Timer and reused afterwards: resendOTP restarts it, while verifyResponse and
     * onDestroy cancel it.
     */
    CountDownTimer cTimer;
    private String TAG = this.getClass().getSimpleName();
    private Gson gson;
    String mobile;
    /**
     * Reference of the current OTP, read from SharedHelper on create and replaced on each
     * successful resend, so verifyOTP sends the newest one.
     */
    String otp_ref_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_otpverify);
        gson = new Gson();
        mobile = getIntent().getStringExtra("mobile_num");
        otp_ref_no = SharedHelper.getKey(mActivity, "otp_ref_no");
        binding.tvMobile.setText("+" + mobile);
        // Timer must run before any resend can happen, since resendOTP calls start() on the timer
        // created here.
        Timer();
        setListeners();
        // The receiver gets the message that the retriever started in setListeners delivers;
        // onDestroy unregisters it.
        registerReceiver(broadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
    }

    private void setListeners() {
        binding.resendSmsTextView.setOnClickListener(this);
        binding.tvDidntReceive.setOnClickListener(this);
        binding.sendOTP.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
        binding.singleOTPEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit. Once the field holds six or more characters the code is
                // sent without a tap, which also covers the SMS receiver's setText.
                if (binding.singleOTPEdt.getText().length() > 5)
                    verifyOTP(binding.singleOTPEdt.getText().toString());
            }
        });
        // The retriever waits for a matching SMS and delivers it as an SMS_RETRIEVED_ACTION
        // broadcast to broadcastReceiver.
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
            case R.id.tvDidntReceive:
                // A wrong number is changed on the login screen.
                onBackPressed();
                break;
            case R.id.resendSmsTextView:
                resendOTP();
                break;
            case R.id.sendOTP:
                String enteredOtp = binding.singleOTPEdt.getText().toString().trim();
                // Trimmed input shorter than six characters is rejected here; for example "12345"
                // shows the validate_otp warning and sends nothing.
                if (enteredOtp.length() < 6)
                    displayWarning(getString(R.string.warning), getString(R.string.validate_otp));
                else
                    verifyOTP(enteredOtp);
                break;
        }
    }

    /**
     * Asks the server for a new OTP for the same number. On a "true" status the ResultData
     * reference replaces both the field and the stored copy, the resend row is hidden and the
     * countdown restarts. Otherwise the server's error is shown, or its message when the error is
     * empty.
     */
    private void resendOTP() {
        CommonUtils.hideKeyBoard(binding.getRoot());
        binding.progressBar.setVisibility(View.VISIBLE);
        // Input stays blocked until the reply, and each path (success, failure and exception)
        // turns touch back on.
        disableTouch();
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", mobile);
            new IOUtils().sendCommonJSONObjectRequest(URLHelper.POST, "Resend", mActivity, URLHelper.RESENDOTP, object, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String message) {
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    LoginPOJO loginPOJO = gson.fromJson(message, LoginPOJO.class);
                    // Status arrives as text and is compared ignoring case, so "TRUE" also counts
                    // as success.
                    if (loginPOJO.getStatus() != null && loginPOJO.getStatus().equalsIgnoreCase("true")) {
                        otp_ref_no = loginPOJO.getResultData();
                        SharedHelper.putKey(mActivity, "otp_ref_no", otp_ref_no);
                        binding.resendSmsTextView.setEnabled(false);
                        binding.repeatLineraLayout.setVisibility(View.GONE);
                        cTimer.start();
                        CommonUtils.showSuccessSnackbar(mActivity, loginPOJO.getMessage());
                    } else {
                        displayError(loginPOJO.getError() != null && !loginPOJO.getError().isEmpty() ? loginPOJO.getError() : loginPOJO.getMessage());
                    }
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String message) {
                    enableTouch();
                    binding.progressBar.setVisibility(View.GONE);
                    displayError(message != null && !message.isEmpty() ? message : getString(R.string.something_went_wrong_net));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            enableTouch();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the code with the number, the current reference and the stored device token. A reply
     * goes to verifyResponse, and a failure shows the given message or a network error.
     */
    private void verifyOTP(final String enteredOtp) {
        CommonUtils.hideKeyBoard(binding.getRoot());
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();
        try {
            JSONObject input = new JSONObject();
            input.put("otp", enteredOtp);
            input.put("mobile", mobile);
            input.put("otp_ref_no", otp_ref_no);
            input.put("device_token", SharedHelper.getKey(mActivity, "device_token"));
            new IOUtils().sendCommonJSONObjectRequest(URLHelper.POST, "OTPVerifyActivity", mActivity, URLHelper.VerifyOTP, input, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String message) {
                    enableTouch();
                    binding.progressBar.setVisibility(View.GONE);
                    verifyResponse(message);
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String message) {
                    enableTouch();
                    binding.progressBar.setVisibility(View.GONE);
                    displayError(message != null && !message.isEmpty() ? message : getString(R.string.something_went_wrong_net));
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "" + e.getMessage());
            enableTouch();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps what the other screens read after login: the token and its type, the provider id and
     * unique id, the role ("role" holds a URLHelper.ROLE_ code) and the login details.
     */
    private void verifyResponse(String message) {
        try {
            JSONObject object = new JSONObject(message);
            // optBoolean gives false for a missing key, so a reply without Status is handled as a
            // rejection and its Message is shown.
            if (!object.optBoolean("Status")) {
                displayError(object.optString("Message"));
                return;
            }
            // getJSONObject throws when ResultData is absent; the catch below then shows the
            // generic error and nothing more is stored.
            JSONObject data = object.getJSONObject("ResultData");
            SharedHelper.putKey(mActivity, "access_token", data.optString("access_token"));
            SharedHelper.putKey(mActivity, "token_type", data.optString("token_type"));
            SharedHelper.putKey(mActivity, SharedHelper.KEY_PROVIDER_ID, data.optString("id"));
            SharedHelper.putKey(mActivity, SharedHelper.KEY_USER_UNIQUEID, data.optString("unique_id"));
            SharedHelper.putKey(mActivity, "login_by", data.optString("login_by"));
            SharedHelper.putKey(mActivity, "default_timezone", data.optString("default_timezone"));
            SharedHelper.putKey(mActivity, "mobile", mobile);
            // A missing role counts as driver-cum-owner. is_owner is true only for ROLE_OWNER, and
            // driver_type is Driver only for ROLE_DRIVER, so any other role, the owner included,
            // stores DriverOwner.
            int role = data.optInt("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
            SharedHelper.putBool(mActivity, "is_owner", role == URLHelper.ROLE_OWNER);
            SharedHelper.putKey(mActivity, "driver_type", role == URLHelper.ROLE_DRIVER ? URLHelper.Driver : URLHelper.DriverOwner);
            SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.True));
            // Stops the countdown so its onFinish cannot touch the views of this finishing screen.
            if (cTimer != null) cTimer.cancel();

            Intent intent;
            // Only the text "true", in any case, leads to SplashScreen. Any other value counts as
            // a new account and opens the language choice, with ChooseRoleActivity passed as the
            // RedirectTo extra.
            if (SharedHelper.getKey(mActivity, "IsExsiting").equalsIgnoreCase("true")) {
                // SplashScreen loads the profile of a logged-in user and routes to the main screen.
                intent = new Intent(mActivity, SplashScreen.class);
            } else {
                intent = new Intent(mActivity, ChooseLanguageActivity.class);
                intent.putExtra("RedirectTo", ChooseRoleActivity.class);
            }
            // Clearing the task removes this screen and the login screen, so Back on the next
            // screen cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        } catch (Exception e) {
            Log.i(TAG, "" + e.getMessage());
            displayError(getString(R.string.something_went_wrong));
        }
    }

    public void Timer() {
        // 31 seconds in one-second ticks. The "%d:%d" format has no zero padding, so 9000 ms shows
        // as "0:9".
        cTimer = new CountDownTimer(31 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.counter.setText("Auto verifying your OTP (" + String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60) + ")");
            }

            // Clears the counter and enables the resend link again; resendOTP hides the row again
            // when it restarts the timer.
            public void onFinish() {
                binding.counter.setText("");
                binding.resendSmsTextView.setEnabled(true);
                binding.repeatLineraLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cTimer != null) cTimer.cancel();
        try {
            // unregisterReceiver throws if the receiver is not registered, so the error is only
            // logged and the teardown goes on.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Log.i(TAG, "" + e.getMessage());
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // Any other status code, such as a timeout, is ignored and the user has to type
                // the code.
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // The first six digits of the SMS form the OTP
                    String otp = ((String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)).replaceAll("[^0-9]", "");
                    // Shorter digit runs are ignored. setText fires the TextWatcher, which then
                    // sends the six digits.
                    if (otp.length() >= 6)
                        binding.singleOTPEdt.setText(otp.substring(0, 6));
                }
            }
        }
    };

    /**
     * Back returns to the login screen to change the number.
     */
    @Override
    public void onBackPressed() {
        // Starts a fresh LoginActivity instead of popping the back stack, then closes this screen.
        startActivity(new Intent(mActivity, LoginActivity.class));
        finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
