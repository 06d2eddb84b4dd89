/*
 * Collects a new mobile number with a country code, asks the owner or driver endpoint (chosen by
 * the "is_owner" preference) to send a code to it, and then opens the OTP verification screen. The
 * country picker returns through request 1003 and the verification screen through 1005. A
 * successful verification makes this screen finish with RESULT_OK too.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityChangeMobileBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeMobileNumActivity extends BaseActivity {


    private ActivityChangeMobileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_change_mobile, null, false);
        setContentView(binding.getRoot());
        setListeners();
    }

    private void setListeners() {
        binding.ivFlag.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.ivFlag:
                startActivityForResult(new Intent(mActivity, ChooseYourCountry.class), 1003);
                break;
            case R.id.btnNext:
                // An empty field shows a warning; a non-empty but invalid one sets an error on the
                // field; only a valid number is sent.
                if (!binding.etMobileNo.getText().toString().trim().isEmpty()) {
                    if (!IOUtils.isValidMobile(binding.etMobileNo.getText().toString().trim())) {
                        binding.etMobileNo.requestFocus();
                        binding.etMobileNo.setError(getString(R.string.error_mobile));
                    } else {
                        // The number is sent as digits only, the country code with "+" stripped
                        // followed by the local number; for example "+1" and "5550100" give
                        // "15550100".
                        sendOTP(binding.tvCountyCode.getText().toString().
                                replaceAll("\\+", "").trim() + binding.etMobileNo.getText().toString().trim());
                    }
                } else {
                    displayWarning(getString(R.string.warning), getString(R.string.mobile_number_empty));
                }
                break;
        }
    }

    /**
     * Touch is disabled and the progress bar shown while the request runs; both callbacks undo
     * this before anything else.
     */
    private void sendOTP(final String mobile) {
        CommonUtils.hideKeyBoard(binding.getRoot());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call;
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.changeMobileOwner("XMLHttpRequest", CommonUtils.getToken(this), mobile);
        } else {
            call = apiInterface.changeMobileDriver("XMLHttpRequest", CommonUtils.getToken(this), mobile);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();
                if (response.body() != null) {
                    try {
                        // The raw body is read once into a string and parsed with org.json, so a
                        // missing Status reads as false and a missing Message as an empty string.
                        String strResponse = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(strResponse);
                        boolean status = response.body() != null ? jsonObject.optBoolean("Status") : false;
                        String strMessage = jsonObject.optString("Message");

                        if (status) {
                            Intent intent = new Intent(mActivity, VerifyOTPChangePhoneActivity.class);
                            intent.putExtra("mobile_num", mobile);
                            // The OTP reference is taken from ResultData inside the Result object;
                            // if Result is absent this throws, and the catch below shows the
                            // generic error instead of opening the next screen.
                            intent.putExtra("otp_ref_no", jsonObject.optJSONObject("Result").optString("ResultData"));

                            startActivityForResult(intent, 1005);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                        } else {
                            if (!strMessage.isEmpty()) {
                                displayError(strMessage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        displayError(getString(R.string.something_went_wrong_net));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003:
                if (resultCode == RESULT_OK) {
                    // The picker returns the dial code shown beside the field and a code used to
                    // look up the flag image.
                    String countryCode = data.getStringExtra("countryCode");
                    String code = data.getStringExtra("code");

                    binding.tvCountyCode.setText(countryCode);
                    binding.ivFlag.setImageResource(CommonUtils.getImageId(mActivity, code));
                    CommonUtils.hideKeyBoard(binding.getRoot());
                }
                break;
            case 1005:
                // Passes the verification screen's success on to this screen's caller and closes,
                // so the user does not land back on the number form.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Finishes directly instead of calling super, after hiding the keyboard, so the back
     * transition plays on a screen without an open keyboard.
     */
    @Override
    public void onBackPressed() {
        CommonUtils.hideKeyBoard(binding.getRoot());
        finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
