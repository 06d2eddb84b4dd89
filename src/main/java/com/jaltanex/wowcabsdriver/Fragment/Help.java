/*
 * Loads the support contact with a GET to URLHelper.HELP each time the view is created and keeps
 * the number and the email in fields. The click handler reads those fields, so Call and Mail do
 * nothing until a reply carrying them has arrived. The menu icon opens MainActivity's drawer, and
 * the FAQ button needs no network data.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.jaltanex.wowcabsdriver.Activity.FaqActivity;
import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.IOUtils;

import org.json.JSONObject;

/**
 * The drawer's Help page: calls or mails the support contact that URLHelper.HELP gives
 * ("contact_number", "contact_email"), or opens the FAQ.
 */
public class Help extends BaseFragment {

    /**
     * Empty until the reply arrives; onClick ignores Call while it is empty.
     */
    String contactNumber = "";
    String contactEmail = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.menuIcon).setOnClickListener(this);
        view.findViewById(R.id.btnCall).setOnClickListener(this);
        view.findViewById(R.id.btnMail).setOnClickListener(this);
        view.findViewById(R.id.btnFaq).setOnClickListener(this);
        new IOUtils().sendCommonJSONObjectRequest(Request.Method.GET, "Help", mActivity, URLHelper.HELP, null, new IOUtils.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optString gives "" for a missing key, so a reply without contact_number
                    // leaves Call inert rather than failing.
                    contactNumber = object.optString("contact_number");
                    contactEmail = object.optString("contact_email");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new IOUtils.VolleyFailureCallback() {
            @Override
            public void onFailure(String message) {
                // The reply can come after the fragment is detached; getString would then throw,
                // hence the isAdded check.
                if (isAdded()) displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Requires the host to be MainActivity; any other host would throw ClassCastException
        // here.
        if (id == R.id.menuIcon) {
            ((MainActivity) mActivity).openDrawer();
        } else if (id == R.id.btnCall && !contactNumber.isEmpty()) {
            // ACTION_DIAL only fills in the dialer and needs no call permission.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNumber)));
        } else if (id == R.id.btnMail && !contactEmail.isEmpty()) {
            // SENDTO with a mailto URI limits the choice to email apps.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactEmail)));
        } else if (id == R.id.btnFaq) {
            startActivity(new Intent(mActivity, FaqActivity.class));
        }
    }
}
