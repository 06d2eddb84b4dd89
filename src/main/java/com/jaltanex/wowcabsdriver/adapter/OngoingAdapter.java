/*
 * Renders trips in a RecyclerView as history rows with a static map image, a booking ID and a
 * timezone-shifted date, and opens a details screen on tap. onBindViewHolder loads the map with
 * Glide, chooses between the start and assigned timestamps, and builds the date text from the
 * getDate, getMonth, getYear and getTime helpers. Each helper goes through getTime, which parses
 * the timestamp and adds the offset stored under "default_timezone" in SharedHelper before
 * formatting, so every part of one date is shifted alike. The click listener serializes the tapped
 * trip to JSON and hands it to HistoryDetailsActivity.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaltanex.wowcabsdriver.Activity.HistoryDetailsActivity;
import com.jaltanex.wowcabsdriver.Bean.CurrentTrip;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OngoingAdapter extends RecyclerView.Adapter<OngoingAdapter.MyViewHolder> {

    /**
     * The caller's list; both binding and click lookups index into it.
     */
    ArrayList<CurrentTrip> list;
    Activity activity;
    boolean isOngoing;

    public OngoingAdapter(Activity activity, ArrayList<CurrentTrip> list, boolean isOngoing) {
        this.list = list;
        this.activity = activity;
        this.isOngoing = isOngoing;
    }

    @NonNull
    @Override
    public OngoingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OngoingAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OngoingAdapter.MyViewHolder holder, int position) {
        try {
            // Glide shows the placeholder while loading and also when the map fails to load.
            Glide.with(activity).load(list.get(position).getStaticMap())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder))
                    .into(holder.tripImg);
            // The booking ID is written only when present. Otherwise tripId is cleared.
            if (list.get(position).getBookingId() != null && !list.get(position).getBookingId().equalsIgnoreCase("")) {
                holder.tripId.setText("Booking ID:" + list.get(position).getBookingId());
            } else {
                holder.tripId.setText("");
            }
            // airportFare is hidden on every bind, so a recycled row never shows it.
            holder.airportFare.setVisibility(View.GONE);
            try {
                String date = "";
                // startedAt is used unless it is null, empty or the literal text "null"; otherwise
                // assignedAt is used as is.
                if (list.get(position).getStartedAt() != null && !list.get(position).getStartedAt().isEmpty() && !list.get(position).getStartedAt().equalsIgnoreCase("null")) {
                    date = list.get(position).getStartedAt();
                } else {
                    date = list.get(position).getAssignedAt();
                }
                // The suffix is picked from the shifted day, so it matches the day shown. "01",
                // "21" and "31" give "st"; "02" and "22" give "nd"; "03" and "23" give "rd"; any
                // other day keeps "th".
                String postFix = "th";
                if (getDate(date).equals("01") || getDate(date).equals("21") || getDate(date).equals("31")) {
                    postFix = "st";
                } else if (getDate(date).equals("02") || getDate(date).equals("22")) {
                    postFix = "nd";
                } else if (getDate(date).equals("03") || getDate(date).equals("23")) {
                    postFix = "rd";
                }
                // Day, month, year and time all apply the stored timezone offset. For example, day
                // 22 at 18:05:00 with offset "+05:30" gives "22nd <month> <year> at 11:35 PM", and
                // day 22 at 20:15:00 gives "23rd <month> <year> at 01:45 AM".
                String requestAt = getDate(date) + postFix + " " + getMonth(date) + " " + getYear(date) + " at " + getTime(date, "hh:mm a");
                holder.tripDate.setText(requestAt);

            } catch (Exception e) {
                // A timestamp that fails to parse ends up here, and tripDate is not set during
                // this bind.
                e.printStackTrace();
            }
            // tripAmount is also hidden on every bind.
            holder.tripAmount.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any other failure while binding is printed, and the remaining steps of the bind are
            // skipped.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Abbreviated month name from the shifted time, in the default locale.
     */
    private String getMonth(String date) throws ParseException {
        return getTime(date, "MMM");
    }

    private String getDate(String date) throws ParseException {
        return getTime(date, "dd");
    }

    private String getYear(String date) throws ParseException {
        return getTime(date, "yyyy");
    }

    /**
     * Shifts the parsed time by the stored "default_timezone" value before formatting it with the
     * given pattern.
     */
    private String getTime(String date, String pattern) throws ParseException {
        // The input must be in "yyyy-MM-dd HH:mm:ss" form. A string that does not match makes
        // parse throw ParseException, which getTime passes on to its caller.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date1 = null;
        date1 = format.parse(date);

        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        try {
            String defaultTimeZone = SharedHelper.getKey(activity, "default_timezone");


            // The offset is read as [sign]hours[:minutes]. For example, "+05:30" becomes "05:30",
            // which gives 5 hours and 30 minutes.
            defaultTimeZone = defaultTimeZone.replaceAll("\\+", "");
            String[] split = defaultTimeZone.split(":");

            int hour = 00;
            int min = 00;

            if (!defaultTimeZone.isEmpty()) {
                if (split.length > 0)
                    hour = Integer.valueOf(split[0]);
                if (split.length > 1)
                    min = Integer.valueOf(split[1]);
                // For "-05:30", the hour parses as -5 and the minutes are forced to -30, so the
                // whole offset is subtracted.
                if (split[0].trim().startsWith("-"))
                    min = -Math.abs(min);
            }
            // Both parts are added to the calendar, which rolls over into the next or previous
            // day, month or year when needed.
            c.add(Calendar.HOUR, hour);
            c.add(Calendar.MINUTE, min);

        } catch (Exception e) {
            // An offset that fails to read or parse ends up here, and the time stays unshifted.
            e.printStackTrace();
        }
        // The output pattern uses the default locale, so text such as the month name follows the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(c.getTime());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tripDate, tripTime, tripAmount, airportFare, tripId;
        ImageView tripImg;

        public MyViewHolder(View view) {
            super(view);
            tripDate = view.findViewById(R.id.tripDate);
            tripTime = view.findViewById(R.id.tripTime);
            tripAmount = view.findViewById(R.id.tripAmount);
            airportFare = view.findViewById(R.id.airportFare);
            tripImg = view.findViewById(R.id.tripImg);
            tripId = view.findViewById(R.id.tripid);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time. NO_POSITION means the row is being
                    // removed or laid out again, so the tap is ignored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(activity, HistoryDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The whole trip is passed as JSON under "post_value", with "past_trips" as
                    // the tag.
                    intent.putExtra("post_value", new Gson().toJson(list.get(adapterPosition), CurrentTrip.class));
                    intent.putExtra("tag", "past_trips");
                    activity.startActivity(intent);
                    // Slides the new screen in from the right while the current one stays still.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
            });
        }
    }
}
