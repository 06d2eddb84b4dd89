/*
 * Hosts SummaryFragment in the contents container and plays a slide-out animation when the user
 * goes back.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Fragment.SummaryFragment;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivitySummaryBinding;

public class SummaryActivity extends BaseActivity {
    private ActivitySummaryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = SummaryActivity.this;
        // The layout is set as the whole content view here rather than inflated into the base
        // activity's container.
        binding       = DataBindingUtil.setContentView(mActivity, R.layout.activity_summary);
        // commitAllowingStateLoss lets the fragment be added even if state was already saved, at
        // the cost of the transaction not being kept in that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.contents, new SummaryFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
