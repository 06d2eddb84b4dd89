/*
 * Builds the driver's or owner's document status screen, using the stored "is_owner" flag to
 * choose owner or driver endpoints for every request. When the view is created it shows the
 * loading dialog and, after 2 s, fetches the document types and the per-document status. The
 * document-type response schedules one more status fetch 2 s later, so the status is requested
 * twice on first open. splitList sorts the status entries into remaining, pending and completed
 * lists and binds each list to its own RecyclerView. Taps lead to upload screens or a delete
 * confirmation, and the results of those screens trigger a reload. The notification badge is
 * redrawn from a stored count, and a local broadcast receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Activity.AadharCardActivity;
import com.jaltanex.wowcabsdriver.Activity.BankAccountDetailActivity;
import com.jaltanex.wowcabsdriver.Activity.CommonDocUploadActivity;
import com.jaltanex.wowcabsdriver.Activity.DriverLicenseActivity;
import com.jaltanex.wowcabsdriver.Activity.FitnessCertificateActivity;
import com.jaltanex.wowcabsdriver.Activity.LegalConsentActivity;
import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Activity.NotificationActivity;
import com.jaltanex.wowcabsdriver.Activity.PanCardActivity;
import com.jaltanex.wowcabsdriver.Activity.SplashScreen;
import com.jaltanex.wowcabsdriver.Activity.TakeUserPhotoActivity;
import com.jaltanex.wowcabsdriver.Activity.VehicleInsuranceActivity;
import com.jaltanex.wowcabsdriver.Activity.VehicleRegistrationActivity;
import com.jaltanex.wowcabsdriver.Bean.ProfileStatus;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.adapter.StatusAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityWaitingForApprovalBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class MyDocumentFragment extends BaseFragment {
    ActivityWaitingForApprovalBinding binding;

    /**
     * Holds items not uploaded or rejected, plus a "Legal Consent" entry when the user has not
     * agreed. The three lists are reused across reloads, and the click listeners index into them
     * by adapter position.
     */
    ArrayList<ProfileStatus> listRemaining = new ArrayList<>();
    ArrayList<ProfileStatus> listPending = new ArrayList<>();
    ArrayList<ProfileStatus> listCompleted = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver only redraws the badge; onDestroy removes it through the same mActivity.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mReceiver,
                new IntentFilter("updateNotificationCount"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActivityWaitingForApprovalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the badge from the stored count now, because the broadcast only reports changes
        // made after registration.
        updateNotificationCount();
        String fname = SharedHelper.getKey(mActivity, "first_name");
        String lname = SharedHelper.getKey(mActivity, "last_name");
        binding.tvName.setText(getString(R.string.welcome_user, fname, lname));


        setListeners();

        // The dialog covers the 2 s wait; both requests then start together, and getDocumentList
        // later schedules a second getStatusList.
        customDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDocumentList();
                getStatusList();
            }
        }, 2000);
    }

    private void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes ahead only when no loading dialog is showing, so it cannot stack
                // a request on one that is already in flight; otherwise the spinner is stopped at
                // once.
                if (!customDialog.isShowing()) {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        // The swipe spinner keeps turning through the 3 s delay; getStatusList's
                        // callbacks stop it.
                        new Handler().postDelayed(() ->
                                getStatusList(), 3000);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                        displayWarning(getString(R.string.no_internet_title),
                                getString(R.string.oops_connect_your_internet));
                    }
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });

        binding.rlNotification.setOnClickListener(this);
        binding.menuIcon.setOnClickListener(this);
        binding.btnGoOnline.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();

        // The cast requires the host activity to be MainActivity.
        if (id == R.id.menuIcon) {
            ((MainActivity) mActivity).openDrawer();
        } else if (id == R.id.rlNotification) {
            startActivity(new Intent(mActivity, NotificationActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    /**
     * Fetches the document types, caches them as a JSON string under "DocumentType" and reloads
     * the inherited listDocType from that stored copy. Whenever the response arrives while the
     * fragment is still attached, a status reload follows 2 s later. A network failure only shows
     * an error and does not reload.
     */
    private void getDocumentList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
            customDialog.show();

        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner"))
            call = apiInterface.getOwnerDocumentType("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        else
            call = apiInterface.getDocumentType("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                // Callbacks can arrive after the fragment is detached or the activity is
                // finishing; the guard then skips all UI work, including the follow-up reload.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();

                    if (response.body() != null) {
                        // A missing "Status", "ResultData" or "Message" key, or a value of the
                        // wrong type, is swallowed here, and the cached list stays as it was.
                        try {
                            if (response.body().get("Status").getAsBoolean()) {
                                JsonArray arr = response.body().get("ResultData").getAsJsonArray();
                                if (arr != null) {
                                    SharedHelper.putKey(mActivity, "DocumentType", arr.toString());
                                    listDocType = SharedHelper.getList(mActivity, "DocumentType");
                                }
                            } else {
                                String message = response.body().get("Message").getAsString();
                                if (!message.isEmpty()) displayError(message);
                            }
                        } catch (Exception ignore) {
                        }
                    }

                    // Runs whether Status was true or false and also when the body was null, so
                    // the status list is refreshed in every response case.
                    customDialog.show();
                    new Handler().postDelayed(() -> getStatusList(), 2000);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Posts the stored "is_owner" flag and user "id" in the request body, then rebuilds the three
     * sections from the returned array. Both callbacks stop the swipe spinner and the dialog, so a
     * pull-to-refresh always ends here.
     */
    private void getStatusList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
            customDialog.show();

        JsonObject reqObj = new JsonObject();
        reqObj.addProperty("is_owner", SharedHelper.getBoolean(mActivity, "is_owner"));
        reqObj.addProperty("id", SharedHelper.getKey(mActivity, "id"));

        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner"))
            call = apiInterface.getOwnerStatus("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"), reqObj);
        else
            call = apiInterface.getStatus("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"), reqObj);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    binding.swipeRefresh.setRefreshing(false);
                    customDialog.dismiss();

                    if (response.body() != null) {
                        // Starts empty so that a null ResultData still runs splitList, which
                        // leaves only the Legal Consent entry on screen, followed by a warning.
                        ArrayList<ProfileStatus> list = new ArrayList<>();
                        try {
                            if (response.body().get("Status").getAsBoolean()) {
                                // A JSON null is checked explicitly because Gson's getAsJsonArray
                                // throws on a JsonNull element.
                                JsonArray array = response.body().get("ResultData").isJsonNull() ? null :
                                        response.body().get("ResultData").getAsJsonArray();

                                if (array != null) {
                                    // The anonymous TypeToken subclass keeps the generic
                                    // ArrayList<ProfileStatus> type that Gson needs to build typed
                                    // elements.
                                    Type cardType = new TypeToken<ArrayList<ProfileStatus>>() {
                                    }.getType();
                                    list = new Gson().fromJson(array.toString(), cardType);
                                    splitList(list);
                                } else {
                                    splitList(list);
                                    displayWarning(getString(R.string.warning), "Uploaded Nothing!");
                                }
                            } else {
                                // When Status is false the sections are left exactly as the
                                // previous load drew them.
                                String message = response.body().get("Message").getAsString();
                                if (!message.isEmpty()) displayError(message);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    displayError(getString(R.string.something_went_wrong_net));

                    binding.swipeRefresh.setRefreshing(false);
                    customDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sorts entries by isIsUploaded and a case-insensitive status match, and adds each entry's
     * getObj() rather than the entry itself. For example, entries (not uploaded), (uploaded,
     * "REJECT"), (uploaded, "assessing") and (uploaded, "ACTIVE") give 2 remaining, 1 pending and
     * 1 completed. An uploaded entry with any other status lands in no list.
     */
    private void splitList(ArrayList<ProfileStatus> list) {
        // Clearing first keeps repeated reloads from piling up duplicates.
        listRemaining.clear();
        listPending.clear();
        listCompleted.clear();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIsUploaded()) {
                listRemaining.add(list.get(i).getObj());
            } else if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("REJECT")) {
                listRemaining.add(list.get(i).getObj());
            } else if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("ASSESSING")) {
                listPending.add(list.get(i).getObj());
            } else if (list.get(i).isIsUploaded() && list.get(i).getStatus().equalsIgnoreCase("ACTIVE")) {
                listCompleted.add(list.get(i).getObj());
                // An ACTIVE "Profile Picture" entry also stores its URL under "picture" for use
                // elsewhere.
                if (list.get(i).getName() != null && list.get(i).getName().equalsIgnoreCase("Profile Picture"))
                    SharedHelper.putKey(mActivity, "picture", list.get(i).getUrl());
            }
        }

        // Legal Consent does not come from the server. It is built locally from the stored
        // "is_agreed" value, compared case-insensitively with the R.string.True text.
        if (SharedHelper.getKey(mActivity, "is_agreed")
                .equalsIgnoreCase(getString(R.string.True))) {
            ProfileStatus obj = new ProfileStatus();
            obj.setName("Legal Consent");
            obj.setStatus("ACTIVE");
            obj.setIsUploaded(true);
            listCompleted.add(obj);
        } else {
            ProfileStatus obj = new ProfileStatus();
            obj.setName("Legal Consent");
            obj.setIsUploaded(false);
            listRemaining.add(obj);
        }

        // Any remaining item opens its upload screen by name.
        StatusAdapter adapter1 = new StatusAdapter(listRemaining, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer pos) {
                goToUpload(listRemaining.get(pos).getName());
            }
        });
        binding.rvRemaining.setAdapter(adapter1);

        StatusAdapter adapter2 = new StatusAdapter(listPending, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer pos) {
                // The adapter passes the clicked view, so the card opens the upload screen, while
                // the delete icon asks to remove the document by its id.
                if (v.getId() == R.id.cardView)
                    goToUpload(listPending.get(pos).getName());
                else if (v.getId() == R.id.ivDelete) {
                    dialogToDelete(listPending.get(pos).getDocumentId());
                }
            }
        });
        binding.rvPending.setAdapter(adapter2);

        // Completed items get no listener and are display-only.
        StatusAdapter adapter3 = new StatusAdapter(listCompleted, null);
        binding.rvCompleted.setAdapter(adapter3);


        // Each section header is hidden when its list is empty, so a reload that empties a section
        // also removes it from view.
        if (listRemaining.size() > 0) binding.linRemaining.setVisibility(View.VISIBLE);
        else binding.linRemaining.setVisibility(View.GONE);

        if (listPending.size() > 0) binding.linPending.setVisibility(View.VISIBLE);
        else binding.linPending.setVisibility(View.GONE);

        if (listCompleted.size() > 0) binding.linCompleted.setVisibility(View.VISIBLE);
        else binding.linCompleted.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation before deleting; only "yes" calls apiCallToRemove. The dialog is not
     * cancelable, so only its two buttons close it.
     */
    private void dialogToDelete(String documentId) {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("");
        builder.setMessage(getString(R.string.remove_confirm));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                apiCallToRemove(documentId);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        // The button colours are set in the show listener because AlertDialog creates its buttons
        // only when it is shown, and getButton returns null before that.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
            }
        });
        dialog.show();
    }

    /**
     * Deletes one document through the owner or driver endpoint. When Status is true it shows the
     * server message as a success snackbar and reloads the status after 2 s with the dialog
     * covering the wait. When Status is false it shows the message as an error, unless the message
     * is empty.
     */
    private void apiCallToRemove(String documentId) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
            customDialog.show();

        Call<JsonObject> call = SharedHelper.getBoolean(mActivity, "is_owner")
                ? apiInterface.delete_Doc_Owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), documentId)
                : apiInterface.delete_Doc_Driver("XMLHttpRequest",
                "Bearer " + SharedHelper.getKey(mActivity, "access_token"), documentId);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    if (response.body() != null) {
                        boolean status = response.body().get("Status").getAsBoolean();
                        String message = response.body().get("Message").getAsString();
                        if (status) {
                            CommonUtils.showSuccessSnackbar(mActivity, message);
                            customDialog.show();
                            new Handler().postDelayed(() -> getStatusList(), 2000);
                        } else {
                            if (!message.isEmpty()) displayError(message);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    private void goToUpload(@NonNull String docName) {
        // Matches the exact, case-sensitive display name to a dedicated upload screen. Any other
        // name, including a different spelling or case, opens the generic CommonDocUploadActivity
        // with that name as the "docName" extra. Every route uses request code 100, so
        // onActivityResult reloads the status.
        switch (docName) {
            case "Driving Licence" -> gotoUpload(DriverLicenseActivity.class);
            case "Registration Certificate" -> gotoUpload(VehicleRegistrationActivity.class);
            case "Insurance Certificate" -> gotoUpload(VehicleInsuranceActivity.class);
            case "Fitness Certificate" -> gotoUpload(FitnessCertificateActivity.class);
            case "Aadhar Card" -> gotoUpload(AadharCardActivity.class);
            case "PAN Card" -> gotoUpload(PanCardActivity.class);
            case "Profile Picture" -> gotoUpload(TakeUserPhotoActivity.class);
            case "Legal Consent" -> gotoUpload(LegalConsentActivity.class);
            case "Bank Account Details" -> gotoUpload(BankAccountDetailActivity.class);
            default -> {
                Intent intent = new Intent(mActivity, CommonDocUploadActivity.class);
                intent.putExtra("docName", docName);
                startActivityForResult(intent, 100);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        }
    }

    /**
     * Dedicated screens receive "isStatus" = true, which the generic upload path does not send.
     */
    private void gotoUpload(Class context) {
        Intent intent = new Intent(mActivity, context);
        intent.putExtra("isStatus", true);
        startActivityForResult(intent, 100);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked case-insensitively before redrawing the badge.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("updateNotificationCount")) {
                updateNotificationCount();
            }
        }
    };

    private void updateNotificationCount() {
        // A count above zero shows the number; zero or a negative count hides the badge.
        if (SharedHelper.getInt(mActivity, "NOTIFICATION_COUNT") > 0) {
            binding.tvCount.setText("" + SharedHelper.getInt(mActivity, "NOTIFICATION_COUNT"));
            binding.tvCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mReceiver);
    }

    /**
     * Marks the user as logged out, then starts SplashScreen in a new task with the back stack
     * cleared and finishes the host activity.
     */
    public void GoToBeginActivity() {
        SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
        Intent mainIntent = new Intent(mActivity, SplashScreen.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        mActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After any upload screen the status reloads 2 s later, whatever the result. On RESULT_OK
        // the dialog also covers that wait; otherwise getStatusList shows it only when the request
        // starts.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                customDialog.show();
            }
            new Handler().postDelayed(() -> getStatusList(), 2000);
        } else if (requestCode == 101) {
            // Redraws the welcome text from the first and last names currently stored.
            if (resultCode == Activity.RESULT_OK) {
                String fname = SharedHelper.getKey(mActivity, "first_name");
                String lname = SharedHelper.getKey(mActivity, "last_name");
                binding.tvName.setText(getString(R.string.welcome_user, fname, lname));
            }
        }
    }
}
