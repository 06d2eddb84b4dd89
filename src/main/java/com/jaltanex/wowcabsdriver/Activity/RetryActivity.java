/*
 * Shows the retry layout and wires the llContinue click, which only passes through
 * BaseActivity.onClick, since its own case does nothing.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityRetryBinding;

public class RetryActivity extends BaseActivity {
  ActivityRetryBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = this;
    // Inflated without a parent and then set as the content view, not placed into the base
    // container.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_retry, null, false);
    setContentView(binding.getRoot());
    setupClicks();
  }

  private void setupClicks() {
    binding.llContinue.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()){
      case R.id.llContinue:
      break;
    }
  }
}
