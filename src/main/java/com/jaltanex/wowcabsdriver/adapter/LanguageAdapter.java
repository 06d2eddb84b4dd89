/*
 * Inflates language_list_item for each row and shows the language name from the LanguageData at
 * the position. Clicks go to a MyClickListener supplied after construction through
 * setOnItemClickListener, not to the shared OnItemClickListener used elsewhere. Each tap reports
 * the holder's current adapter position and the view.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.LanguageData;
import com.jaltanex.wowcabsdriver.R;

import java.util.ArrayList;

/**
 * The app languages by name. A tap goes to the listener set with setOnItemClickListener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<LanguageData> list;
    /**
     * The click handler calls this without a null check, so it has to be set before rows can be
     * tapped.
     */
    private MyClickListener listener;

    public LanguageAdapter(Context context, ArrayList<LanguageData> list) {
        this.context = context;
        // Held by reference; the rows follow the caller's list after a notify call.
        this.list = list;
    }

    public void setOnItemClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the language name is bound on each rebind.
        holder.tvLanguage.setText(list.get(position).getLanguage());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface MyClickListener {
        /**
         * The position comes first and the view second, the reverse of
         * OnItemClickListener.onItemClick in the other adapters.
         */
        void onItemClick(int position, View v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLanguage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused for every row it shows.
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and is -1 (NO_POSITION) while the row is
                    // being removed.
                    listener.onItemClick(getAdapterPosition(), v);
                }
            });
        }
    }
}
