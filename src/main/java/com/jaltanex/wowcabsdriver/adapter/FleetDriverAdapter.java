/*
 * Inflates layout_fleet_driver for each row and binds the driver's full name and mobile number
 * from the ResultData at the position. The full name is built from the first and last names joined
 * by a space. One click listener per holder passes the clicked view and the holder's current
 * adapter position to the OnItemClickListener.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.ResultData;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutFleetDriverBinding;

import java.util.ArrayList;

/**
 * The fleet's drivers, full name and mobile. A tap on a row goes to the listener.
 */
public class FleetDriverAdapter extends RecyclerView.Adapter<FleetDriverAdapter.MyViewHolder> {
    /**
     * Held by reference; the caller changes it and then notifies the adapter.
     */
    ArrayList<ResultData> list;
    OnItemClickListener listener;
    private Activity activity;

    public FleetDriverAdapter(Activity activity, ArrayList<ResultData> list, OnItemClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context so it gets the parent's theme; RecyclerView attaches
        // it, hence false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fleet_driver, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Java string concatenation joins the two parts with one space, so an empty last name
        // leaves a trailing space after the first name.
        holder.binding.tvName.setText(list.get(position).getFirstName() + " " + list.get(position).getLastName());
        // The mobile number is shown as the getter returns it.
        holder.binding.tvMobile.setText(list.get(position).getMobile());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutFleetDriverBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding and the click listener are set up once per holder.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, so it matches the list's
                    // current order rather than the order when the row was bound.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
