/*
 * Inflates layout_earning_driver for each row and binds it through LayoutEarningDriverBinding.
 * Each row sets the driver's name, a ride-count label and two amounts, all from the DriverEarning
 * at the position. The row text comes from the activity's string resources. Rows are not
 * clickable.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.DriverEarning;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutEarningDriverBinding;

import java.util.ArrayList;

/**
 * One row per driver for the chosen period: name, rides, total earned and cash collected.
 */
public class EarningsDriversAdapter extends RecyclerView.Adapter<EarningsDriversAdapter.MyViewHolder> {
    /**
     * Held by reference; the caller updates it and notifies the adapter.
     */
    ArrayList<DriverEarning> list;
    private Activity activity;

    public EarningsDriversAdapter(Activity activity, ArrayList<DriverEarning> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_earning_driver, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every view is set on each bind, so recycled rows never show stale values.
        holder.binding.tvName.setText(list.get(position).getDriver_name());
        // Prefixing "" turns the getter's value into a String for the format argument; a ride
        // count of 5 becomes "5" inside the num_ride text.
        holder.binding.tvRides.setText(activity.getString(R.string.num_ride, "" + list.get(position).getRide_count()));
        // Total and cash collected both use the rupee format, so each shows the amount inside that
        // template.
        holder.binding.tvTotal.setText(activity.getString(R.string.rupee, "" + list.get(position).getTotal()));
        holder.binding.tvCash.setText(activity.getString(R.string.rupee, "" + list.get(position).getCash_collected()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutEarningDriverBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is attached once per holder and reused on each rebind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
