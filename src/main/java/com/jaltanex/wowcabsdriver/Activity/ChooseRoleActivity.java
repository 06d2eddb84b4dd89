/*
 * Lets a new user pick a role (driver, driver-cum-owner or owner) from three cards, highlights the
 * chosen card and posts the role to the server. A successful reply updates preferences: owners get
 * a new access token and is_owner true, other roles get driver_type and is_owner false. When the
 * reply has ResultData, the user id is stored and the legal consent screen opens with the role.
 * This screen stays on the back stack so the user can return and choose again.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityChooseRoleBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseRoleActivity extends BaseActivity {
    ActivityChooseRoleBinding binding;

    /**
     * Defaults to driver-cum-owner, so pressing Next without tapping a card sends that role.
     */
    int role = URLHelper.ROLE_DRIVER_CUM_OWNER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_choose_role);
        setListeners();
    }

    private void setListeners() {
        binding.cardDriver.setOnClickListener(this);
        binding.cardDrivercumOwner.setOnClickListener(this);
        binding.cardOwner.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cardDriver:
                // Card taps only set the role and restyle the cards; nothing is sent until Next.
                role = URLHelper.ROLE_DRIVER;
                changeColor(binding.cardDriver);
                break;
            case R.id.cardDrivercumOwner:
                role = URLHelper.ROLE_DRIVER_CUM_OWNER;
                changeColor(binding.cardDrivercumOwner);
                break;
            case R.id.cardOwner:
                role = URLHelper.ROLE_OWNER;
                changeColor(binding.cardOwner);
                break;
            case R.id.btnNext:
                // Without a connection a warning is shown and no request is made.
                if (CommonUtils.isInternetAvailable(mActivity)) {
                    sendRole();
                } else
                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                break;
        }

    }

    private void sendRole() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Touch stays disabled until a response or failure arrives, so Next cannot be sent twice
        // while the request is running.
        disableTouch();
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("mobile", SharedHelper.getKey(mActivity, "mobile"));
        postParams.put("type", role);
        // Sends the stored access token as a Bearer header, with "XMLHttpRequest" as the first
        // argument.
        Call<ResponseBody> call = apiService.sendUserRole("XMLHttpRequest","Bearer " + SharedHelper.getKey(mActivity, "access_token"), postParams);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    // A null body, as with an error status, restores the UI and shows nothing
                    // else; so does a false Status.
                    if (response.body() != null) {
                        String res = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(res);
                        Log.e("Role:", "Status: " + jsonObject.optBoolean("Status"));
                        if (jsonObject.optBoolean("Status")) {
                            if (role == URLHelper.ROLE_OWNER) {
                                // If ResultData is missing here, the null access throws, and the
                                // catch block shows the generic error.
                                JSONObject data = jsonObject.optJSONObject("ResultData");
                                SharedHelper.putBool(mActivity, "is_owner", true);
                                // The owner role replaces the stored access token with the one
                                // returned for that role.
                                SharedHelper.putKey(mActivity, "access_token", data.optString("access_token"));
                            } else {
                                if (role == URLHelper.ROLE_DRIVER)
                                    SharedHelper.putKey(mActivity, "driver_type", URLHelper.Driver);
                                else
                                    SharedHelper.putKey(mActivity, "driver_type", URLHelper.DriverOwner);
                                SharedHelper.putBool(mActivity, "is_owner", false);
                            }

                            // Navigation needs ResultData; without it the preferences are updated
                            // but the screen does not change.
                            if (jsonObject.optJSONObject("ResultData") != null) {
                                JSONObject data = jsonObject.optJSONObject("ResultData");
                                String id = data.optString("id");
                                SharedHelper.putKey(mActivity, "id", id);
                                Intent intent = new Intent(mActivity, LegalConsentActivity.class);
                                // The role is passed on as an int extra holding one of the
                                // URLHelper role constants.
                                intent.putExtra("role", role);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                enableTouch();
                binding.progressBar.setVisibility(View.GONE);
                displayError(getString(R.string.something_went_wrong_net));
            }
        });

    }

    private void changeColor(CardView cardView) {
        // The three cards are recolored together so exactly one looks selected.
        CardView[] cardViews = new CardView[]{binding.cardDriver, binding.cardDrivercumOwner, binding.cardOwner};

        for (int i = 0; i < cardViews.length; i++) {
            // Only TextViews directly inside a LinearLayout child of a card are recolored; other
            // layouts are skipped.
            for (int j = 0; j < cardViews[i].getChildCount(); j++) {
                View view = cardViews[i].getChildAt(j);
                if (view instanceof LinearLayout) {
                    for (int k = 0; k < ((LinearLayout) view).getChildCount(); k++) {
                        View innerview = ((LinearLayout) view).getChildAt(k);
                        if (innerview instanceof TextView) {
                            // Cards are matched by view id; the selected one gets the primary
                            // background with white text, the others white with black text.
                            if (cardView.getId() == cardViews[i].getId()) {
                                ((TextView) innerview).setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                                // The background is set only when such a TextView exists, so a
                                // card without one keeps its old color.
                                cardViews[i].setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                            } else {
                                ((TextView) innerview).setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                                cardViews[i].setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pairs with the slide-in used when this screen was opened.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);

    }
}
