package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.R;

/**
 * Shown instead of the app while the server is under maintenance (SplashScreen sends the driver
 * here). It offers nothing else; the driver comes back later through the launcher.
 */
public class MaintenanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        DataBindingUtil.setContentView(mActivity, R.layout.activity_maintenance);
    }
}
