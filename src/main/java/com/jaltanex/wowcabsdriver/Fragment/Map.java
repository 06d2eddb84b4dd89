/*
 * Shows the driver's position on a Google map and reacts to MainActivity's callbacks. Location
 * updates move a single marker. Each trip-poll response either clears the trip state, offers a
 * SEARCHING request in a non-cancelable dialog, or records the running trip and its rider.
 * onViewCreated registers this fragment as MainActivity's location callback and response listener,
 * and onDestroyView unregisters both. Accept and reject go straight to the trip endpoint, guarded
 * by the shared isHandlingRequest flag. updateNow posts the offline status and swaps in
 * OfflineFragment once the server confirms it.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.jaltanex.wowcabsdriver.Activity.ChatActivity;
import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Bean.User;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ResponseListener;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.DialogIncomingReqBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.LocationCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The online driver's home: the map with the driver's position, fed by MainActivity's location
 * updates and trip poll. A new request (status SEARCHING) is offered in a dialog to accept or
 * reject; the trip in progress is shown below the map. updateNow takes the driver offline.
 */
public class Map extends BaseFragment implements OnMapReadyCallback, LocationCallback, ResponseListener {

    /**
     * True while an accept or reject is on its way, here or from the notification's actions.
     */
    public static boolean isHandlingRequest;

    /**
     * Null until onMapReady; location updates that arrive earlier are dropped.
     */
    GoogleMap mMap;
    TextView tvStatus;
    Dialog requestDialog;
    /**
     * The id of the request whose dialog was built last; it keeps repeated polls of the same
     * request from rebuilding the dialog.
     */
    String shownRequestId = "";
    /** The rider of the trip in progress; a tap on the status line opens the chat with them. */
    User rider;
    /**
     * Created on the first located update and only moved afterwards.
     */
    Marker driverMarker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvStatus = view.findViewById(R.id.tvStatus);
        view.findViewById(R.id.menuIcon).setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        SupportMapFragment mapFragment = new SupportMapFragment();
        // commitNow attaches the child map fragment at once, before getMapAsync is called on it.
        getChildFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commitNow();
        mapFragment.getMapAsync(this);

        MainActivity activity = (MainActivity) mActivity;
        // Opening the map means the driver is online, so the flag and the drawer switch are set to
        // match before the callbacks are registered.
        MainActivity.isOnline = true;
        activity.switcher.setChecked(true);
        activity.updateDrawer(MainActivity.FROM_MAP);
        activity.setLocationCallback(this);
        activity.setResponseListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.menuIcon) ((MainActivity) mActivity).openDrawer();
        else if (v.getId() == R.id.tvStatus && rider != null)
            startActivity(new Intent(mActivity, ChatActivity.class).putExtra("user", rider));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Shows the last stored position right away instead of waiting for the next update.
        Location location = SharedHelper.getLocation(mActivity);
        if (location != null) onLocationChanged(location);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mMap == null) return;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The first update adds the marker and later ones move it, so only one marker ever exists.
        if (driverMarker == null) driverMarker = mMap.addMarker(new MarkerOptions().position(latLng));
        else driverMarker.setPosition(latLng);
        // Recentres on each update at zoom 16 over 500 ms.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16).build()), 500, null);
    }

    /**
     * The trip poll answers {"requests": [{"request_id", "request": {the trip}}]}; an empty list
     * means no trip.
     */
    @Override
    public void onResponse(JSONObject response) {
        // Poll replies can arrive after the fragment is detached.
        if (!isAdded()) return;
        JSONArray requests = response.optJSONArray("requests");
        // Only the first entry of requests is looked at; a missing or empty array counts as no
        // trip.
        JSONObject request = requests != null && requests.length() > 0 ? requests.optJSONObject(0) : null;
        // No trip: clears the ride flag and the rider, passes false to setTimeInterval and shows
        // the online text.
        if (request == null || request.optJSONObject("request") == null) {
            MainActivity.IS_RIDE_STARTED = false;
            rider = null;
            ((MainActivity) mActivity).setTimeInterval(false);
            tvStatus.setText(R.string.online);
            return;
        }
        JSONObject trip = request.optJSONObject("request");
        String status = trip.optString("status");
        // A SEARCHING trip is an offer; any other status is treated as a trip in progress.
        if (status.equalsIgnoreCase("SEARCHING")) {
            showRequest(request.optString("request_id"), trip);
        } else {
            MainActivity.IS_RIDE_STARTED = true;
            // With no "user" object, rider stays null and a tap on the status line does nothing.
            rider = trip.optJSONObject("user") == null ? null : new Gson().fromJson(trip.optJSONObject("user").toString(), User.class);
            ((MainActivity) mActivity).setTimeInterval(true);
            // For example, status "STARTED", s_address "A" and d_address "B" give "STARTED: A -
            // B".
            tvStatus.setText(status + ": " + trip.optString("s_address") + " - " + trip.optString("d_address"));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    private void showRequest(final String requestId, JSONObject trip) {
        // The poll keeps returning the same SEARCHING request, so the dialog is rebuilt only for a
        // new id or when the current one is gone.
        if (requestId.equals(shownRequestId) && requestDialog != null && requestDialog.isShowing()) return;
        shownRequestId = requestId;
        // A different request replaces the dialog being shown.
        if (requestDialog != null && requestDialog.isShowing()) requestDialog.dismiss();
        requestDialog = new Dialog(mActivity);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The driver must answer with Accept or Reject; back presses and outside taps are ignored.
        requestDialog.setCancelable(false);
        DialogIncomingReqBinding binding = DialogIncomingReqBinding.inflate(LayoutInflater.from(mActivity), null, false);
        requestDialog.setContentView(binding.getRoot());
        binding.tvSAddress.setText(trip.optString("s_address"));
        binding.tvDAddress.setText(trip.optString("d_address"));
        binding.btnAccept.setOnClickListener(v -> handleIncomingRequest(Request.Method.POST, requestId));
        binding.btnReject.setOnClickListener(v -> handleIncomingRequest(Request.Method.DELETE, requestId));
        // Showing a dialog on a finishing activity fails with a bad window token.
        if (!mActivity.isFinishing()) requestDialog.show();
    }

    /**
     * Accept is a POST and reject a DELETE on the trip of the request, as the notification's
     * actions send them.
     */
    private void handleIncomingRequest(int method, String requestId) {
        // Drops a second tap, or a tap made while a notification action is being handled.
        if (isHandlingRequest) return;
        isHandlingRequest = true;
        requestDialog.dismiss();
        // The URL is base + API_TRIP + requestId. POST accepts and DELETE rejects, as the callers
        // pass them.
        JsonObjectRequest request = new JsonObjectRequest(method, URLHelper.base + URLHelper.API_TRIP + requestId, null,
                response -> {
                    // The flag is cleared in both callbacks, even when the fragment is gone, so
                    // later requests can be handled.
                    isHandlingRequest = false;
                    // optBoolean gives false when Status is missing, so such replies show Message,
                    // or "" if that is missing too.
                    if (!response.optBoolean("Status") && isAdded()) displayError(response.optString("Message"));
                },
                error -> {
                    isHandlingRequest = false;
                    if (isAdded()) displayError(getString(R.string.something_went_wrong_net));
                }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                headers.put("Authorization", CommonUtils.getToken(mActivity));
                return headers;
            }
        };
        WowCabsApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Takes the driver offline (the drawer's switch turned off): on the server's answer the
     * offline screen replaces the map; otherwise the switch goes back on.
     */
    public void updateNow() {
        // customDialog blocks the screen until one of the callbacks dismisses it.
        customDialog.show();
        JSONObject object = new JSONObject();
        try {
            // The body is {"service_status":"offline"}.
            object.put("service_status", "offline");
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLHelper.UPDATE_AVAILABILITY_API, object,
                response -> {
                    if (!isAdded()) return;
                    customDialog.dismiss();
                    JSONObject service = response.optJSONObject("service");
                    // Offline counts as done only when service.status reads "offline", in any
                    // case. Any other reply turns the switch back on and shows the reply's "error"
                    // text or the generic message.
                    if (service != null && service.optString("status").equalsIgnoreCase("offline")) {
                        ((MainActivity) mActivity).fragment = new OfflineFragment();
                        ((MainActivity) mActivity).replaceFragment();
                    } else {
                        ((MainActivity) mActivity).switcher.setChecked(true);
                        displayError(response.optString("error", getString(R.string.something_went_wrong)));
                    }
                },
                error -> {
                    if (!isAdded()) return;
                    customDialog.dismiss();
                    ((MainActivity) mActivity).switcher.setChecked(true);
                    displayError(getString(R.string.something_went_wrong_net));
                }) {
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                // This header is built as "Bearer " plus the stored access_token.
                headers.put("Authorization", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
                return headers;
            }
        };
        WowCabsApplication.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops MainActivity from calling into views that no longer exist.
        super.onDestroyView();
        ((MainActivity) mActivity).setLocationCallback(null);
        ((MainActivity) mActivity).setResponseListener(null);
        // A dialog left showing after its view is destroyed would leak its window.
        if (requestDialog != null && requestDialog.isShowing()) requestDialog.dismiss();
    }
}
