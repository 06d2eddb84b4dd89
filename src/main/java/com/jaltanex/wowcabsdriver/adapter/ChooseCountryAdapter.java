/*
 * Inflates country_list_item for each row and binds the name and dialling code from the
 * CountryModel at that position. The click listener is attached once per holder, in its
 * constructor, so rebinding a recycled row never adds another listener. The list is held by
 * reference, so the caller's changes appear after a notify call.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.CountryModel;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;

import java.util.List;

/**
 * Countries by name with their dialling code. A tap on a row goes to the listener with the
 * row's position in the list it was given.
 */
public class ChooseCountryAdapter extends RecyclerView.Adapter<ChooseCountryAdapter.MyViewHolder> {
    private Activity activity;
    /**
     * Kept by reference; getItemCount reads its size on every call.
     */
    private List<CountryModel> list;
    private OnItemClickListener listener;

    public ChooseCountryAdapter(Activity activity, List<CountryModel> list, OnItemClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context so it gets the parent's theme; RecyclerView attaches
        // the view, hence false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding only sets text, so a recycled holder shows the current row's values.
        holder.tvCountryName.setText(list.get(position).getCountryname());
        holder.tvCountryCode.setText(list.get(position).getCountrycode());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder and reused on every rebind.
         */
        TextView tvCountryName, tvCountryCode;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCountryName = itemView.findViewById(R.id.tvCountryName);
            tvCountryCode = itemView.findViewById(R.id.tvCountryCode);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, not at bind time, so the index
                    // matches the list's current order. It is -1 (NO_POSITION) while the row is
                    // being removed or a layout is pending, and the listener gets that value as it
                    // is.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
