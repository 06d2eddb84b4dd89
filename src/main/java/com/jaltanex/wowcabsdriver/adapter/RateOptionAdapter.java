/*
 * Holds the rating options on one side of a threshold and lets the user toggle each one on or off.
 * setList first clears the selection on every supplied item. It then keeps only those whose
 * rating_count is above 3, or at most 3 when the flag is false. Selection state lives on the
 * RatingPojo objects themselves, so the click handler flips it on the shared object and redraws
 * only that row.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.RatingPojo;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutRatingOptionBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class RateOptionAdapter extends RecyclerView.Adapter<RateOptionAdapter.MyViewHolder> {

    /**
     * Holds the same RatingPojo objects as the list given to setList, so selections made here also
     * show on the caller's objects.
     */
    public ArrayList<RatingPojo> list = new ArrayList<>();
    /**
     * Starts true. The first setList call always fills the list, whatever the flag.
     */
    private boolean isGreaterThenThree = true;
    private boolean isListBuilt = false;


    /**
     * Changes the flag without rebuilding the list. Once the list has been filled, a following
     * setList call with the same value is ignored.
     */
    public void setGreaterThenThree(boolean greaterThenThree) {
        isGreaterThenThree = greaterThenThree;
    }

    public void setList(ArrayList<RatingPojo> listRatings, boolean isGreaterThenThree) {

        // The list is built on the first call and rebuilt only when the filter flips. Repeated
        // calls with the same flag keep the current selections.
        if (!isListBuilt || this.isGreaterThenThree != isGreaterThenThree) {
            isListBuilt = true;
            this.isGreaterThenThree = isGreaterThenThree;
            // Clearing first keeps options from the other side of the threshold out of the rebuilt
            // list.
            list.clear();
            for (int i = 0; i < listRatings.size(); i++) {
                // Every supplied item is deselected, including those filtered out, so a rebuild
                // starts with nothing selected.
                listRatings.get(i).setSelected(false);
                if (isGreaterThenThree) {
                    // With the flag true, rating counts 2, 4 and 5 keep 4 and 5; with it false,
                    // only 2 is kept.
                    if (listRatings.get(i).getRating_count() > 3) {
                        list.add(listRatings.get(i));
                    }
                } else {
                    if (listRatings.get(i).getRating_count() <= 3) {
                        list.add(listRatings.get(i));
                    }
                }
            }
            // The list may change size completely, so every row is redrawn.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rating_option, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RateOptionAdapter.MyViewHolder holder, int position) {
        holder.binding.tvOption.setText(list.get(position).getName());
        // Both the label and its container take the selected state, so selector drawables on
        // either one follow it.
        holder.binding.tvOption.setSelected(list.get(position).isSelected());
        holder.binding.linOption.setSelected(list.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutRatingOptionBinding binding;

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is checked at click time. NO_POSITION means the row is leaving,
                    // so the tap is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        boolean selected = list.get(getAdapterPosition()).isSelected();
                        list.get(getAdapterPosition()).setSelected(!selected);
                        // Only this row is rebound, which shows its new state.
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });
        }
    }
}
