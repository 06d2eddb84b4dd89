/*
 * Fetches the driver's target and earnings once, when the screen opens, and shows them in two
 * lines of text. The busy dialog covers the request and is dismissed in both callbacks. A failed
 * request shows the network error dialog. A reply that is not valid JSON only prints the error,
 * and the two texts stay as the layout set them.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.FragmentEarningsBinding;
import com.jaltanex.wowcabsdriver.utils.IOUtils;

import org.json.JSONObject;

/**
 * The driver's earnings (the drawer's "Earnings"): today's rides against the target and what they
 * earned, from URLHelper.TARGET_API ("rides_count", "target", "earnings").
 */
public class DriverEarningsActivity extends BaseActivity {

    FragmentEarningsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.fragment_earnings);
        binding.backArrow.setOnClickListener(v -> onBackPressed());
        customDialog.show();
        new IOUtils().sendCommonJSONObjectRequest(Request.Method.GET, "Earnings", mActivity, URLHelper.TARGET_API, null, new IOUtils.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                customDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    // optString returns "" for a missing key, so an absent field appears as an
                    // empty part of the sentence rather than causing an error.
                    binding.tvTarget.setText(getString(R.string.earnings_target, object.optString("rides_count"), object.optString("target")));
                    // The stored currency is joined directly onto the amount: a currency of "$"
                    // and earnings "250" give "$250".
                    binding.tvEarnings.setText(getString(R.string.earnings_total, SharedHelper.getKey(mActivity, "currency") + object.optString("earnings")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new IOUtils.VolleyFailureCallback() {
            @Override
            public void onFailure(String message) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
