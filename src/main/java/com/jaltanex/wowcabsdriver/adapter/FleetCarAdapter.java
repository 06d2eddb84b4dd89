/*
 * Inflates layout_fleet_car for each row and binds the service number and model from the
 * ServicePojo at the position. One click listener is attached per holder when it is created. Each
 * tap passes the clicked view and the holder's current adapter position to the
 * OnItemClickListener.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutFleetCarBinding;

import java.util.ArrayList;

/**
 * The fleet's cars, number and model. A tap on a row goes to the listener.
 */
public class FleetCarAdapter extends RecyclerView.Adapter<FleetCarAdapter.MyViewHolder> {
    /**
     * Held by reference; rows follow the caller's list after a notify call.
     */
    ArrayList<ServicePojo> list;
    OnItemClickListener listener;

    public FleetCarAdapter(ArrayList<ServicePojo> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fleet_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both fields are set on every bind, so recycled holders never show stale text.
        holder.binding.tvServiceNumber.setText(list.get(position).getServiceNumber());
        holder.binding.tvServiceModel.setText(list.get(position).getServiceModel());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutFleetCarBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attached once per holder, together with the click listener below.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; it is -1 (NO_POSITION) while the row is
                    // being removed, and the listener receives it unchanged.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
