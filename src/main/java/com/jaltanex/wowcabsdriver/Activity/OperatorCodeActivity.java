/*
 * Takes the operator code for a new account, checks that it is not empty and that the network is
 * up, and posts it through Retrofit with the stored bearer token. The stored "is_owner" flag picks
 * the owner or the provider endpoint. A true Status opens PanCardActivity with the role that came
 * in, while a false one shows the server's message.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityOperatorCodeBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On-boarding step for an account that joins an operator: sends the operator code (owner or
 * provider endpoint by "is_owner"), then goes on to the PAN card step with the "role" extra.
 */
public class OperatorCodeActivity extends BaseActivity {

    ActivityOperatorCodeBinding binding;
    /**
     * Only handed on to the next screen; it is driver-cum-owner when the extra is missing.
     */
    int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_operator_code);
        role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
        binding.backArrow.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnNext:
                String code = binding.etOperatorCode.getText().toString().trim();
                if (code.isEmpty()) {
                    displayWarning(getString(R.string.warning), getString(R.string.enter_operator_code));
                } else if (CommonUtils.isInternetAvailable(mActivity)) {
                    sendOperatorCode(code);
                } else {
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }
                break;
        }
    }

    private void sendOperatorCode(String code) {
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // The login step stores the bare token, and the "Bearer " prefix is added here for the
        // header.
        String token = "Bearer " + SharedHelper.getKey(mActivity, "access_token");
        // is_owner was stored at login as true only for the owner role, and that case alone uses
        // the owner endpoint.
        Call<JsonObject> call = SharedHelper.getBoolean(mActivity, "is_owner")
                ? apiInterface.add_operator_code_owner("XMLHttpRequest", token, code)
                : apiInterface.add_operator_code("XMLHttpRequest", token, code);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();
                if (response.body() != null) {
                    // Status is read as a JSON boolean from the body; true moves on to the PAN
                    // card step.
                    if (response.body().get("Status").getAsBoolean()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("role", role);
                        // The role goes on to PanCardActivity in the bundle under the same "role"
                        // key.
                        CommonUtils.redirectToActivity(mActivity, mActivity, PanCardActivity.class, false, bundle, 0);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    } else {
                        String message = response.body().get("Message").getAsString();
                        // An empty message shows nothing and leaves the user on this screen to
                        // retry.
                        if (!message.isEmpty()) displayError(message);
                    }
                } else {
                    // Retrofit gives no body for an unsuccessful HTTP status, so that case shows
                    // the network error.
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pops back to the previous screen with the slide-out animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
