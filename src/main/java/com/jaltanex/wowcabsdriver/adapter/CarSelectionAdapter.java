/*
 * Shows the cars as a single-choice list in which each radio icon reflects the selected flag on
 * its CarPojo. Tapping a row toggles that row and clears every other one. The choice is stored on
 * the CarPojo objects in the caller's list, so the caller reads the selection from its own list.
 * When isDisable is true, rows are drawn grey and taps are ignored.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.CarPojo;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ItemCarSelectionBinding;

import java.util.ArrayList;

public class CarSelectionAdapter extends RecyclerView.Adapter<CarSelectionAdapter.MyViewHolder> {
    ArrayList<CarPojo> list;
    private boolean isDisable;
    private Context c;

    public CarSelectionAdapter(ArrayList<CarPojo> list, boolean isDisable, Context c) {
        this.list = list;
        this.isDisable = isDisable;
        this.c = c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_selection, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The radio image comes only from the item's selected flag, which the click handler keeps
        // to at most one true item.
        if (list.get(position).isSelected()) {
            holder.binding.ivRadio.setImageResource(R.drawable.radio_selected);
        } else {
            holder.binding.ivRadio.setImageResource(R.drawable.radio_unselected);
        }

        holder.binding.tvVehicleNo.setText(list.get(position).getServiceNumber());
        holder.binding.tvModel.setText(list.get(position).getServiceModel() + " (" + list.get(position).getServiceType() + ")");
        // isDisable is fixed at construction, so either every row turns grey or none does.
        if (isDisable) {
            holder.binding.tvModel.setTextColor(ContextCompat.getColor(c, R.color.grey));
            holder.binding.tvVehicleNo.setTextColor(ContextCompat.getColor(c, R.color.grey));
            holder.binding.ivRadio.setColorFilter(ContextCompat.getColor(c, R.color.grey));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCarSelectionBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps when disabled or when the holder has no adapter position, such
                    // as during a layout change.
                    if (!isDisable&&getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Tapping the selected row clears it and leaves nothing selected. Tapping
                        // row 2 while row 0 is selected sets row 2 and clears row 0.
                        boolean isChecked = list.get(getAdapterPosition()).isSelected();
                        for (int i = 0; i < list.size(); i++) {
                            if (getAdapterPosition() == i)
                                list.get(i).setSelected(!isChecked);
                            else
                                list.get(i).setSelected(false);
                        }
                        // A full refresh redraws both the newly selected row and the previously
                        // selected row.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
