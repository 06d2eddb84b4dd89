/*
 * Inflates the summary layout, shows the busy dialog and sends one GET request to
 * URLHelper.SUMMARY through IOUtils. On success it fills four text views from the reply's rides,
 * revenue, scheduled_rides and cancel_rides fields. On failure it shows a generic network error.
 * Both callbacks first return early if the fragment is no longer added, and only then dismiss the
 * dialog. customDialog, mActivity and displayError are inherited from BaseFragment.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.IOUtils;

import org.json.JSONObject;

/**
 * The driver's trip summary in SummaryActivity: rides, revenue, scheduled and cancelled rides
 * from URLHelper.SUMMARY.
 */
public class SummaryFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back arrow uses the activity's own back handling, so it behaves like the system back
        // button.
        view.findViewById(R.id.backArrow).setOnClickListener(v -> mActivity.onBackPressed());
        // Shown before the request is queued; each callback that gets past the isAdded check
        // dismisses it.
        customDialog.show();
        new IOUtils().sendCommonJSONObjectRequest(Request.Method.GET, "Summary", mActivity, URLHelper.SUMMARY, null, new IOUtils.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                // getString and the view lookups below need an attached fragment, so a reply that
                // arrives after the screen has closed is dropped here.
                if (!isAdded()) return;
                customDialog.dismiss();
                try {
                    // optString returns an empty string for a missing key, so an absent field
                    // shows as a blank value in its label. Only a malformed response reaches the
                    // catch, and then the views keep their layout text. The revenue label prepends
                    // the stored currency directly, so currency "₹" and revenue "250" give "₹250".
                    JSONObject object = new JSONObject(response);
                    ((TextView) view.findViewById(R.id.tvRides)).setText(getString(R.string.summary_rides, object.optString("rides")));
                    ((TextView) view.findViewById(R.id.tvRevenue)).setText(getString(R.string.summary_revenue, SharedHelper.getKey(mActivity, "currency") + object.optString("revenue")));
                    ((TextView) view.findViewById(R.id.tvScheduled)).setText(getString(R.string.summary_scheduled, object.optString("scheduled_rides")));
                    ((TextView) view.findViewById(R.id.tvCancelled)).setText(getString(R.string.summary_cancelled, object.optString("cancel_rides")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new IOUtils.VolleyFailureCallback() {
            @Override
            public void onFailure(String message) {
                if (!isAdded()) return;
                customDialog.dismiss();
                // The failure message from the server is not shown; the user always sees the same
                // network error string.
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }
}
