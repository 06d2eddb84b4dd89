/*
 * Fetches the passbook once from the server when the screen is created and lists the entries in a
 * RecyclerView. The error layout is shown when nothing arrives. The owner flag chooses the
 * endpoint. Parsed entries are appended to the list the adapter was built with, and then the
 * adapter is notified.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.PassBook;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.PassbookAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverPassbookBinding;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class DriverPassbookActivity extends BaseActivity {
    ActivityDriverPassbookBinding binding;
    PassbookAdapter adapter;
    /**
     * Starts empty, receives the parsed passbook entries, and decides whether the error layout
     * shows.
     */
    ArrayList<PassBook.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_driver_passbook);
        adapter = new PassbookAdapter(list, mActivity);
        binding.rcvRides.setAdapter(adapter);
        getPassbook();
        setListeners();
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getPassbook() {
        Log.e("Passbook", "getPassbook");
        // The progress dialog is shown or dismissed only while the activity is still alive. Each
        // dismiss below uses the same guard.
        if (mActivity != null && !mActivity.isFinishing()) {
            customDialog.show();
        }

        try {
            JSONObject jsonObject = new JSONObject();
            IOUtils ioUtils = new IOUtils();
            // Owners use the owner passbook endpoint; all others use the driver endpoint.
            String url = SharedHelper.getBoolean(mActivity, "is_owner") ? URLHelper.PASSBOOK_OWNER : URLHelper.PASSBOOK;
            // A GET with an empty JSON object and the tag "passbook".
            ioUtils.sendCommonJSONObjectRequest(URLHelper.GET, "passbook", mActivity, url, jsonObject, new IOUtils.VolleyCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("result", result);
                            if (mActivity != null && !mActivity.isFinishing()) {
                                customDialog.dismiss();
                            }
                            // An empty response shows the error layout. Otherwise Gson parses it
                            // into PassBook and its result entries are added.
                            if (!result.isEmpty()) {
                                Gson gson = new Gson();
                                PassBook payHistory = gson.fromJson(result, PassBook.class);
                                // Entries are appended without clearing, so calling getPassbook a
                                // second time would add them again.
                                list.addAll(payHistory.getResult());
                                adapter.notifyDataSetChanged();
                                if (list.size() > 0) binding.errorLayout.setVisibility(View.GONE);
                                else binding.errorLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.errorLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    },
                    new IOUtils.VolleyFailureCallback() {
                        @Override
                        public void onFailure(String result) {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                customDialog.dismiss();
                            }
                            // On failure the error layout appears only when the list is still
                            // empty, so entries already shown stay visible.
                            if (list.size() == 0) {
                                binding.errorLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception while building the request only dismisses the dialog and leaves the
            // error layout unchanged.
            if (mActivity != null && !mActivity.isFinishing()) {
                customDialog.dismiss();
            }
        }
    }
}
