/*
 * Lists the driver's vehicles as radio rows, and the row whose item is flagged selected shows a
 * filled radio and a delete icon. Tapping a radio fills it and passes that vehicle's id and name
 * to the OnItemClick callback; tapping delete calls onClickDelete. A tap does not clear the radios
 * of other rows, which change only when they are rebound from the items' flags.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.SwitchCarModel;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ItemCarSwitchBinding;
import com.jaltanex.wowcabsdriver.utils.OnItemClick;

import java.util.ArrayList;

public class SwitchCarAdapter extends RecyclerView.Adapter<SwitchCarAdapter.ViewHolder> {

    /**
     * This empty list is replaced by the constructor's argument.
     */
    ArrayList<SwitchCarModel.ResultBean> list = new ArrayList<>();

    Context context;
    private OnItemClick mCallback;
    private boolean isDisable = false;


    public SwitchCarAdapter(ArrayList<SwitchCarModel.ResultBean> list, Context context, OnItemClick mCallback) {
        this.list = list;
        this.context = context;
        this.mCallback = mCallback;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View upload = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_switch, parent, false);
        return new ViewHolder(upload);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Log.e("name", String.valueOf("" + list.get(position).getName()));
        holder.binding.tvVehicleNo.setText(list.get(position).getName());
        // Both branches set the icon's visibility and the radio image, so a recycled holder does
        // not keep the previous row's state.
        if (list.get(position).isIs_selected()) {
            holder.binding.ivDelete.setVisibility(View.VISIBLE);

            // The delete handler is attached only on selected rows; on other rows the icon is
            // hidden.
            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mCallback.onClickDelete();
                }
            });


            holder.binding.ivRadio.setImageResource(R.drawable.radio_selected);
        } else {
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.ivRadio.setImageResource(R.drawable.radio_unselected);
        }

        // A new listener is set on every bind, capturing this bind's position, so it always refers
        // to the item currently shown.
        holder.binding.ivRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDisable = true;
                if (isDisable) {
                    Log.e("list", "" + list.get(position).getId());
                    holder.binding.ivRadio.setImageResource(R.drawable.radio_selected);

                    // The callback receives the id and name of the tapped item, read from the list
                    // at click time.
                    mCallback.onClick(list.get(position).getId(), list.get(position).getName());
                } else {

                    Log.e("list", "0");
                    holder.binding.ivRadio.setImageResource(R.drawable.radio_unselected);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCarSwitchBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
