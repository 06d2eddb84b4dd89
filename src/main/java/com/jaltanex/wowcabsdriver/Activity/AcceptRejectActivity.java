/*
 * Shows the accept/reject layout and writes the "message" extra of its starting intent to the
 * error log when it opens.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityAcceptRejectBinding;

public class AcceptRejectActivity extends BaseActivity {

    private ActivityAcceptRejectBinding binding;

    String message;
    String s_address;
    String d_address;
    String bid_fare;
    String status;
    String booking_id;
    String current_provider_id;
    String user_id;
    String request_id;
    String timestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_accept_reject);

        // The intent is expected to carry extras, since getExtras() is dereferenced directly.
        Log.e("value", "ssss   " +getIntent().getExtras().getString("message"));




    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same back-out transition as the other onboarding screens.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
