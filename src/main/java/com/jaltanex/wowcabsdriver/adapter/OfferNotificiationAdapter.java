/*
 * Supplies offer notification rows to a RecyclerView by inflating layout_offer_notification and
 * binding each row view once through data binding in its holder. The notification list passed to
 * the constructor is stored on the adapter.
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
import com.jaltanex.wowcabsdriver.databinding.LayoutOfferNotificationBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class OfferNotificiationAdapter extends RecyclerView.Adapter<OfferNotificiationAdapter.MyViewHolder> {

    /**
     * A reference to the caller's list, kept as given.
     */
    ArrayList<Notification> listNotifications;

    public OfferNotificiationAdapter(ArrayList<Notification> listNotifications) {
        this.listNotifications = listNotifications;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_offer_notification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OfferNotificiationAdapter.MyViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutOfferNotificationBinding binding;

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The generated LayoutOfferNotificationBinding is created once here and kept for the
            // holder's lifetime.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
