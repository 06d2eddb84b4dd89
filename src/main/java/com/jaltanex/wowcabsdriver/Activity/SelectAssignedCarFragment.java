/*
 * Loads the cars available to the driver, lets the driver pick one, records the choice locally and
 * then either returns to the map or asks the server to put the driver online. onViewCreated wires
 * the listeners, refreshes the notification badge, builds both adapters and starts getCarList.
 * getCarList splits the server's cars into an in-service list and an available list. Continue
 * takes the selected available car into selectCar, whose success runs goToNextscreen. The two list
 * fields are shared with their adapters, and a local broadcast receiver registered in onCreate and
 * unregistered in onDestroy keeps the badge current.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.Bean.CarPojo;
import com.jaltanex.wowcabsdriver.Fragment.BaseFragment;
import com.jaltanex.wowcabsdriver.Fragment.Map;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.adapter.CarSelectionAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivitySelectAssignedBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SelectAssignedCarFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and read by every network callback, which first check that the
     * fragment is still attached before touching it.
     */
    ActivitySelectAssignedBinding binding;
    /**
     * Holds the cars whose status is not "active". The adapter keeps this same reference, so the
     * list is cleared and refilled in place and never reassigned.
     */
    ArrayList<CarPojo> list = new ArrayList<>();
    CarSelectionAdapter adapter;
    /**
     * Holds the cars whose status is "active". Like list, it is shared with its adapter and only
     * mutated in place.
     */
    ArrayList<CarPojo> list_in_service = new ArrayList<>();
    CarSelectionAdapter adapter_in_service;
    /**
     * Chosen by newInstance and read in goToNextscreen: true returns to the Map fragment after a
     * selection, false goes online through goOnlineApi.
     */
    boolean toHome = false;

    /**
     * Reads the stored count and shows it as text, so a count of 3 shows "3". A count of zero or
     * below, including an unset key if SharedHelper returns 0 for it, hides the badge.
     */
    private void updateNotificationCount() {
        if (SharedHelper.getInt(mActivity, "NOTIFICATION_COUNT")>0){
            binding.tvCount.setText(SharedHelper.getInt(mActivity, "NOTIFICATION_COUNT")+"");
            binding.tvCount.setVisibility(View.VISIBLE);
        }
        else {
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the flag in the fragment arguments rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static SelectAssignedCarFragment newInstance(boolean toHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("toHome", toHome);
        SelectAssignedCarFragment fragment = new SelectAssignedCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, toHome stays false and a successful selection goes online.
        if (getArguments() != null)
            toHome = getArguments().getBoolean("toHome", false);

        // Registered in onCreate rather than with the view, so the receiver lives for the whole
        // fragment lifetime and is matched by the unregister in onDestroy.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(
            mReceiver, new IntentFilter("updateNotificationCount"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivitySelectAssignedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setAdapter must run before getCarList's response arrives, because the response calls
        // notifyDataSetChanged on both adapters.
        setListeners();
        updateNotificationCount();
        setAdapter();
        getCarList();
        ((MainActivity) getActivity()).updateDrawer(MainActivity.FROM_ASSIGN_CAR);
    }

    /**
     * Fetches the driver's cars with the stored bearer token. On success it sorts them by status
     * into the two lists and switches the section views, the Continue button and the add-car
     * button to match. Swipe-to-refresh and a successful return from AddCarFleetActivity also call
     * it.
     */
    private void getCarList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // The dialog is shown only while attached. The swipe listener checks the same dialog to
        // avoid starting a second load.
        if(isAdded() && getActivity()!=null && !getActivity().isFinishing())
            customDialog.show();
        apiInterface.getAvailableCars("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token")).enqueue(new retrofit2.Callback<JsonObject>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                // The callback can arrive after the user has left the screen. The guard then skips
                // all UI work, including dismissing the dialog.
                if(isAdded() && getActivity()!=null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        if (response.body() != null) {
                            JsonObject jsonObject = response.body();
                            // A false Status goes to the Message branch below. A body without
                            // Status throws there, because get returns null.
                            if (jsonObject.get("Status").getAsBoolean()) {
                                // A null or empty ResultData goes to the no-car branch, with
                                // both lists emptied.
                                JsonArray result = jsonObject.get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonArray();
                                list_in_service.clear();
                                list.clear();
                                if (result != null && result.size() > 0) {
                                    Type type = new TypeToken<ArrayList<CarPojo>>(){}.getType();
                                    ArrayList<CarPojo> dataPojos = new Gson().fromJson(result.toString(), type);
                                    // Sorting example: statuses "active", "inactive", "ACTIVE" put
                                    // two cars in list_in_service and one in list, since the match
                                    // ignores case. What is stored is each element's getObj()
                                    // result, not the element itself.
                                    for (int i=0;i<dataPojos.size();i++){
                                        if (dataPojos.get(i).getStatus().equalsIgnoreCase("active")){
                                            list_in_service.add(dataPojos.get(i).getObj());
                                        }
                                        else {
                                            list.add(dataPojos.get(i).getObj());
                                        }
                                    }
                                    // Each section is visible only while its list has entries, so
                                    // a driver with no active car sees only the available section.
                                    if (list_in_service.size()>0){
                                        binding.linAlready.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        binding.linAlready.setVisibility(View.GONE);
                                    }
                                    if (list.size()>0){
                                        binding.linAvailable.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        binding.linAvailable.setVisibility(View.GONE);
                                    }
                                    // Both adapters are notified because both lists were cleared
                                    // above, even if one stays empty.
                                    adapter.notifyDataSetChanged();
                                    adapter_in_service.notifyDataSetChanged();
                                    binding.tvNoData.setVisibility(View.GONE);
                                    binding.btnContinue.setVisibility(View.VISIBLE);
                                    binding.btnAddCar.setVisibility(View.GONE);
                                }
                                else {
                                    // Both adapters are still notified here so rows from an
                                    // earlier load disappear after the clears.
                                    adapter.notifyDataSetChanged();
                                    adapter_in_service.notifyDataSetChanged();
                                    displayError(getString(R.string.no_car_avaialable));
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.btnContinue.setVisibility(View.GONE);
                                    // Only owner-type drivers get the add-car button. For others
                                    // its visibility is left as it was.
                                    if (SharedHelper.getKey(mActivity, "driver_type").equalsIgnoreCase(URLHelper.DriverOwner)){
                                        binding.btnAddCar.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // On a rejected request the lists are not cleared, so rows from a
                                // previous load stay in the adapters while the no-data text shows.
                                // An empty Message shows no snackbar.
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.btnContinue.setVisibility(View.GONE);
                                String errorMessage = response.body().get("Message").getAsString();
                                if (!errorMessage.isEmpty())
                                    displayError(errorMessage);
                            }
                        } else {
                            // Retrofit gives a null body for non-2xx responses, so HTTP errors end
                            // up here with the generic network message.
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            displayError(getString(R.string.something_went_wrong_net));
                            binding.btnContinue.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                // Network or parsing failures stop the dialog and spinner and show the no-data
                // state.
                if(isAdded() && getActivity()!=null && !getActivity().isFinishing()) {
                    customDialog.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                    displayError(getString(R.string.something_went_wrong_net));
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.btnContinue.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both adapters wrap the shared list fields. The boolean marks the in-service adapter. Each
     * call adds another divider decoration to each RecyclerView.
     */
    private void setAdapter() {
        adapter = new CarSelectionAdapter(list, false, mActivity);
        binding.rvAvaiableCars.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvAvaiableCars.setAdapter(adapter);

        adapter_in_service = new CarSelectionAdapter(list_in_service, true, mActivity);
        binding.rvAlreadyInService.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvAlreadyInService.setAdapter(adapter_in_service);
    }

    /**
     * The fragment itself handles the four clicks, dispatched by id in onClick.
     */
    private void setListeners() {
        binding.btnContinue.setOnClickListener(this);
        binding.menuIcon.setOnClickListener(this);
        binding.rlNotification.setOnClickListener(this);
        binding.btnAddCar.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // While the dialog shows, a load or selection is already running, so a pull
                    // only stops the spinner instead of starting another request.
                    if (!customDialog.isShowing())
                        getCarList();
                    else
                        binding.swipeRefresh.setRefreshing(false);
                }
            }
        );
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each case handles one of the views registered in setListeners.
        switch (view.getId()) {
            case R.id.btnContinue:
                boolean car_selected = false;
                String carId = "";
                String service_num = "";
                String service_model = "";
                String service_type_id = "";
                // Only the available list is scanned, so in-service cars can't be chosen here. If
                // several are marked selected, the last one wins. If none is, Continue does
                // nothing.
                for(int i=0;i<list.size();i++){
                    if (list.get(i).isSelected()){
                        car_selected = true;
                        // Concatenating with "" turns each value into a string. A null value
                        // becomes the text "null".
                        carId = "" + list.get(i).getCar_id();
                        service_num = "" + list.get(i).getServiceNumber();
                        service_model = "" + list.get(i).getServiceModel();
                        service_type_id = "" + list.get(i).getServiceTypeId();
                    }
                }
                if (car_selected){
                    selectCar(carId, service_num, service_model, service_type_id);
                }
                break;
            case R.id.btn_add_car:
                Intent intent_driver = new Intent(mActivity, AddCarFleetActivity.class);
                intent_driver.putExtra("addNewCar", true);
                intent_driver.putExtra("toUpdate", true);
                // Request code 102 comes back through onActivityResult, which reloads the list
                // when the result is RESULT_OK.
                startActivityForResult(intent_driver, 102);
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.menuIcon:
                ((MainActivity) mActivity).openDrawer();
                break;
            case R.id.rlNotification:
                startActivity(new Intent(mActivity, NotificationActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity finishing with RESULT_OK triggers
        // a reload.
        if (resultCode == Activity.RESULT_OK){
            getCarList();
        }
    }

    /**
     * Only car_id is sent to the server. The other three values are written to SharedHelper once
     * the server confirms, along with the provider_service_id it returns.
     */
    private void selectCar(String car_id, String service_num, String service_model, String service_type_id){
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        apiInterface.selectCar("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), car_id).enqueue(new retrofit2.Callback<JsonObject>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                // Unlike getCarList, this guard doesn't check isFinishing. The dialog is dismissed
                // once the fragment is attached, before the body is inspected.
                if (getActivity() != null && isAdded()) {
                    customDialog.dismiss();
                    try {
                        if (response.body() != null) {
                            JsonObject jsonObject = response.body();
                            if (jsonObject.get("Status").getAsBoolean()) {
                                // A null ResultData leaves every key unchanged and moves on
                                // nowhere, with no message shown.
                                JsonObject result = response.body().get("ResultData").isJsonNull() ? null : response.body().get("ResultData").getAsJsonObject();
                                if(result!=null){
                                    // A JSON null provider_service_id is stored as an empty
                                    // string, while CAR_SELECTED is still set to true.
                                    String provider_service_id = result.get("provider_service_id").isJsonNull() ? ""  : result.get("provider_service_id").getAsString();
                                    SharedHelper.putKey(mActivity, "CAR_SELECTED_ID", provider_service_id);
                                    SharedHelper.putKey(mActivity, "service_provider_id", service_type_id);
                                    SharedHelper.putBool(mActivity, "CAR_SELECTED", true);
                                    SharedHelper.putKey(mActivity, "service_number", service_num);
                                    SharedHelper.putKey(mActivity, "service_model", service_model);
                                    // Runs only after every key above has been written.
                                    goToNextscreen();
                                }
                            } else {
                                String errorMessage = response.body().get("Message").getAsString();
                                if(!errorMessage.isEmpty())
                                    displayError(errorMessage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null && isAdded()) {
                    customDialog.dismiss();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }
        });
    }

    /**
     * Posts service_status "active", plus the last stored coordinates when present, to the
     * availability endpoint with Volley. A response whose service status is "active" opens the Map
     * fragment. Any other outcome unchecks MainActivity's switcher and reports why.
     */
    public void goOnlineApi() {
        customDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("service_status", "active");
            Location location = SharedHelper.getLocation(mActivity);
            // Coordinates are sent unless both are zero. A location at exactly 0,0 leaves out
            // both keys, and the request then carries only service_status.
            if (location != null && !(location.getLatitude() == 0 && location.getLongitude() == 0)) {
                object.put("latitude", location.getLatitude() + "");
                object.put("longitude", location.getLongitude() + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When LOGS_CHECK is set, a timestamped copy of the request body is pushed under the
        // driver's stored mobile key in Firebase Realtime Database before the request is sent.
        if (SharedHelper.getBoolean(mActivity, "LOGS_CHECK")) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            Calendar cal = Calendar.getInstance();
            String date = dateFormat.format(cal.getTime());
            mDatabase = FirebaseDatabase.getInstance().getReference();
            mDatabase.child("Logs_Driver_App").child("Logs_goOnline").child(SharedHelper.getKey(mActivity,"mobile")).push().
                    setValue(date + "," + object.toString());
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URLHelper.UPDATE_AVAILABILITY_API, object,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(getActivity() != null && isAdded()) {
                            if (response != null) {
                                try {
                                    customDialog.dismiss();
                                    // optJSONObject returns null when "service" is not an object.
                                    // The chained optString then throws, and the catch below
                                    // unchecks the switcher.
                                    if (response.has("service") && response.optJSONObject("service").optString("status").equalsIgnoreCase("active")) {
                                        ((MainActivity) getActivity()).fragment = new Map();
                                        ((MainActivity) getActivity()).replaceFragment();
                                    } else {
                                        if(getActivity() != null)
                                        ((MainActivity) getActivity()).switcher.setChecked(false);
                                        // The server's "error" text is preferred. Without it a
                                        // generic network message is shown.
                                        if (response.has("error"))
                                            displayMessage(response.optString("error"));
                                        else
                                            displayMessage(getString(R.string.something_went_wrong_net));
                                    }

                                } catch (Exception e) {
                                    if(getActivity() != null)
                                    ((MainActivity) getActivity()).switcher.setChecked(false);
                                    e.printStackTrace();
                                }
                            } else {
                                if(getActivity() != null)
                                ((MainActivity) getActivity()).switcher.setChecked(false);
                                // A null response unchecks the switcher and closes the dialog
                                // without any message.
                                customDialog.dismiss();
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(getActivity() != null && isAdded()) {
                    customDialog.dismiss();
                    if(getActivity() != null)
                    ((MainActivity) getActivity()).switcher.setChecked(false);
                    // The error body is parsed as JSON first. If it isn't JSON, the outer catch
                    // shows the generic message whatever the status code was.
                    NetworkResponse errorResponse = error.networkResponse;
                    if (errorResponse != null && errorResponse.data != null) {
                        try {
                            JSONObject errorObj = new JSONObject(new String(errorResponse.data));
                            // For 400, 405 and 500, optString returns "" when "message" is absent,
                            // so the snackbar may be empty.
                            if (errorResponse.statusCode == 400 || errorResponse.statusCode == 405 || errorResponse.statusCode == 500) {
                                try {
                                    displayMessage(errorObj.optString("message"));
                                } catch (Exception e) {
                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            } else if (errorResponse.statusCode == 401) {
                                // Handle 401
                                SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
                                // GoToBeginActivity sets loggedIn again and then restarts the app
                                // at the splash screen.
                                GoToBeginActivity();
                            } else if (errorResponse.statusCode == 422) {
                                // For 422, the raw body is reduced by CommonUtils.trimMessage. A
                                // null or empty result falls back to the retry message.
                                String message = CommonUtils.trimMessage(new String(errorResponse.data));
                                if (message != null && !message.isEmpty()) {
                                    displayMessage(message);
                                } else {
                                    displayMessage(getString(R.string.please_try_again));
                                }
                            } else if (errorResponse.statusCode == 503) {
                                displayMessage(getString(R.string.server_down));
                            } else {
                                displayMessage(getString(R.string.please_try_again));
                            }
                        } catch (Exception e) {
                            displayMessage(getString(R.string.something_went_wrong_net));
                        }
                    } else if (error instanceof NoConnectionError) {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof NetworkError) {
                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof TimeoutError) {
                        // Each timeout calls goOnlineApi again, which rebuilds the body from the
                        // currently stored location and shows the dialog again. Other error types
                        // end silently apart from the unchecked switcher.
                        goOnlineApi();
                    }
                }
            }
        }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are rebuilt each time Volley asks, so the token is the one stored when
                // the request is performed.
                java.util.Map<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
                return headers;
            }
        };
        // Sent through the application-wide Volley queue, so the request is not tied to this
        // fragment's lifetime. The attachment checks in the listeners cover that.
        WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Clears the task and starts SplashScreen as the new root, then finishes the host activity so
     * back navigation can't return to it.
     */
    public void GoToBeginActivity() {
        SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.False));
        Intent mainIntent = new Intent(mActivity, SplashScreen.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        mActivity.finish();
    }

    /**
     * Every message is also logged at error level, with null written as "null".
     */
    public void displayMessage(String toastString) {
        Log.e("displayMessage", "" + toastString);
        CommonUtils.showErrorSnackbar(mActivity, toastString);
    }

    /**
     * Called only from a successful selectCar, after the selection keys are stored.
     */
    private void goToNextscreen() {
        if (toHome){
            ((MainActivity) getActivity()).fragment = new Map();
            ((MainActivity) getActivity()).replaceFragment();
        } else {
            goOnlineApi();
        }
    }

    /**
     * Keeps the badge in sync while the fragment exists, for broadcasts sent through
     * LocalBroadcastManager.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is ignored. The action is matched ignoring case, although the filter
            // already limits delivery to this action.
            if (intent.getAction() != null)
                if (intent.getAction().equalsIgnoreCase("updateNotificationCount")){
                    updateNotificationCount();
                }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver doesn't outlive the fragment.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mReceiver);
    }

}
