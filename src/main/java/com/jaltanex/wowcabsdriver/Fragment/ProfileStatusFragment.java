package com.jaltanex.wowcabsdriver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;

/**
 * The home screen of a driver or owner whose profile is not verified yet: the document status of
 * MyDocumentFragment, with the drawer of the status page. "Go online" opens the verified home once
 * every document is active and the legal consent is given.
 */
public class ProfileStatusFragment extends MyDocumentFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) mActivity).updateDrawer(MainActivity.FROM_STATUS);
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() != R.id.btnGoOnline) {
            super.onClick(v);
        } else if (listRemaining.isEmpty() && listPending.isEmpty() && !listCompleted.isEmpty()) {
            // MainActivity routes a verified profile to the dashboard or the car choice.
            SharedHelper.putBool(mActivity, "isVerified", true);
            startActivity(new Intent(mActivity, MainActivity.class));
            mActivity.finish();
        } else {
            displayWarning(getString(R.string.warning), getString(R.string.waiting_for_approval));
        }
    }
}
