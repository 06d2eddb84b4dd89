/*
 * Shows one past trip, rebuilt with Gson from the "post_value" extra into a CurrentTrip. Glide
 * loads the map image, and each text field is filled directly from a getter of the trip.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaltanex.wowcabsdriver.Bean.CurrentTrip;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.google.gson.Gson;

/**
 * One past trip, given by the trip list as Gson JSON in "post_value": its map, booking id,
 * addresses, distance, status and the fare paid.
 */
public class HistoryDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A plain setContentView replaces the activity_base frame that BaseActivity.onCreate set.
        setContentView(R.layout.activity_history_details);
        findViewById(R.id.backArrow).setOnClickListener(v -> onBackPressed());
        CurrentTrip trip = new Gson().fromJson(getIntent().getStringExtra("post_value"), CurrentTrip.class);
        // Glide loads the map asynchronously and ties the request to this activity.
        Glide.with(mActivity).load(trip.getStaticMap()).into((ImageView) findViewById(R.id.ivMap));
        ((TextView) findViewById(R.id.tvBookingId)).setText("Booking ID:" + trip.getBookingId());
        ((TextView) findViewById(R.id.tvSource)).setText(trip.getSAddress());
        ((TextView) findViewById(R.id.tvDestination)).setText(trip.getDAddress());
        ((TextView) findViewById(R.id.tvDistance)).setText(trip.getDistance());
        ((TextView) findViewById(R.id.tvStatus)).setText(trip.getStatus());
        // A trip can arrive without payment. In that case tvTotal keeps its layout text, and the
        // total, when present, is shown after the stored currency.
        if (trip.getPayment() != null)
            ((TextView) findViewById(R.id.tvTotal)).setText(SharedHelper.getKey(mActivity, "currency") + trip.getPayment().getTotal());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
