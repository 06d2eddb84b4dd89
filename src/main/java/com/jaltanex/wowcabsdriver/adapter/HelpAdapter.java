/*
 * Inflates list_help for each row and shows the title of the HelpOption at the position. Each
 * holder gets its binding and one click listener when it is created. A tap passes the clicked view
 * and the holder's current adapter position to the OnItemClickListener, which decides what the
 * topic opens.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.HelpOption;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ListHelpBinding;

import java.util.ArrayList;

/**
 * Help topics by title. A tap on a row goes to the listener.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.MyViewHolder> {
    /**
     * Held by reference; the rows follow the caller's list after a notify call.
     */
    ArrayList<HelpOption> list;
    OnItemClickListener listener;

    public HelpAdapter(ArrayList<HelpOption> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_help, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the title is bound; any other HelpOption fields are for the listener to use.
        holder.binding.tvTitle.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListHelpBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attached once per holder and reused on each rebind.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be -1 (NO_POSITION) while the row is being removed; it is
                    // passed on unchecked.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
