/*
 * Lists a driver's cars and shows the model, number and type from each CarsBean's car information.
 * The online icon is tinted with the primary colour when the status is "active", ignoring case,
 * and red otherwise.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.DriverDetailModel;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.CarItemBinding;

import java.util.ArrayList;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so rows always reflect the
     * list passed in.
     */
    ArrayList<DriverDetailModel.CarsBean> list = new ArrayList<>();
    Context c;

    public CarListAdapter(ArrayList<DriverDetailModel.CarsBean> list,
                          Activity c) {
        this.list = list;
        this.c = c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.tvCarModel.setText(list.get(position).getCar_information().getService_model());
        holder.binding.tvCarNo.setText(list.get(position).getCar_information().getService_number());
        holder.binding.tvCarType.setText(list.get(position).getCar_information().getService_type());
        // Both branches set a tint, so a recycled row never keeps the colour of the car it showed
        // before.
        if (list.get(position).getStatus().equalsIgnoreCase("active"))
            holder.binding.ivOnline.setColorFilter(ContextCompat.getColor(c, R.color.colorPrimary));

        else
            holder.binding.ivOnline.setColorFilter(ContextCompat.getColor(c, R.color.red));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        CarItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });
            binding.ivOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }
}
