/*
 * Shows two tabs, drivers then cars, each a fragment in a ViewPagerAdapter linked to the tab
 * layout. The back arrow closes the screen with a slide-out. The add button opens
 * AddFleetSelectionActivity for a result using request code 101.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Fragment.TrackCarFragment;
import com.jaltanex.wowcabsdriver.Fragment.TrackDriverFragment;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityTrackFleetBinding;
import com.jaltanex.wowcabsdriver.utils.ViewPagerAdapter;

public class TrackFleetActivity extends BaseActivity {

    public ActivityTrackFleetBinding binding;

    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_track_fleet);
        createViewPager();
        setListeners();
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backArrow) {
            onBackPressed();
        } else if (id == R.id.fabAdd) {
            // Request code 101 marks this launch. The result comes back to this activity's
            // onActivityResult.
            startActivityForResult(new Intent(mActivity, AddFleetSelectionActivity.class), 101);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    private void createViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tab order follows the addFrag calls: drivers at index 0, cars at index 1.
        adapter.addFrag(new TrackDriverFragment(), getString(R.string.drivers));
        adapter.addFrag(new TrackCarFragment(), getString(R.string.cars_cap));
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter and keeps the selected tab in step
        // with swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
