/*
 * Shows a fixed list of five withdrawal rows without any data source. Each row sets its amount
 * text from the rupee string resource, with "2500" as the format argument.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutWithdrawBinding;

public class WithdrawalHistoryAdapter extends RecyclerView.Adapter<WithdrawalHistoryAdapter.MyViewHolder> {

    Context c;

    public WithdrawalHistoryAdapter(Context c) {
        this.c = c;

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View upload = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_withdraw, parent, false);

        return new MyViewHolder(upload);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Uses the Context passed to the constructor to format the resource, so every row shows
        // the same amount.
        holder.binding.tvRupee.setText(c.getString(R.string.rupee, "2500"));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 5 and does not depend on any data.
        return 5;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutWithdrawBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);


        }
    }
}
