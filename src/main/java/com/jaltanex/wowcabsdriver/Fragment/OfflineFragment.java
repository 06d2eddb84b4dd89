/*
 * Shows the driver's offline home screen: stored profile picture, name and rating, the selected
 * car if there is one, and a list of option entries that open other screens. Turning the switch on
 * calls goOnline, which either sends the driver to car selection or posts an active status through
 * Volley. A confirmed active response replaces the host MainActivity's content with a new Map
 * instance, and each failure path turns both this fragment's switch and the activity's switch back
 * off. Releasing the car goes through a confirmation dialog and a Retrofit call, then clears the
 * stored car keys. Most state is read from and written to SharedHelper preferences.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.Activity.AddCarFleetActivity;
import com.jaltanex.wowcabsdriver.Activity.AdsListActivity;
import com.jaltanex.wowcabsdriver.Activity.BankInfoActivity;
import com.jaltanex.wowcabsdriver.Activity.EditProfile;
import com.jaltanex.wowcabsdriver.Activity.HistoryActivity;
import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Activity.SelectAssignedCarFragment;
import com.jaltanex.wowcabsdriver.Activity.SplashScreen;
import com.jaltanex.wowcabsdriver.Activity.SwitchCarActivity;
import com.jaltanex.wowcabsdriver.Bean.CarColour;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.OfflineOptionsAdapter;
import com.jaltanex.wowcabsdriver.databinding.AlertDialogBinding;
import com.jaltanex.wowcabsdriver.databinding.FragmentOfflineNewBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.Utilities;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineFragment extends BaseFragment implements OnItemClickListener {


    /**
     * View binding inflated in onCreateView; every view access in this class goes through it, so
     * it must be set before onViewCreated runs.
     */
    FragmentOfflineNewBinding binding;
    OfflineOptionsAdapter adapter;
    DrawerLayout drawer;
    ConnectionHelper helper;
    Boolean isInternet;
    /**
     * Access token read once in findViewByIdAndInitialize; getHeaders in both availability
     * requests sends this copy, while the release call reads the key again each time.
     */
    String token;
    /**
     * Rows shown by the options adapter, which holds this same list, so rows added after the
     * adapter is built still appear once notifyDataSetChanged runs.
     */
    ArrayList<CarColour> list = new ArrayList<>();
    /**
     * At 0 the menu icon opens the drawer; any other value makes the next tap reset it to 0 and
     * close the drawers instead.
     */
    int NAV_DRAWER = 0;
    Utilities utils = new Utilities();
    /**
     * Holds the last pay-dues dialog so displayWarningPay can refuse to stack a second one while
     * it is still showing.
     */
    private Dialog dialogPay;

    public OfflineFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching the root view to the fragment framework,
        // which adds it to the container itself.
        binding = FragmentOfflineNewBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialization runs before the car-detail and switch setup below because it reads the
        // token and builds the option rows that these steps rely on.
        findViewByIdAndInitialize();
        setListeners();

        // The car panel appears only when CAR_SELECTED is stored as true. The release option on
        // the activity is shown or hidden to match.
        if (SharedHelper.getBoolean(mActivity, "CAR_SELECTED")) {
            binding.linCarDetail.setVisibility(View.VISIBLE);
            // An empty changed_service_type gives "model(type)"; otherwise both types are joined
            // with a plus sign. For example, model Sedan, type Mini and changed type Prime read
            // "Sedan(Mini+Prime)".
            if (SharedHelper.getKey(mActivity, "changed_service_type").equals("")) {
                binding.tvCarModel.setText(SharedHelper.getKey(mActivity, "service_model") + "(" + SharedHelper.getKey(mActivity, "service_type") + ")");
            } else {
                binding.tvCarModel.setText(SharedHelper.getKey(mActivity, "service_model") + "(" + SharedHelper.getKey(mActivity, "service_type") + "+" + SharedHelper.getKey(mActivity, "changed_service_type") + ")");
            }
            binding.tvCarNo.setText(SharedHelper.getKey(mActivity, "service_number"));
            ((MainActivity) getActivity()).showReleaseCar(true);
        } else {
            ((MainActivity) getActivity()).showReleaseCar(false);
        }

        // The screen always opens in the offline state. Setting the switch to false here does not
        // trigger goOnline, because only the checked branch of the listener calls it.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).switcher.setChecked(false);
            binding.switcher.setChecked(false);
            binding.tvOffline.setSelected(true);
            binding.tvOnline.setSelected(false);
        }
        // Static flag on MainActivity, cleared so code elsewhere that reads it sees the driver as
        // offline while this screen is shown.
        MainActivity.isOnline = false;
    }

    /**
     * Click handling goes to onClick below, since the fragment itself is passed as the listener.
     */
    private void setListeners() {
        binding.menuIcon.setOnClickListener(this);
        binding.tvViewProfile.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.tvReleaseCar.setOnClickListener(this);
        // The two labels mirror the switch through their selected state: exactly one of tvOnline
        // and tvOffline is selected at a time.
        binding.switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvOnline.setSelected(true);
                    binding.tvOffline.setSelected(false);

                    // Only a change to checked starts the online flow. Unchecking here sends no
                    // request; it only flips the labels.
                    goOnline();
                } else {
                    binding.tvOnline.setSelected(false);
                    binding.tvOffline.setSelected(true);
                }
            }
        });
    }

    /**
     * super.onClick runs first, so any handling in the base class happens before the ids below are
     * matched.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.menuIcon:
                // Drawer comes from the hosting activity's layout, looked up in
                // findViewByIdAndInitialize, so this fails if that lookup found nothing.
                if (NAV_DRAWER == 0) {
                    drawer.openDrawer(Gravity.START);
                } else {
                    NAV_DRAWER = 0;
                    drawer.closeDrawers();
                }
                break;
            case R.id.tvChange:
                startActivity(new Intent(mActivity, SwitchCarActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.tvReleaseCar:
                showConfirmationDialog(true);
                break;

            case R.id.tvViewProfile:
                // Request code 101 is matched in onActivityResult, which refreshes the shown name
                // from preferences when the profile screen returns RESULT_OK.
                startActivityForResult(new Intent(mActivity, EditProfile.class), 101);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;

            default:
                break;
        }
    }

    /**
     * Defaults are yes/no with the release title and message. When isRelease is true, the
     * buttons read release/cancel.
     */
    public void showConfirmationDialog(boolean isRelease) {

        // Title and message are always the release strings; only the two button labels depend on
        // the flag.
        String ok = getString(R.string.yes);
        String cancel = getString(R.string.no);
        String msg = getString(R.string.release_car_confirm);
        String title = getString(R.string.release_car);

        if (isRelease) {
            ok = getString(R.string.release);
            cancel = getString(R.string.cancel);
        }


        // The dialog is skipped entirely when the fragment has no activity or the activity is
        // finishing, since a dialog needs a live window.
        if (getActivity() != null && !getActivity().isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Release is requested only when a car id is stored; with an empty
                    // CAR_SELECTED_ID, pressing the positive button just closes the dialog.
                    if (!(SharedHelper.getKey(mActivity, "CAR_SELECTED_ID").isEmpty()))
                        apiCallToRelease(SharedHelper.getKey(mActivity, "CAR_SELECTED_ID"));
                }
            });
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Not cancelable, so back presses and outside taps cannot dismiss it; one of the two
            // buttons must be chosen.
            builder.setCancelable(false);

            final AlertDialog dialog = builder.create();
            // The buttons exist only once the dialog is shown, so their text colour is set in the
            // show callback rather than right after create.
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
     * Shows the progress dialog from the base class, then sends the car id asynchronously through
     * Retrofit; both callbacks dismiss that dialog, but only while the fragment is still attached.
     */
    private void apiCallToRelease(String id) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        // Headers are passed as plain arguments: the request-with marker and the bearer token read
        // fresh from preferences.
        Call<JsonObject> call = apiInterface.release_car("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), id);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit can deliver the callback after the user has left this screen, so
                // nothing touches views, resources or the activity unless the fragment is still
                // attached.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    // A null body gives no feedback beyond the dismissed progress dialog.
                    if (response.body() != null) {
                        // Status true counts as success only if ResultData is a JSON object. A
                        // JSON null there leaves all local state unchanged and shows nothing.
                        if (response.body().get("Status").getAsBoolean()) {
                            // isJsonNull is checked first because calling getAsJsonObject on a
                            // JSON null throws.
                            JsonObject resultData = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonObject();
                            if (resultData != null) {
                                // Clearing these three keys makes the next onViewCreated hide the
                                // car panel and makes goOnline route to car selection.
                                SharedHelper.putBool(mActivity, "CAR_SELECTED", false);
                                SharedHelper.putKey(mActivity, "changed_service_type", "");
                                SharedHelper.putInt(mActivity, "changed_service_type_id", 0);
                                CommonUtils.showSuccessSnackbar(mActivity, getString(R.string.vehicle_released));
                                if (getActivity() != null) {
                                    ((MainActivity) getActivity()).fragment = SelectAssignedCarFragment.newInstance(true);
                                    ((MainActivity) getActivity()).replaceFragment();
                                }
                            }
                        } else {
                            // On failure the server Message is shown only when it is non-empty.
                            String message = response.body().get("Message").getAsString();
                            if (!message.isEmpty()) {
                                displayError(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures, such as no connection or a body that cannot be converted,
                // show one generic network message.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    Log.e("error3", "displayMessage");
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Request codes: 101 returns from the profile screen, 102 retries going online, and 103 with
     * RESULT_OK replaces the content with a new Map instance.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The name is rebuilt from preferences, so it assumes the profile screen saved
            // first_name and last_name before returning OK.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    String firstName = SharedHelper.getKey(mActivity, "first_name");
                    String lastName = SharedHelper.getKey(mActivity, "last_name");
                    binding.tvName.setText(firstName + " " + lastName);
                }
                break;
            // 102 calls goOnlineApi whatever the result code, cancelled included.
            case 102:
                goOnlineApi();
                break;
            case 103:
                if (resultCode == Activity.RESULT_OK) {
                    ((MainActivity) getActivity()).fragment = new Map();
                    ((MainActivity) getActivity()).replaceFragment();
                }
                break;
        }
    }

    /**
     * Reads connection state, token and the activity's drawer, fills the option rows, then binds
     * the picture, rating and name from preferences.
     */
    public void findViewByIdAndInitialize() {
        helper = new ConnectionHelper(mActivity);
        isInternet = helper.isConnectingToInternet();
        // Captured into the field that both availability requests read in getHeaders.
        token = SharedHelper.getKey(mActivity, "access_token");
        drawer = mActivity.findViewById(R.id.drawer_layout);

        // The adapter is created over the still-empty list; the rows added below become visible
        // through the notifyDataSetChanged call after them.
        adapter = new OfflineOptionsAdapter(mActivity, list, this);
        binding.rlOptions.setAdapter(adapter);

        list.add(new CarColour(getString(R.string.advertisement), R.drawable.ic_advertisement));
        list.add(new CarColour(getString(R.string.bank_info), R.drawable.ic_bank_acc));
        list.add(new CarColour(getString(R.string.my_documents), R.drawable.ic_doc));
        list.add(new CarColour(getString(R.string.wallet), R.drawable.ic_wallet));
        list.add(new CarColour(getString(R.string.your_trips), R.drawable.ic_trip));
        // The add-car row is added only when the stored driver_type matches URLHelper.DriverOwner,
        // ignoring case. onItemClick matches rows by name, so this optional row does not shift how
        // the other rows are handled.
        if (SharedHelper.getKey(mActivity, "driver_type").equalsIgnoreCase(URLHelper.DriverOwner)) {
            list.add(new CarColour(getString(R.string.add_car), R.drawable.ic_add_car));
        }

        list.add(new CarColour(getString(R.string.help), R.drawable.ic_help));

        // Needed because the rows were added after the adapter was attached.
        adapter.notifyDataSetChanged();

        // The picture is loaded from the stored value only when it is neither empty nor the
        // literal text null; otherwise the placeholder drawable is loaded directly.
        if (!SharedHelper.getKey(mActivity, "picture").equalsIgnoreCase("") && SharedHelper.getKey(mActivity, "picture") != null && !SharedHelper.getKey(mActivity, "picture").equalsIgnoreCase("null")) {
            Log.e(">", "setProviderDetails: " + SharedHelper.getKey(mActivity, "picture"));
            Picasso.get().load(SharedHelper.getKey(mActivity, "picture")).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(binding.ivProfile);
        } else {
            Picasso.get().load(R.drawable.ic_placeholder).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(binding.ivProfile);
        }

        // An empty key keeps 0, and text that does not parse also falls back to 0. For example,
        // "4.5" shows 4.5 with four and a half stars, while "abc" shows 0.0.
        float rating = 0;
        if (!SharedHelper.getKey(mActivity, "rating").isEmpty()) {
            try {
                rating = Float.parseFloat(SharedHelper.getKey(mActivity, "rating"));
            } catch (Exception e) {
                rating = 0;
            }
        }
        binding.tvRatings.setText("" + rating);
        binding.ratingBar.setRating(rating);
        binding.tvName.setText(SharedHelper.getKey(mActivity, "first_name") + " " + SharedHelper.getKey(mActivity, "last_name"));
    }

    /**
     * Entry point for the switch. Without a selected car it cannot go online, so it unchecks the
     * activity switch and opens car selection; otherwise it posts the active status.
     */
    public void goOnline() {
        // This check uses the same CAR_SELECTED flag that onViewCreated uses to show the car
        // panel.
        if (!SharedHelper.getBoolean(mActivity, "CAR_SELECTED")) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).switcher.setChecked(false);
            }
            ((MainActivity) getActivity()).fragment = SelectAssignedCarFragment.newInstance(false);
            ((MainActivity) getActivity()).replaceFragment();
        } else {
            // The request itself unchecks the switches on any failure, so the switch stays on only
            // while a success may still arrive.
            goOnlineApi();
        }
    }

    /**
     * Posts service_status active to the availability endpoint with Volley and reads the JSON
     * reply. Outcomes: dues owed shows the pay dialog; status active opens a new Map instance;
     * anything else unchecks both switches and shows a message.
     */
    public void goOnlineApi() {


        customDialog.show();
        // The body is built before the optional log write, so the logged JSON is exactly what is
        // sent.
        final JSONObject object = new JSONObject();
        try {
            object.put("service_status", "active");
            Location location = SharedHelper.getLocation(mActivity);
            // Coordinates are sent for any stored position except exactly 0,0. A missing position
            // or 0,0 leaves both keys out, and only service_status is sent.
            if (location != null && !(location.getLatitude() == 0 && location.getLongitude() == 0)) {
                object.put("latitude", "" + location.getLatitude());
                object.put("longitude", "" + location.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With LOGS_CHECK set, a line "date,body" is pushed under Logs_Driver_App/Logs_goOnline
        // keyed by the stored mobile number; push creates a new child on every call, so earlier
        // entries are kept.
        if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
            String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
            mDatabase = FirebaseDatabase.getInstance().getReference();
            mDatabase.child("Logs_Driver_App").child("Logs_goOnline").child(SharedHelper.getKey(mActivity, "mobile")).push().setValue(date + "," + object.toString());
        }


        // The constructor's JSONObject body makes Volley send it as JSON and parse the reply as a
        // JSONObject before either listener runs.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLHelper.UPDATE_AVAILABILITY_API, object, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("responseOnline", "" + response.toString());
                // Volley delivers the reply on the main thread, possibly after the fragment has
                // been detached, so all UI work is guarded.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {

                    if (response != null) {
                        try {
                            customDialog.dismiss();
                            // Stored as the raw text. A missing key stores an empty string, which
                            // parseBoolean below reads as false.
                            SharedHelper.putKey(getActivity(), "is_driving_disabled", response.optString("is_driving_disabled"));
                            // Only the text true, in any case, counts as disabled, and this branch
                            // wins even when service status is active. The Ok button of the dialog
                            // it opens leads to the wallet screen.
                            if (Boolean.parseBoolean(response.optString("is_driving_disabled"))) {
                                displayWarningPay("Pay Now", "Please pay your Cabora Convenience Fee Dues to continue using the platform.");
                            } else if (response.has("service") && response.optJSONObject("service").optString("status").equalsIgnoreCase("active")) {

                                ((MainActivity) getActivity()).fragment = new Map();
                                ((MainActivity) getActivity()).replaceFragment();


                            } else {

                                // Here the reply has no active service status; both switches go
                                // back off so the screen shows the driver as offline.
                                if (getActivity() != null) {
                                    ((MainActivity) getActivity()).switcher.setChecked(false);
                                }
                                binding.switcher.setChecked(false);
                                // A server error text is logged under its own node when logging is
                                // on, then shown as is; with no error key, the warning field is
                                // logged and a generic message is shown.
                                if (response.has("error")) {
                                    String error = response.optString("error");
                                    if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
                                        String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                                        mDatabase = FirebaseDatabase.getInstance().getReference();
                                        mDatabase.child("Logs_Driver_App").child("Logs_goOnline_errorMessage").child(SharedHelper.getKey(mActivity, "mobile")).push().setValue(date + "," + error);
                                    }
                                    displayMessage(error);
                                } else {
                                    if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
                                        String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                                        mDatabase = FirebaseDatabase.getInstance().getReference();
                                        mDatabase.child("Logs_Driver_App").child("Logs_goOnline_WarningMessage").child(SharedHelper.getKey(mActivity, "mobile")).push().setValue(date + "," + response.optString("warning"));
                                    }
                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a service key that is
                            // not an object, only unchecks the switches and shows no message.
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).switcher.setChecked(false);
                                binding.switcher.setChecked(false);
                            }
                            e.printStackTrace();
                        }
                    } else {
                        // Handles a null reply object by undoing the switch and closing the
                        // progress dialog.
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).switcher.setChecked(false);
                            binding.switcher.setChecked(false);
                        }
                        customDialog.dismiss();
                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error first closes the progress dialog and unchecks both switches, then
                // picks a message from the response, if any, or from the error type.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).switcher.setChecked(false);
                        binding.switcher.setChecked(false);
                    }
                    utils.print("Error", error.toString());
                    NetworkResponse response = error.networkResponse;
                    // The body is parsed as JSON before any status check, so a non-JSON body leads
                    // to the generic network message whatever the status, 401 included.
                    if (response != null && response.data != null) {
                        try {
                            JSONObject errorObj = new JSONObject(new String(response.data));
                            // For 400, 405 and 500 the message field is shown; optString yields an
                            // empty string when that field is missing.
                            if (response.statusCode == 400 || response.statusCode == 405 || response.statusCode == 500) {
                                try {
                                    displayMessage(errorObj.optString("message"));
                                } catch (Exception e) {
                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            } else if (response.statusCode == 401) {
                                // 401 marks the user as logged out and restarts the app at the
                                // splash screen through GoToBeginActivity.
                                SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
                                GoToBeginActivity();
                            } else if (response.statusCode == 422) {

                                // 422 shows the text that CommonUtils.trimMessage pulls from the
                                // raw body, or a try-again message when it returns null or empty.
                                String message = CommonUtils.trimMessage(new String(response.data));
                                if (message != null && !message.isEmpty()) {
                                    displayMessage(message);
                                } else {
                                    displayMessage(getString(R.string.please_try_again));
                                }
                            } else if (response.statusCode == 503) {
                                // 503 has its own server-down text; any other status gets the
                                // try-again message.
                                displayMessage(getString(R.string.server_down));
                            } else {
                                displayMessage(getString(R.string.please_try_again));
                            }

                        } catch (Exception e) {
                            displayMessage(getString(R.string.something_went_wrong_net));
                        }

                    } else if (error instanceof NoConnectionError) {
                        // In Volley NoConnectionError is a subclass of NetworkError, so it is
                        // tested first; both show the same no-internet warning.
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof NetworkError) {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof TimeoutError) {
                        // A timeout resends by calling goOnlineApi again, which shows the progress
                        // dialog and rebuilds the body from the current stored location. Other
                        // errors with no response show nothing beyond the unchecked switches.
                        goOnlineApi();
                    }
                }
            }
        }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls this when it sends the request, so the bearer value is the token
                // field as set at view creation.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        };

        // Hands the request to the application-wide Volley queue, which runs it in the background
        // and calls the listeners above.
        WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Same request flow as goOnlineApi but with service_status offline and log nodes named
     * Logs_goOfline. A reply whose service status is still active also opens a new Map instance.
     */
    public void goOflineApi() {

        customDialog.show();
        final JSONObject object = new JSONObject();
        try {
            // Latitude and longitude follow the same rule as in goOnlineApi: left out when no
            // location is stored or it is exactly 0,0.
            object.put("service_status", "offline");
            Location location = SharedHelper.getLocation(mActivity);
            if (location != null && !(location.getLatitude() == 0 && location.getLongitude() == 0)) {
                object.put("latitude", "" + location.getLatitude());
                object.put("longitude", "" + location.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
            String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
            mDatabase = FirebaseDatabase.getInstance().getReference();
            mDatabase.child("Logs_Driver_App").child("Logs_goOfline").child(SharedHelper.getKey(mActivity, "mobile")).push().setValue(date + "," + object.toString());
        }


        // Uses the same availability endpoint as going online; only the status value in the body
        // differs.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLHelper.UPDATE_AVAILABILITY_API, object, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("responseOfline", "" + response.toString());
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    if (response != null) {
                        try {
                            customDialog.dismiss();
                            SharedHelper.putKey(getActivity(), "is_driving_disabled", response.optString("is_driving_disabled"));
                            // Dues owed takes priority here too, so the pay dialog can appear even
                            // while going offline.
                            if (Boolean.parseBoolean(response.optString("is_driving_disabled"))) {
                                displayWarningPay("Pay Now", "Please pay your Cabora Convenience Fee Dues to continue using the platform.");

                            } else if (response.has("service") && response.optJSONObject("service").optString("status").equalsIgnoreCase("active")) {

                                ((MainActivity) getActivity()).fragment = new Map();
                                ((MainActivity) getActivity()).replaceFragment();


                            } else {

                                if (getActivity() != null) {
                                    ((MainActivity) getActivity()).switcher.setChecked(false);
                                }
                                binding.switcher.setChecked(false);
                                // Unlike goOnlineApi, the error is shown before it is logged. The
                                // order has no effect on what the user sees.
                                if (response.has("error")) {
                                    String error = response.optString("error");


                                    displayMessage(error);
                                    if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
                                        String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                                        mDatabase = FirebaseDatabase.getInstance().getReference();
                                        mDatabase.child("Logs_Driver_App").child("Logs_goOfline_errorMessage").child(SharedHelper.getKey(mActivity, "mobile")).push().setValue(date + "," + error);
                                    }
                                } else {

                                    if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
                                        String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                                        mDatabase = FirebaseDatabase.getInstance().getReference();
                                        mDatabase.child("Logs_Driver_App").child("Logs_goOfline_WarningMessage").child(SharedHelper.getKey(mActivity, "mobile")).push().setValue(date + "," + response.optString("warning"));
                                    }

                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            }
                        } catch (Exception e) {
                            // As in the online flow, a parsing exception only unchecks both
                            // switches and shows no message.
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).switcher.setChecked(false);
                                binding.switcher.setChecked(false);
                            }
                            e.printStackTrace();
                        }
                    } else {
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).switcher.setChecked(false);
                            binding.switcher.setChecked(false);
                        }
                        customDialog.dismiss();
                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).switcher.setChecked(false);
                        binding.switcher.setChecked(false);
                    }
                    utils.print("Error", error.toString());
                    NetworkResponse response = error.networkResponse;
                    // Status handling matches goOnlineApi: 400, 405 and 500 show the message
                    // field; 401 logs out; 422 shows the trimmed body; 503 shows server-down;
                    // others ask to try again.
                    if (response != null && response.data != null) {
                        try {
                            JSONObject errorObj = new JSONObject(new String(response.data));
                            if (response.statusCode == 400 || response.statusCode == 405 || response.statusCode == 500) {
                                try {
                                    displayMessage(errorObj.optString("message"));
                                } catch (Exception e) {
                                    Log.e("error", "displayMessage");
                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            } else if (response.statusCode == 401) {
                                SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
                                GoToBeginActivity();
                            } else if (response.statusCode == 422) {
                                String message = CommonUtils.trimMessage(new String(response.data));
                                if (message != null && !message.isEmpty()) {
                                    displayMessage(message);
                                } else {
                                    displayMessage(getString(R.string.please_try_again));
                                }

                            } else if (response.statusCode == 503) {
                                displayMessage(getString(R.string.server_down));
                            } else {
                                displayMessage(getString(R.string.please_try_again));
                            }

                        } catch (Exception e) {
                            Log.e("error1", "displayMessage");
                            displayMessage(getString(R.string.something_went_wrong_net));
                        }

                    } else if (error instanceof NoConnectionError) {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof NetworkError) {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof TimeoutError) {
                        // A timeout repeats the offline request the same way goOnlineApi repeats
                        // the online one.
                        goOflineApi();
                    }
                }
            }
        }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", "Bearer " + token);
                return headers;
            }
        };

        WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Builds a custom full-width dialog from alert_dialog with the given title and text. Its Ok
     * button replaces the content with a new WalletFragment.
     */
    public void displayWarningPay(String title, String msg) {
        // Returns early so repeated replies that report dues do not stack several dialogs.
        if (dialogPay != null && dialogPay.isShowing()) {
            return;
        }

        // A dialog needs an activity context, so nothing is built once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        dialogPay = new Dialog(getActivity());
        dialogPay.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPay.setCancelable(true);
        dialogPay.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final AlertDialogBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.alert_dialog, null, false);
        dialogPay.setContentView(alertDialogBinding.getRoot());
        dialogPay.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // InsetDrawable takes pixels, so with a MATCH_PARENT window the dialog keeps a 20 px gap
        // on the left and right, not 20 dp.
        int inset = 20;
        InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), inset, 0, inset, 0);
        // This replaces the plain transparent background set above, so only the inset version
        // takes effect.
        dialogPay.getWindow().setBackgroundDrawable(insetDrawable);
        dialogPay.getWindow().setGravity(Gravity.CENTER);

        alertDialogBinding.tvError.setText(msg);
        alertDialogBinding.tvTitle.setText(title);

        // The Ok button dismisses before swapping fragments, so the dialog does not outlive the
        // content it was shown over.
        alertDialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogPay.dismiss();

                ((MainActivity) getActivity()).fragment = new WalletFragment();
                ((MainActivity) getActivity()).replaceFragment();
            }
        });
        // Shown only while the activity is alive, because showing a dialog on a finishing or
        // destroyed activity throws a window error.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && !dialogPay.isShowing()) {
            dialogPay.show();
        }
    }


    /**
     * Logs the text through Utilities and shows it in the error-styled snackbar on the host
     * activity.
     */
    public void displayMessage(String string) {
        utils.print("displayMessage", "" + string);
        CommonUtils.showErrorSnackbar(mActivity, string);
    }

    /**
     * Resets the login flag and starts the splash screen as a fresh task.
     */
    public void GoToBeginActivity() {
        SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
        Intent mainIntent = new Intent(mActivity, SplashScreen.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so back cannot
        // return to this screen; finishing mActivity afterwards closes the host as well.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        mActivity.finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Rows are told apart by comparing their name with the string resources, ignoring case, not by
     * position, so the order of rows in the list does not matter.
     */
    @Override
    public void onItemClick(View viem, Integer position) {
        // The position comes from the adapter and must fall within list, or get throws.
        if (list.get(position).getName().equalsIgnoreCase(getString(R.string.advertisement))) {
            // While MainActivity.IS_RIDE_STARTED is set, the advertisement screen is blocked and
            // an error is shown instead.
            if (MainActivity.IS_RIDE_STARTED)
                displayError(getString(R.string.no_access_to_ad));
            else {
                startActivity(new Intent(mActivity, AdsListActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        } else if (list.get(position).getName().equalsIgnoreCase(getString(R.string.bank_info))) {
            startActivity(new Intent(mActivity, BankInfoActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        } else if (list.get(position).getName().equalsIgnoreCase(getString(R.string.my_documents))) {

            // Items shown in place set navItemIndex to 3 on the activity before replacing its
            // fragment; items opened as activities leave it unchanged.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).navItemIndex = 3;
                ((MainActivity) getActivity()).fragment = new MyDocumentFragment();
                ((MainActivity) getActivity()).replaceFragment();
            }
        } else if (list.get(position).getName().equalsIgnoreCase(getString(R.string.help))) {

            if (getActivity() != null) {
                ((MainActivity) getActivity()).navItemIndex = 3;
                ((MainActivity) getActivity()).fragment = new Help();
                ((MainActivity) getActivity()).replaceFragment();
            }
        } else if (list.get(position).getName().equalsIgnoreCase(getString(R.string.wallet))) {

            if (getActivity() != null) {
                ((MainActivity) getActivity()).navItemIndex = 3;
                ((MainActivity) getActivity()).fragment = new WalletFragment();
                ((MainActivity) getActivity()).replaceFragment();
            }
        } else if (list.get(position).getName().equalsIgnoreCase(getString(R.string.your_trips))) {
            startActivity(new Intent(mActivity, HistoryActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        } else if (list.get(position).getName().equalsIgnoreCase(getString(R.string.add_car))) {
            // Both extras are set to true for the add-car screen opened from this list.
            Intent intent = new Intent(mActivity, AddCarFleetActivity.class);
            intent.putExtra("addNewCar", true);
            intent.putExtra("toUpdate", true);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }
}
