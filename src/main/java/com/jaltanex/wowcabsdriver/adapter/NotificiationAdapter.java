/*
 * Shows a list of notifications in a RecyclerView, one inflated layout_notification row per entry.
 * onCreateViewHolder inflates the row, and its holder binds it once through data binding.
 * onBindViewHolder then reads the entry at the same position from the list passed to the
 * constructor and writes the title and description into the bound views. The adapter keeps a
 * reference to that list, so the row count follows its current size.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Helper.Notification;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutNotificationBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class NotificiationAdapter extends RecyclerView.Adapter<NotificiationAdapter.MyViewHolder> {

    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder both index into
     * it.
     */
    ArrayList<Notification> listNotifications;

    public NotificiationAdapter(ArrayList<Notification> listNotifications) {
        this.listNotifications = listNotifications;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {
        // Falls back to a fixed title when the notification has none
        if (listNotifications.get(position).getTitle() == null || listNotifications.get(position).getTitle().isEmpty()) {
            holder.binding.tvTitle.setText("Tripora");
        } else {
            holder.binding.tvTitle.setText(listNotifications.get(position).getTitle());
        }
        // The description is set as returned; unlike the title, it has no fallback.
        holder.binding.tvDesc.setText(listNotifications.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        return listNotifications.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutNotificationBinding binding;

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The binding is created once per row view and reused each time the holder is rebound.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
