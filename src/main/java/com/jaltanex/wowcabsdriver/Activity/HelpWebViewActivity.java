/*
 * Shows a help screen inside the base activity's container, with the subtitle taken from the
 * "type" intent extra.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.view.View;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityHelpWebViewBinding;

public class HelpWebViewActivity extends BaseActivity {

    ActivityHelpWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = HelpWebViewActivity.this;
        // Inflated into the base layout's container with attach set to true, rather than replacing
        // the content view.
        binding = ActivityHelpWebViewBinding.inflate(getLayoutInflater(), baseBinding.flBaseContainer, true);
        String type = getIntent().getStringExtra("type");
        binding.tvSubTitle.setText(type);
        setListeners();
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
