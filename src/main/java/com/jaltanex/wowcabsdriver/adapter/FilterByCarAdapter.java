/*
 * Inflates item_select_car for each row and shows the car number and model. On every bind it picks
 * the radio drawable from the item's selected flag. The adapter keeps no selection state of its
 * own: the flag lives in each ServicePojo. After the listener changes the flags, the list has to
 * be redrawn for the radios to update. Taps report the holder's current adapter position.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ItemSelectCarBinding;

import java.util.ArrayList;

/**
 * The fleet's cars with a radio showing each car's selected flag. A tap goes to the listener,
 * which changes the selection and redraws the list.
 */
public class FilterByCarAdapter extends RecyclerView.Adapter<FilterByCarAdapter.MyViewHolder> {
    /**
     * Held by reference; the selected flags the listener changes are read from these same objects.
     */
    ArrayList<ServicePojo> list;
    OnItemClickListener listener;
    private Activity activity;

    public FilterByCarAdapter(ArrayList<ServicePojo> list, Activity activity, OnItemClickListener listener) {
        this.list = list;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both branches set an image, so a recycled holder never keeps the previous row's radio
        // state.
        if (list.get(position).isSelected()) {
            holder.binding.ivRadio.setImageResource(R.drawable.radio_selected);
        } else {
            holder.binding.ivRadio.setImageResource(R.drawable.radio_unselected);
        }
        // Number and model are set on every bind, as the radio is, so recycled rows show current
        // data.
        holder.binding.tvVehicleNo.setText(list.get(position).getServiceNumber());
        holder.binding.tvModel.setText(list.get(position).getServiceModel());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemSelectCarBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding and the click listener are set up once per holder, not on every bind.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity checks for -1 (NO_POSITION) itself.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
