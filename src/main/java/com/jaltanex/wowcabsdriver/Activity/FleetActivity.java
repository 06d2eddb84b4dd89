/*
 * Shows a fleet owner's drivers and cars in two tabs and opens the add-fleet flow from the
 * floating button. Results from that flow with request code 101 are forwarded by hand to one tab
 * fragment, chosen by the isUpdateCar extra, because the activity rather than the fragments
 * started it.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Fragment.FleetCarFragment;
import com.jaltanex.wowcabsdriver.Fragment.FleetDriverFragment;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityFleetBinding;
import com.jaltanex.wowcabsdriver.utils.ViewPagerAdapter;

public class FleetActivity extends BaseActivity {

    public ViewPagerAdapter adapter;
    public ActivityFleetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = FleetActivity.this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_fleet);
        createViewPager();
        setListeners();
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;

            case R.id.fabAdd:
                startActivityForResult(new Intent(mActivity, AddFleetSelectionActivity.class),101);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode==101){
            // Car updates go to the cars tab, everything else to the drivers tab
            if (data != null) {
                if (data.getExtras() != null) {
                    // Index 1 is FleetCarFragment and index 0 is FleetDriverFragment, following
                    // the addFrag order in createViewPager; a true isUpdateCar goes to cars, and a
                    // missing intent, missing extras or false flag goes to drivers.
                    if (data.hasExtra("isUpdateCar") && data.getBooleanExtra("isUpdateCar",false)) adapter.getItem(1).onActivityResult(requestCode, resultCode, data);
                    else adapter.getItem(0).onActivityResult(requestCode, resultCode, data);
                } else {
                    adapter.getItem(0).onActivityResult(requestCode, resultCode, data);
                }
            } else {
                adapter.getItem(0).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void createViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these two calls fixes the tab indexes that onActivityResult relies on.
        adapter.addFrag(new FleetDriverFragment(), getString(R.string.all_driver));
        adapter.addFrag(new FleetCarFragment(), getString(R.string.all_cars));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
