/*
 * Shows one car's details and the review state of its documents, and lets the user re-upload or
 * delete a document or remove the whole car. The car arrives as the "carDetail" intent extra, and
 * every method reads it through servicePojo. onCreate fills the number and model, then starts two
 * requests: one looks up the service type name, the other loads the document statuses. splitList
 * sorts the statuses into remaining, pending and completed lists that back three RecyclerViews.
 * Every request picks an owner or a driver endpoint from the "is_owner" preference, and each runs
 * while the shared customDialog is shown.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Bean.ProfileStatus;
import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.StatusAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityCarDetailBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarDetailActivity extends BaseActivity {

    /**
     * Filled only by splitList, which clears all three lists first, so they always reflect the
     * latest status response; the click listeners index into them by adapter position.
     */
    ArrayList<ProfileStatus> listRemaining = new ArrayList<>();
    ArrayList<ProfileStatus> listPending = new ArrayList<>();
    ArrayList<ProfileStatus> listCompleted = new ArrayList<>();
    ServicePojo servicePojo;
    StatusAdapter adapter;
    ActivityCarDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_car_detail);
         // Must be present: setUpData and every request dereference servicePojo.
         servicePojo = (ServicePojo) getIntent().getSerializableExtra("carDetail");

        setListeners();
        // Each step has its own try, so a failure in one still lets the later ones run; errors are
        // logged to crashlytics rather than rethrown.
        try {
            setUpData();
        } catch (Exception e) {
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);
        }

        try {
            apiCallToGetService();
        } catch (Exception e) {
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);
        }
        try {
            getStatusList();
        } catch (Exception e) {
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);
        }
    }

    /**
     * Loads the document statuses for this car and rebuilds the three sections; called from
     * onCreate, pull-to-refresh, after a document delete and after an upload returns OK.
     */
    private void getStatusList() throws Exception {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call;
        // The progress dialog is shown only while the activity is alive; the callback also checks
        // this before touching views.
        if (!isFinishing() && !isDestroyed()) {
            customDialog.show();
        }
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.get_car_status_owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    "" + servicePojo.getId());
        }else {
            call = apiInterface.get_car_status_dco("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    "" + servicePojo.getId());
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!isFinishing() && !isDestroyed()) {
                    binding.swipeRefresh.setRefreshing(false);
                    customDialog.dismiss();
                    // A null body, for example from a non-2xx response, leaves the lists and views
                    // unchanged.
                    if (response.body() != null) {
                        ArrayList<ProfileStatus> list = new ArrayList<>();
                        if (response.body().get("Status").getAsBoolean()) {
                            // A JSON null ResultData becomes null here, so the else branch can
                            // clear the sections instead of parsing.
                            JsonArray ja_data = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonArray();
                            if (ja_data != null) {
                                Type listType = new TypeToken<ArrayList<ProfileStatus>>() {
                                }.getType();
                                list = new Gson().fromJson(ja_data.toString(), listType);
                                splitList(list);
                            } else {
                                // Passing the empty list hides all three sections before the
                                // warning is shown.
                                splitList(list);
                                displayWarning(getString(R.string.warning),"Uploaded Nothing!");
                            }
                        } else {
                            // With Status false the current lists stay as they are and only a
                            // non-empty Message is reported.
                            String strError = response.body().get("Message").getAsString();
                            if (!strError.isEmpty()) {
                                displayError(strError);
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The error is shown even if the activity is finishing; only the view updates are
                // guarded.
                displayError(getString(R.string.something_went_wrong_net));
                if (!isFinishing() && !isDestroyed()) {
                    binding.swipeRefresh.setRefreshing(false);
                    customDialog.dismiss();
                }
            }
        });
    }

    /**
     * Routes each item by upload flag and status, compared without regard to case: not uploaded or
     * "REJECT" goes to remaining, "ASSESSING" to pending, "ACTIVE" to completed. An uploaded item
     * with any other status lands in no list. Example: items (false), (true, "reject"), (true,
     * "Assessing"), (true, "ACTIVE") give remaining 2, pending 1, completed 1. The getObj() value
     * of each item is what gets stored.
     */
    private void splitList(ArrayList<ProfileStatus> list) {
        listRemaining.clear();
        listPending.clear();
        listCompleted.clear();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIsUploaded()) {
                //REMAINING
                listRemaining.add(list.get(i).getObj());
            } else {
                if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("REJECT")) {
                    //REMAINING
                    listRemaining.add(list.get(i).getObj());
                } else {
                    if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("ASSESSING")) {
                        //PENDING
                        listPending.add(list.get(i).getObj());
                    } else {
                        if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("ACTIVE")) {
                            //COMPLETED
                            listCompleted.add(list.get(i).getObj());
                        }
                    }
                }
            }
        }
        //REMAINING
        binding.rvRemaining.setAdapter(new StatusAdapter(listRemaining, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
                gotoUpload(listRemaining.get(position).getName());
            }
        }, true));

        //PENDING
        binding.rvPending.setAdapter(new StatusAdapter(listPending, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
                // Pending rows have two click targets: the delete icon asks to delete that
                // document, and the card itself opens the upload screen.
                switch (v.getId()) {
                    case R.id.ivDelete:
                        dialogToDelete(listPending.get(position).getDocumentId());
                        break;
                    case R.id.cardView:
                        gotoUpload(listPending.get(position).getName());
                        break;
                }
            }
        }, true));

        //COMPLETED
        binding.rvCompleted.setAdapter(new StatusAdapter(listCompleted, null, true));

        // Each section container is shown only when its list has at least one item.
        if (listRemaining.size() > 0) {
            binding.linRemaining.setVisibility(View.VISIBLE);
        } else {
            binding.linRemaining.setVisibility(View.GONE);

        }
        if (listPending.size() > 0) {
            binding.linPending.setVisibility(View.VISIBLE);
        } else {
            binding.linPending.setVisibility(View.GONE);
        }
        if (listCompleted.size() > 0) {
            binding.linCompleted.setVisibility(View.VISIBLE);
        } else {
            binding.linCompleted.setVisibility(View.GONE);
        }
    }

    /**
     * Asks before deleting one pending document by its id; skipped when the activity is finishing
     * so no dialog is attached to a closing window.
     */
    private void dialogToDelete(final String DocId) {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setTitle("");
            // set dialog message
            alertDialogBuilder
                    .setMessage(getString(R.string.remove_confirm))
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            apiCallToRemove(DocId);
                        }
                    });
            alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            // Not cancelable, so the dialog closes only through the yes or no button.
            alertDialogBuilder.setCancelable(false);
            // create alert dialog
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // Buttons are styled in the show listener because AlertDialog creates its buttons only
            // when it is shown.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Deletes one document of this car; on success it shows the server message and calls
     * getStatusList, so the deleted item moves out of the pending list.
     */
    private void apiCallToRemove(String DocId) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call;
        customDialog.show();
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.delete_CarDoc_Owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    DocId, "" + servicePojo.getId());
        }else {
            call = apiInterface.delete_CarDoc_Driver("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    DocId, "" + servicePojo.getId());
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                if (response.body() != null) {
                    // Status and Message are both read before branching, so a body without Message
                    // fails here even on success.
                    boolean status = response.body().get("Status").getAsBoolean();
                    String strMessage = response.body().get("Message").getAsString();
                    if (status) {
                        CommonUtils.showSuccessSnackbar(mActivity, strMessage);
                        try {
                            getStatusList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!strMessage.isEmpty()) {
                            displayError(strMessage);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    /**
     * Fetches all service types and shows the name of the one whose id equals this car's service
     * type id; if none matches, tvServiceType keeps its layout text.
     */
    private void apiCallToGetService() throws Exception {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call;
        customDialog.show();
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.getServiceList("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = apiInterface.getServiceListDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    if (status) {
                        JsonArray ja_data = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonArray();
                        // An empty or null ResultData is skipped without any message.
                        if (ja_data != null && ja_data.size() > 0) {
                            Type listType = new TypeToken<ArrayList<ServicePojo>>() {
                            }.getType();
                            ArrayList<ServicePojo> serviceList = new Gson().fromJson(ja_data.toString(), listType);
                            for (int i = 0; i < serviceList.size(); i++) {
                                // The loop stops at the first match, so with duplicate ids the
                                // earlier entry's name is shown.
                                if (serviceList.get(i).getId() == servicePojo.getServiceTypeId()) {
                                    binding.tvServiceType.setText(serviceList.get(i).getName());
                                    break;
                                }
                            }

                        }
                    } else {
                        String strMessage = response.body().get("Message").getAsString();
                        if (!strMessage.isEmpty()) {
                            displayError(strMessage);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    /**
     * Fills the static fields straight from the intent extra; no request is involved.
     */
    private void setUpData() throws Exception {
        binding.tvNumber.setText(servicePojo.getServiceNumber());
        binding.tvModel.setText(servicePojo.getServiceModel());
        Log.e("CarDetail", "setUpData: "+servicePojo.getServiceModel()+" id: "+servicePojo.getId());
    }

    /**
     * Opens the upload screen in update mode for this car and document; request code 100 is
     * matched in onActivityResult to reload the statuses when the upload returns OK.
     */
    private void gotoUpload(String docName) {
        Intent intent = new Intent(mActivity, CommonDocUploadActivity.class);
        intent.putExtra("docName", docName);
        intent.putExtra("addNewCar", true);
        intent.putExtra("carId", "" + servicePojo.getId());
        intent.putExtra("toUpdate", true);
        intent.putExtra("FromCarDetail", true);
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnRemove.setOnClickListener(this);
        // Pull-to-refresh reloads the statuses only when no request dialog is up and the network
        // is available; in every other case the spinner is stopped at once so it does not hang.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!customDialog.isShowing()) {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        try {
                            getStatusList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        displayError(getString(R.string.oops_connect_your_internet));
                        binding.swipeRefresh.setRefreshing(false);
                    }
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
            case R.id.btnRemove:
                showConfirmationDialog();
                break;
        }
    }

    /**
     * Confirms removal of the whole car, in contrast to dialogToDelete, which removes a single
     * document.
     */
    private void showConfirmationDialog() {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setTitle(getString(R.string.remove_car));
            alertDialogBuilder
                    .setMessage(getString(R.string.remove_car_confirm))
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            apiCallToRemove();
                        }
                    });
            alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setCancelable(false);
            // create alert dialog
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Removes the car itself; on success it returns RESULT_OK to the starting activity and closes
     * this screen.
     */
    private void apiCallToRemove() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call;
        customDialog.show();
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.remove_car_owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    "" + servicePojo.getId());
        } else {
            call = apiInterface.remove_car_dco("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    "" + servicePojo.getId());
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                if (response.body() != null) {
                    boolean status = response.body().get("Status").getAsBoolean();
                    String strMessage = response.body().get("Message").getAsString();
                    if (status) {
                        CommonUtils.showSuccessSnackbar(mActivity, strMessage);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        if (!strMessage.isEmpty()) {
                            displayError(strMessage);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pairs the back transition with the slide-in used when opening screens from here.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the upload screen started by gotoUpload triggers a reload;
        // a cancelled upload leaves the lists as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                getStatusList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
