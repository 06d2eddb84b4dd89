/*
 * Shows the withdrawal history list and opens WithdrawActivity from its add button. The adapter is
 * built from the activity alone. The swipe-to-refresh handler stops the refresh indicator without
 * requesting anything, so the list shows whatever the adapter holds.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.WithdrawalHistoryAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityWithdrawHistoryBinding;

public class WithdrawHistoryActivity extends BaseActivity {
    private ActivityWithdrawHistoryBinding binding;

    WithdrawalHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_withdraw_history);

        setListeners();
        setAdapter();

    }

    private void setAdapter() {
        adapter = new WithdrawalHistoryAdapter(mActivity);
        binding.rvHistory.setAdapter(adapter);
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnAddAccount.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both branches stop the indicator whether or not the progress dialog is showing,
                // so a pull only resets the spinner.
                if (!customDialog.isShowing()) {
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnAddAccount:
                // Launched with request code 120 and no extras. onActivityResult below only passes
                // the result to the superclass, so a finished withdrawal does not change this
                // screen.
                Intent intent = new Intent(mActivity, WithdrawActivity.class);
                startActivityForResult(intent, 120);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);

    }
}
