/*
 * Shows the account's document verification status as three sections: documents still to upload or
 * rejected, documents under review, and approved documents. onViewCreated first requests the
 * document types, whose response caches them and then requests the per-document statuses. That
 * status request is also sent directly, so on first load it normally runs twice. splitList refills
 * the three shared lists and rebinds them to their RecyclerViews; taps on list items open an
 * upload screen with request code 100 or a delete confirmation. A successful upload or delete
 * reloads the statuses. The SharedHelper "is_owner" flag picks the owner or non-owner endpoint for
 * every request.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import retrofit2.Response;

public class OtherDocumentFragment extends BaseFragment {
    ActivityWaitingForApprovalBinding binding;
    /**
     * These three lists are cleared and refilled on each splitList call, and the click listeners
     * read from the same instances, so a tap always sees the contents of the latest load.
     */
    ArrayList<ProfileStatus> listRemaining = new ArrayList<>();
    ArrayList<ProfileStatus> listPending = new ArrayList<>();
    ArrayList<ProfileStatus> listCompleted = new ArrayList<>();

    /**
     * Listens for the local "updateNotificationCount" broadcast so the badge updates while the
     * screen is open; it is registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("updateNotificationCount")) {
                updateNotificationCount();
            }
        }
    };

    /**
     * The badge shows the stored count only when it is positive: a count of 3 displays "3", while
     * 0 or a negative value hides the badge entirely.
     */
    private void updateNotificationCount() {
        if (SharedHelper.getInt(mActivity, "NOTIFICATION_COUNT") > 0) {
            binding.tvCount.setText(SharedHelper.getInt(mActivity, "NOTIFICATION_COUNT") + "");
            binding.tvCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    public OtherDocumentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LocalBroadcastManager registration is paired with the unregisterReceiver call in
        // onDestroy, so the receiver lives for the fragment's whole life and not just its view's.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mReceiver, new IntentFilter("updateNotificationCount"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityWaitingForApprovalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the stored count once on view creation, because broadcasts sent before the view
        // existed are not replayed.
        updateNotificationCount();
        String fname = SharedHelper.getKey(mActivity, "first_name");
        String lname = SharedHelper.getKey(mActivity, "last_name");
        binding.tvName.setText(getString(R.string.welcome_user, fname, lname));

        // getDocumentList calls getStatusList from its own response, so this direct call makes the
        // status request go out a second time on first load.
        getDocumentList();
        getStatusList();
        setListeners();
    }

    private void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull-to-refresh is ignored while the shared progress dialog is showing,
                // meaning another request is in flight; the spinner is stopped by hand so it does
                // not spin with no request behind it.
                if (!customDialog.isShowing()) {
                    if (CommonUtils.isInternetAvailable(mActivity)) {
                        getStatusList();
                    } else {
                        // Without a connection, no request is made, so the spinner must be stopped
                        // here; otherwise nothing would ever stop it.
                        binding.swipeRefresh.setRefreshing(false);
                        displayError(getString(R.string.oops_connect_your_internet));
                    }
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });

        // The fragment itself is the click listener for these views; onClick tells them apart by
        // view id.
        binding.rlNotification.setOnClickListener(this);
        binding.menuIcon.setOnClickListener(this);
        binding.btnGoOnline.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlNotification) {
            startActivity(new Intent(mActivity, NotificationActivity.class));
            // The slide-in-right transition applies to the notification screen opened just above.
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        } else if (id == R.id.menuIcon) {
            ((MainActivity) mActivity).openDrawer();
        }
    }

    /**
     * Fetches the document types for the account kind and caches them in SharedHelper under
     * "DocumentType" as a JSON string, then reloads listDocType from that cache.
     */
    private void getDocumentList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            customDialog.show();
        }
        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.getOwnerDocumentType("XMLHttpRequest", "Bearer " +
                    SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = apiInterface.getDocumentType("XMLHttpRequest", "Bearer " +
                    SharedHelper.getKey(mActivity, "access_token"));
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    if (response.body() != null) {
                        boolean status = response.body().get("Status").getAsBoolean();
                        if (status) {
                            JsonArray array = null;
                            array = response.body().get("ResultData").getAsJsonArray();
                            if (array != null) {
                                // listDocType is only replaced when ResultData is a non-null
                                // array, so a failed status keeps the previously cached types.
                                SharedHelper.putKey(mActivity, "DocumentType", array.toString());
                                listDocType = SharedHelper.getList(mActivity, "DocumentType");
                            }
                        } else {
                            String message = response.body().get("Message").getAsString();
                            if (!message.isEmpty()) {
                                displayError(message);
                            }
                        }
                    }
                    // Runs after any response while the fragment is attached, whether the status
                    // was true, false, or the body was null. In onFailure no status request is
                    // chained.
                    getStatusList();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Loads each document's upload state and review status, converts them to ProfileStatus objects
     * with Gson, and hands them to splitList to rebuild the three sections.
     */
    private void getStatusList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            customDialog.show();
        }

        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.get_other_doc_owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = apiInterface.get_other_doc("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    // Stops the swipe spinner here as well as in onFailure, since either callback
                    // may end a refresh that onRefresh started.
                    binding.swipeRefresh.setRefreshing(false);

                    if (response.body() != null) {
                        // Any exception while reading the body, such as a missing field, ends
                        // handling with no message and leaves the previously shown lists in place.
                        try {
                            boolean status = response.body().get("Status").getAsBoolean();
                            if (status) {
                                ArrayList<ProfileStatus> list = new ArrayList<>();
                                JsonArray array = null;
                                // A JSON null ResultData is treated as no documents. splitList
                                // still runs with the empty list, which clears all three sections
                                // before the warning is shown.
                                if (!response.body().get("ResultData").isJsonNull()) {
                                    array = response.body().get("ResultData").getAsJsonArray();
                                }
                                Log.e("array", "" + array);
                                if (array != null) {
                                    // The anonymous TypeToken subclass keeps the generic type
                                    // ArrayList<ProfileStatus> at runtime, so Gson builds
                                    // ProfileStatus elements and not plain maps.
                                    Type type = new TypeToken<ArrayList<ProfileStatus>>() {
                                    }.getType();
                                    list = new Gson().fromJson(array.toString(), type);
                                    splitList(list);
                                    Log.e("list", "" + list);
                                } else {
                                    splitList(list);
                                    Log.e("list", "" + list);

                                    displayWarning(getString(R.string.warning), "Uploaded Nothing!");
                                }

                            } else {
                                String message = response.body().get("Message").getAsString();
                                if (!message.isEmpty()) {
                                    displayError(message);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Sorts each entry by upload flag and case-insensitive status. Not uploaded, or uploaded with
     * "REJECT", goes to remaining; "ASSESSING" goes to pending; "ACTIVE" goes to completed. An
     * uploaded entry with any other status goes to no list. For example, {uploaded=false} and
     * {uploaded=true, status="reject"} both land in remaining. The list stores the item's getObj()
     * value, not the entry itself.
     */
    private void splitList(ArrayList<ProfileStatus> list) {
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
            }
        }

        // New adapters are created on every call, so each reload fully replaces what the
        // RecyclerViews show.
        StatusAdapter remaining = new StatusAdapter(listRemaining, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
                goToUpload(listRemaining.get(position).getName());
            }
        });
        binding.rvRemaining.setAdapter(remaining);

        StatusAdapter pending = new StatusAdapter(listPending, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
                // One listener serves the whole pending row: tapping the card reopens the upload
                // screen, and tapping the delete icon asks to remove the document by its id.
                if (v.getId() == R.id.cardView)
                    goToUpload(listPending.get(position).getName());
                else if (v.getId() == R.id.ivDelete) {
                    dialogToDelete(listPending.get(position).getDocumentId());
                }
            }
        });
        binding.rvPending.setAdapter(pending);

        // The completed list gets a null listener, so approved documents have no tap action here.
        StatusAdapter completed = new StatusAdapter(listCompleted, null);
        binding.rvCompleted.setAdapter(completed);

        // Each section's container is hidden when its list is empty, so a load with nothing in a
        // category shows no empty header for it.
        if (listRemaining.size() > 0) binding.linRemaining.setVisibility(View.VISIBLE);
        else binding.linRemaining.setVisibility(View.GONE);

        if (listPending.size() > 0) binding.linPending.setVisibility(View.VISIBLE);
        else binding.linPending.setVisibility(View.GONE);

        if (listCompleted.size() > 0) binding.linCompleted.setVisibility(View.VISIBLE);
        else binding.linCompleted.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation before deleting. The dialog is not cancelable, so only Yes or No
     * closes it, and only Yes calls apiCallToRemove with the id.
     */
    private void dialogToDelete(String documentId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("");
            builder.setMessage(getString(R.string.remove_confirm));
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    apiCallToRemove(documentId);
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            // getButton returns the buttons only once the dialog has been shown, which is why the
            // colours are set in the show listener rather than before show().
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark));
                }
            });
            dialog.show();
        }
    }

    /**
     * Deletes the uploaded document with the given id through the owner or non-owner endpoint. On
     * success it shows the server's message as a snackbar and reloads the statuses, which moves
     * the entry out of pending.
     */
    private void apiCallToRemove(String docId) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            customDialog.show();
        }
        Call<JsonObject> call = SharedHelper.getBoolean(mActivity, "is_owner")
                ? apiInterface.delete_Doc_Owner("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), docId)
                : apiInterface.delete_Doc_Driver("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                docId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    if (response.body() != null) {
                        boolean status = response.body().get("Status").getAsBoolean();
                        // Message is read before the status check because both branches use it:
                        // the success snackbar and the error display.
                        String message = response.body().get("Message").getAsString();
                        if (status) {
                            CommonUtils.showSuccessSnackbar(mActivity, message);
                            getStatusList();
                        } else {
                            if (!message.isEmpty()) {
                                displayError(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }
    /**
     * Maps a document name to its dedicated upload screen by exact, case-sensitive match, so "pan
     * card" would not match "PAN Card". Any other name opens the generic upload screen. doc must
     * not be null, since a switch on a null String throws NullPointerException.
     */
    private void goToUpload(String doc) {
        switch (doc) {
            case "Insurance Certificate":
                gotoUpload(VehicleInsuranceActivity.class);
                break;
            case "Registration Certificate":
                gotoUpload(VehicleRegistrationActivity.class);
                break;
            case "Driving Licence":
                gotoUpload(DriverLicenseActivity.class);
                break;
            case "Profile Picture":
                gotoUpload(TakeUserPhotoActivity.class);
                break;
            case "Fitness Certificate":
                gotoUpload(FitnessCertificateActivity.class);
                break;
            case "Aadhar Card":
                gotoUpload(AadharCardActivity.class);
                break;
            case "PAN Card":
                gotoUpload(PanCardActivity.class);
                break;
            case "Legal Consent":
                gotoUpload(LegalConsentActivity.class);
                break;
            case "Bank Account Details":
                gotoUpload(BankAccountDetailActivity.class);
                break;
            default:
                // The generic screen gets the document name as "docName" instead of the "isStatus"
                // flag that gotoUpload sets. It uses the same request code 100, so a RESULT_OK
                // from it also triggers a reload.
                Intent intentCommon = new Intent(mActivity, CommonDocUploadActivity.class);
                intentCommon.putExtra("docName", doc);
                startActivityForResult(intentCommon, 100);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }

    /**
     * Starts the given upload screen with "isStatus" set to true and request code 100, which
     * onActivityResult uses to reload the statuses when that screen returns RESULT_OK.
     */
    private void gotoUpload(Class calzz) {
        Intent intent = new Intent(mActivity, calzz);
        intent.putExtra("isStatus", true);
        startActivityForResult(intent, 100);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    /**
     * Stores the logged-out flag, then starts the splash screen in a new, cleared task and
     * finishes the host activity, so back navigation cannot return to this screen.
     */
    public void GoToBeginActivity() {
        SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
        Intent mainIntent = new Intent(mActivity, SplashScreen.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        mActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 100 comes from the upload screens and reloads the statuses. Code 101 re-reads the
        // stored first and last name to refresh the welcome text. For either code, any result
        // other than RESULT_OK changes nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) getStatusList();
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                String fname = SharedHelper.getKey(mActivity, "first_name");
                String lname = SharedHelper.getKey(mActivity, "last_name");
                binding.tvName.setText(getString(R.string.welcome_user, fname, lname));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregistration matches the registration in onCreate, so the receiver is not left
        // registered after the fragment is destroyed.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mReceiver);
    }
}
