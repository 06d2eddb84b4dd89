/*
 * Shows service vehicles in the shared driver row layout, with the service number as the title and
 * the model as the subtitle. The layout's rating block and call icon are hidden. Tapping a card
 * reports its position to the listener.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutDriverBinding;

import java.util.ArrayList;

public class TrackCarAdapter extends RecyclerView.Adapter<TrackCarAdapter.MyViewHolder> {
    ArrayList<ServicePojo> list;
    OnItemClickListener listener;
    private Context c;

    public TrackCarAdapter(Context c, ArrayList<ServicePojo> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        this.c = c;

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View upload = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_driver, parent, false);

        return new MyViewHolder(upload);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The name and email views of the shared layout are reused: the number goes in the name
        // field and the model goes in the email field.
        holder.binding.tvName.setText(list.get(position).getServiceNumber());
        holder.binding.tvEmail.setText(list.get(position).getServiceModel());
        // These views are used by TrackDriverAdapter on the same layout; here they are hidden on
        // every bind.
        holder.binding.linRate.setVisibility(View.GONE);
        holder.binding.ivCall.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutDriverBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The listener is set once per holder, and getAdapterPosition is read at click time,
            // so reused holders report their current row.
            binding.cardDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }
}
