/*
 * Verifies a one-time code sent for a phone-number change, taking the code from the user's typing
 * or from an SMS caught by the SMS Retriever API. The mobile number and otp_ref_no come from the
 * launching intent. A successful resend replaces otp_ref_no with the server's value, so verifyOTP
 * always sends the latest reference. A 31-second countdown runs from start; when it ends, the
 * resend option is enabled and shown, and a successful resend disables and hides it again and
 * restarts the countdown. A true Status saves the new number under the key mobile and finishes
 * with RESULT_OK, while answering no in the confirmation dialog finishes with RESULT_CANCELED.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.LoginPOJO;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityOtpverifyChangeBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOTPChangePhoneActivity extends BaseActivity {

    ActivityOtpverifyChangeBinding binding;
    /**
     * Created in Timer(), restarted after a successful resend, and cancelled in onDestroy.
     */
    CountDownTimer cTimer;
    private String TAG = this.getClass().getSimpleName();
    private Gson gson;
    String mobile;
    LoginPOJO loginPOJO;
    /**
     * Reference sent with each verification; it starts from the intent extra and is overwritten by
     * every successful resend.
     */
    String otp_ref_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_otpverify_change, null, false);
        setContentView(binding.getRoot());
        gson = new Gson();
        mobile = getIntent().getStringExtra("mobile_num");
        otp_ref_no = getIntent().getStringExtra("otp_ref_no");
        Timer();
        setListeners();
        // Registered here and unregistered in onDestroy. Broadcasts only arrive after
        // startSmsRetriever has been called in setListeners.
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
                // Submits automatically once more than five characters are present, e.g. when the
                // sixth digit is typed or when the receiver fills the field. Any further edit that
                // keeps the length above five submits again.
                if (!binding.singleOTPEdt.getText().toString().isEmpty() && binding.singleOTPEdt.getText().length() > 5)
                    verifyOTP(binding.singleOTPEdt.getText().toString());
            }
        });
        // Starts listening for a matching SMS. Both callbacks do nothing, so if the start fails
        // the user must type the code.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.resendSmsTextView:
                resendOTP();
                break;
            case R.id.tvDidntReceive:
                showConfirmationDialog();
                break;
            case R.id.sendOTP:
                String enteredOtp = binding.singleOTPEdt.getText().toString().trim();
                // A manual send needs at least six characters after trimming.
                if (enteredOtp.isEmpty() || enteredOtp.length() < 6)
                    displayWarning(getString(R.string.warning), getString(R.string.validate_otp));
                else
                    verifyOTP(enteredOtp);
                break;
        }
    }

    private void showConfirmationDialog() {
        // Skips the dialog while the activity is finishing, since it could not be shown on a
        // closing window.
        if (!isFinishing()) {
            String message = "Is this your number " + mobile + "?";
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("").setMessage(message);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            // No means the number is wrong: the screen finishes with RESULT_CANCELED, so the
            // caller can let the user enter it again.
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
            // The user must pick Yes or No; back or an outside tap cannot dismiss the dialog.
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            // Button colours are set in onShow because getButton returns null before the dialog
            // has been shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            });
            dialog.show();
        }
    }

    private void resendOTP() {
        CommonUtils.hideKeyBoard(binding.getRoot());
        JSONObject object = new JSONObject();
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();
        try {
            // The resend request body carries only the mobile number.
            object.put("mobile", mobile);
            IOUtils utils = new IOUtils();
            utils.sendCommonJSONObjectRequest(URLHelper.POST, "Resend", mActivity, URLHelper.RESENDOTP, object, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String message) {
                    resendOtpResponse(message);
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String message) {
                    enableTouch();
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            enableTouch();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void resendOtpResponse(String message) {
        try {
            loginPOJO = gson.fromJson(message, LoginPOJO.class);
            binding.progressBar.setVisibility(View.GONE);
            enableTouch();
            // Status is a string compared case-insensitively with "true". A missing status falls
            // through to the error branch.
            if (loginPOJO.getStatus() != null && loginPOJO.getStatus().equalsIgnoreCase("true")) {
                Log.e(TAG, "otp_ref_no: " + loginPOJO.getResultData());
                otp_ref_no = loginPOJO.getResultData();
                binding.resendSmsTextView.setEnabled(false);
                binding.repeatLineraLayout.setVisibility(View.GONE);
                // Cancel followed by start restarts the full 31 seconds from the beginning.
                if (cTimer != null) {
                    cTimer.cancel();
                    cTimer.start();
                }
                CommonUtils.showSuccessSnackbar(mActivity, loginPOJO.getMessage());
            } else {
                // The error field is preferred; when it is null or empty, the message field is
                // shown instead.
                if (loginPOJO.getError() != null && !loginPOJO.getError().isEmpty())
                    displayError(loginPOJO.getError());
                else
                    displayError(loginPOJO.getMessage());
            }
        } catch (Exception e) {
            // A parse failure hides the progress and re-enables touch without showing anything to
            // the user.
            Log.i(TAG, e.toString());
            enableTouch();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void verifyOTP(final String enteredOtp) {
        try {
            CommonUtils.hideKeyBoard(binding.getRoot());
            binding.progressBar.setVisibility(View.VISIBLE);
            disableTouch();
            JSONObject input = new JSONObject();
            try {
                input.put("otp", enteredOtp);
                input.put("mobile", mobile);
                input.put("otp_ref_no", otp_ref_no);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "Input to verify otp: " + input.toString());
            IOUtils utils = new IOUtils();
            // The endpoint is chosen by the stored is_owner flag: owner or driver.
            String url = SharedHelper.getBoolean(mActivity, "is_owner") ? URLHelper.VERIFY_OTP_CHANGE_MOBILE_OWNER : URLHelper.VERIFY_OTP_CHANGE_MOBILE_DRIVER;
            utils.sendCommonJSONObjectRequest(URLHelper.POST, "OTPVerifyChangeMobActivity", mActivity, url, input, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String message) {
                    enableTouch();
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        JsonObject object = gson.fromJson(message, JsonObject.class);
                        if (object != null) {
                            boolean status = object.get("Status").getAsBoolean();
                            String msg = object.get("Message").getAsString();
                            // Any non-empty server message goes through displayError, whether
                            // Status is true or false.
                            if (msg != null && !msg.isEmpty()) displayError(msg);
                            if (status) {
                                // The new number is stored locally only after the server confirms
                                // it.
                                SharedHelper.putKey(mActivity, "mobile", mobile);
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        // A missing Status or Message field throws here and ends in this branch.
                        Log.i(TAG, e.getMessage());
                        WowCabsApplication.crashlytics.log("" + e);
                        enableTouch();
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String message) {
                    enableTouch();
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
            enableTouch();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void Timer() {
        try {
            // Counts down 31 000 ms with one tick per second. Seconds are not padded, so 9 000 ms
            // left shows "0:9" and 30 500 ms left shows "0:30".
            cTimer = new CountDownTimer(31 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.counter.setText("Auto verifying your OTP (" + String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + ")");
                }

                public void onFinish() {
                    binding.counter.setText("");
                    binding.resendSmsTextView.setEnabled(true);
                    binding.repeatLineraLayout.setVisibility(View.VISIBLE);

                }
            }.start();
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cTimer != null) {
            // Cancelling stops onTick and onFinish from touching views after the activity is gone.
            cTimer.cancel();
        }
        try {
            // Wrapped in a try block because unregisterReceiver throws when the receiver is not
            // registered.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // Only SUCCESS is handled; any other status, such as a timeout, leaves the field
                // untouched.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        // The first six digits of the SMS form the OTP
                        String otp = message.replaceAll("[^0-9]", "");
                        // Setting the text fires afterTextChanged, which submits the code.
                        if (otp.length() >= 6)
                            binding.singleOTPEdt.setText(String.valueOf(otp.charAt(0)) + otp.charAt(1) + otp.charAt(2) + otp.charAt(3) + otp.charAt(4) + otp.charAt(5));
                        break;
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
