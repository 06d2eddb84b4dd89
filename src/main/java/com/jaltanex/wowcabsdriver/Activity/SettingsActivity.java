/*
 * Shows a settings screen with a battery-optimization row and an auto-start row, each shown or
 * hidden at creation from base-class checks. The buttons open the auto-start setting or the
 * optimization request. The outcome is picked up either in onActivityResult for request code 1002
 * or in onResume when isOptOther is set. Both paths hide the battery row once optimization is
 * ignorable. If no extra setting is left to show, they also broadcast an updateDrawer action
 * locally and close the screen.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding binding;
    /**
     * Holds the value returned by askIgnoreOptimization when the battery button is tapped; while
     * it is true, onResume rechecks the optimization state each time the screen comes back.
     */
    boolean isOptOther = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = SettingsActivity.this;

        // Inflating with attach set to true places this layout inside the base activity's
        // container frame instead of replacing the whole content view.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater(),baseBinding.flBaseContainer,true);

        isOptOther = false;
        if (batteryOptimizationIgnorable()) binding.rlBatteryOpt.setVisibility(View.GONE);
        else binding.rlBatteryOpt.setVisibility(View.VISIBLE);

        if (canShowExtraSetting()) binding.linAutoStart.setVisibility(View.VISIBLE);
        else binding.linAutoStart.setVisibility(View.GONE);
        setListeners();
    }

    private void setListeners() {
        binding.btnAutostart.setOnClickListener(this);
        binding.btnBatteryOpt.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, so any shared views it handles still react before this
        // screen's own ids are checked.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.backArrow:
                SettingsActivity.this.finish();
                break;
            case R.id.btnAutostart:
                openAutoStartSetting();
                break;
            case R.id.btnBatteryOpt:
                isOptOther = askIgnoreOptimization();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: battery optimization request
        if (requestCode == 1002) {
            if (batteryOptimizationIgnorable()) {
                binding.rlBatteryOpt.setVisibility(View.GONE);
                if (!canShowExtraSetting()){
                    // The local broadcast reaches only receivers in this app registered for this
                    // exact action string, so the string must match their filter.
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("com.jaltanex.wowcabsdriver.updateDrawer"));
                    SettingsActivity.this.finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once optimization is ignorable the flag is cleared, so later resumes skip the check and
        // the broadcast is not sent twice.
        if (isOptOther) {
            if (batteryOptimizationIgnorable()) {
                isOptOther = false;
                binding.rlBatteryOpt.setVisibility(View.GONE);
                if (!canShowExtraSetting()){
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("com.jaltanex.wowcabsdriver.updateDrawer"));
                    SettingsActivity.this.finish();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Because the transition is set inside finish, every close of this screen plays the same
        // back animation, including the ones triggered after the optimization checks.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

}
