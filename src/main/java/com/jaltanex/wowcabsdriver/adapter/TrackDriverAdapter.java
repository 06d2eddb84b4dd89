/*
 * Shows drivers in the shared driver row, with an avatar loaded by Glide, the full name, the
 * email, and a numeric rating shown both as text and on a rating bar. Card taps and call-icon taps
 * both go to the same listener with the row position, so the listener tells them apart by the view
 * it receives.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltanex.wowcabsdriver.Bean.ResultData;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutDriverBinding;

import java.util.ArrayList;

public class TrackDriverAdapter extends RecyclerView.Adapter<TrackDriverAdapter.MyViewHolder> {
    ArrayList<ResultData> list;
    OnItemClickListener listener;
    Context c;

    public TrackDriverAdapter(Context c, ArrayList<ResultData> list, OnItemClickListener listener) {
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


        // The placeholder appears while the image loads and when loading fails; thumbnail(0.1f)
        // first shows a version at 10% of the full size.
        Glide.with(c).load(list.get(position).getAvatar()).thumbnail(0.1f)
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder).into(holder.binding.civImage);
        // The first and last names are joined with a single space.
        holder.binding.tvName.setText(list.get(position).getFirstName() + " " + list.get(position).getLastName());
        holder.binding.tvEmail.setText(list.get(position).getEmail());

        // An unparsable rating is shown as 0
        float rating = 0;
        // A null rating skips parsing and stays at 0; a text such as "abc" throws
        // NumberFormatException, which is caught, so the rating stays 0.
        try {
            if (list.get(position).getRating() != null)
                rating = Float.parseFloat(list.get(position).getRating());
        } catch (Exception e) {
        }

        // The float is shown as it converts to a string: 4.5 shows "4.5", and 4 shows "4.0".
        holder.binding.tvRating.setText(rating + "");

        holder.binding.ratingBar.setRating(rating);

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
            binding.cardDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition());
                }
            });

            // The call icon goes to the same listener as the card, with the same position.
            binding.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }
}
