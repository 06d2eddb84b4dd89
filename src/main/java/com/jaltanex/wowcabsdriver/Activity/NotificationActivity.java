/*
 * onCreate fills mainList from storage before it sets up the pager. It then sets the stored count
 * to zero and sends the local broadcast "updateNotificationCount", so any receiver registered for
 * it can refresh its badge. The pager and TabLayout are linked, so tapping a tab and swiping
 * between tabs stay in step.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltanex.wowcabsdriver.Fragment.NotificationFragment;
import com.jaltanex.wowcabsdriver.Helper.Notification;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityNotificationBinding;
import com.jaltanex.wowcabsdriver.utils.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * The stored pushes in three tabs, one NotificationFragment per type (1 to 3), each reading
 * mainList. Opening the screen marks them all read.
 */
public class NotificationActivity extends BaseActivity {

    ActivityNotificationBinding binding;
    /**
     * Public so that the tab fragments can read it. onCreate replaces this empty list with the
     * stored one.
     */
    public ArrayList<Notification> mainList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_notification);
        mainList = SharedHelper.getNotification(mActivity);
        SharedHelper.putInt(mActivity, "NOTIFICATION_COUNT", 0);
        // The broadcast carries no data; receivers are expected to read the zeroed count
        // themselves.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("updateNotificationCount"));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(NotificationFragment.newInstance(1), getString(R.string.notifications));
        adapter.addFrag(NotificationFragment.newInstance(2), getString(R.string.offers));
        adapter.addFrag(NotificationFragment.newInstance(3), getString(R.string.deals));
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per page and uses the titles given to addFrag as the
        // tab labels.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The only view registered with this listener is the back arrow.
        if (v.getId() == R.id.backArrow) onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
