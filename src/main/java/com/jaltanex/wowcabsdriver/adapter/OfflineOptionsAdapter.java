/*
 * Lists selectable options, each with a name and an image, in a RecyclerView and reports taps to a
 * caller-supplied listener. Each CarColour entry supplies the label text and, through getId, the
 * drawable resource shown beside it. The click handler is attached once per holder in its
 * constructor and reads the adapter position at tap time, so it still points at the right entry
 * after rows are recycled.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.CarColour;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutOptionsBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class OfflineOptionsAdapter extends RecyclerView.Adapter<OfflineOptionsAdapter.MyViewHolder> {

    Context c;
    ArrayList<CarColour> listOp;
    /**
     * May be null; taps are then ignored.
     */
    OnItemClickListener listener;

    public OfflineOptionsAdapter(Context c, ArrayList<CarColour> listOp, OnItemClickListener listener) {
        this.c = c;
        this.listOp = listOp;
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_options, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OfflineOptionsAdapter.MyViewHolder holder, int position) {
        holder.binding.tvOpName.setText(listOp.get(position).getName());
        // getId is used as a drawable resource id, so each entry must carry a valid drawable
        // reference.
        holder.binding.ivImg.setImageResource(listOp.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return listOp.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutOptionsBinding binding;

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Clicks are handled on the whole row, not on the image or label alone.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the tapped view and the holder's adapter position at click time;
                        // the caller maps that position back to listOp itself.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
