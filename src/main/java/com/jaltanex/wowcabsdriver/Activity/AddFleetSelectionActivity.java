/*
 * Offers two ways to grow a fleet and passes the outcome back to whoever opened this screen. The
 * car row opens AddCarFleetActivity under request 102. The driver row first opens
 * FilterByCarActivity with "mustSelect" under request 100; a car id returned from it then opens
 * AddFleetDriverActivity under request 103. Results for 102 and 103 finish this screen with the
 * child's result code, so it acts as a pass-through step in the flow.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddFleetSelectionBinding;

public class AddFleetSelectionActivity extends BaseActivity {
    
    ActivityAddFleetSelectionBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_add_fleet_selection);
        setListeners();
    }
    
    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.rlCar.setOnClickListener(this);
        binding.rlDriver.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.rlCar:
                Intent intentAddCar = new Intent(mActivity, AddCarFleetActivity.class);
                intentAddCar.putExtra("addNewCar", true);
                intentAddCar.putExtra("toUpdate", true);
                // onActivityResult handles request 102 by forwarding the result with an
                // "isUpdateCar" flag and closing this screen.
                startActivityForResult(intentAddCar, 102);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.rlDriver:
                Intent intentSelectCar = new Intent(mActivity, FilterByCarActivity.class);
                intentSelectCar.putExtra("mustSelect", true);
                // Request 100 only picks a car; the driver request itself is made on the follow-up
                // screen.
                startActivityForResult(intentSelectCar, 100);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // A cancelled pick, or a result without "id", leaves this screen open and
                    // launches nothing.
                    if (data != null && data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        Intent intent = new Intent(mActivity, AddFleetDriverActivity.class);
                        intent.putExtra("carId", id);
                        startActivityForResult(intent, 103);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    }
                }
                break;
            case 102:
                // Any result code from the add-car screen, including a cancel, is forwarded and
                // this screen closes; "isUpdateCar" is always set to true.
                Intent mIntent = new Intent();
                mIntent.putExtra("isUpdateCar", true);
                setResult(resultCode, mIntent);
                finish();
                break;
            case 103:
                // Forwards the driver screen's code, which is RESULT_OK after a confirmed request
                // and otherwise whatever a back press leaves, then closes.
                setResult(resultCode);
                finish();
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
