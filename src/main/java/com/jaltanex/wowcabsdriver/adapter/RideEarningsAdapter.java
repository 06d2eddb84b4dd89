/*
 * Lists per-day ride earnings in a RecyclerView, one row per GraphEntry, showing the weekday name,
 * a formatted date, the total earned and the ride count. getDayName and getFormattedDate each
 * parse the "yyyy-MM-dd" created date separately and format it differently. No timezone offset is
 * applied, so the day shown is the stored calendar day.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.GraphEntry;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutRidesEarningBinding;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RideEarningsAdapter extends RecyclerView.Adapter<RideEarningsAdapter.MyViewHolder> {

    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    ArrayList<GraphEntry> list = new ArrayList<>();
    Context context;

    public RideEarningsAdapter(Context c, ArrayList<GraphEntry> list) {
        this.list = list;
        context = c;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rides_earning, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RideEarningsAdapter.MyViewHolder holder, int position) {
        holder.binding.tvDay.setText(getDayName(list.get(position).getCreatedAt()));
        holder.binding.tvDate.setText(getFormattedDate(list.get(position).getCreatedAt()));
        // The total is turned into text by string concatenation and passed as the argument of the
        // rupee string resource; ride_count is handled the same way with num_ride.
        holder.binding.tvEarn.setText(context.getString(R.string.rupee, "" + list.get(position).getTotal()));
        holder.binding.tvRides.setText(context.getString(R.string.num_ride, "" + list.get(position).getRide_count()));

    }

    private String getFormattedDate(String date) {
        try {
            // Parsing uses Locale.ENGLISH and reads only a leading yyyy-MM-dd date; any trailing
            // text such as a time is ignored, because parse stops after the pattern.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date1 = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            // Formats the day, abbreviated month and year in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date gives an empty label rather than failing the bind.
            return "";
        }
    }

    private String getDayName(String date) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date1 = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            // "EEEE" gives the full weekday name in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutRidesEarningBinding binding;

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
