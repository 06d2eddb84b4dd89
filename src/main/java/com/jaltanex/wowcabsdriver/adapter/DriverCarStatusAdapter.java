/*
 * Inflates layout_driver_car_status for each row and attaches a generated
 * LayoutDriverCarStatusBinding to it. It fills the driver name, service number and status from the
 * ResultBean at the bound position. Rows have no click handling.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.DriverCarStatus;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutDriverCarStatusBinding;

import java.util.ArrayList;

/**
 * The owner's drivers, each with the car number he holds and its status.
 */
public class DriverCarStatusAdapter extends RecyclerView.Adapter<DriverCarStatusAdapter.MyViewHolder> {
    /**
     * Held by reference; rows reflect the caller's list after a notify call.
     */
    ArrayList<DriverCarStatus.ResultBean> list;
    private Activity activity;

    public DriverCarStatusAdapter(ArrayList<DriverCarStatus.ResultBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_driver_car_status, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // All three fields are set on every bind, so no text carries over when a holder is
        // recycled.
        holder.binding.tvDriverName.setText(list.get(position).getDriver_name());
        holder.binding.tvServiceNumber.setText(list.get(position).getService_number());
        holder.binding.tvStatus.setText(list.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutDriverCarStatusBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches a binding to a view that is already inflated; the row
            // layout must be a data binding layout for this to return a binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
