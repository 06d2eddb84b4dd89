/*
 * Lists a driver's bank accounts, showing the holder name, the account number split into groups,
 * the IFSC code and an edit icon that only unverified accounts get. The adapter does not change
 * accounts itself: taps on withdraw, edit and delete go to BankInfoActivity's onWithdraw, onEdit
 * and onDelete with the tapped row's adapter position, so that activity owns the list and its
 * changes.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Activity.BankInfoActivity;
import com.jaltanex.wowcabsdriver.Bean.BankAccount;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutBankAccsBinding;

import java.util.ArrayList;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.MyViewHolder> {
    private ArrayList<BankAccount> list;
    private BankInfoActivity bankInfoActivity;

    public BankAccountAdapter(BankInfoActivity bankInfoActivity, ArrayList<BankAccount> list) {
        this.list = list;
        this.bankInfoActivity = bankInfoActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bank_accs, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.tvHolderName.setText(list.get(position).getAccountName());
        holder.binding.tvAccNo.setText(bankInfoActivity.getString(R.string.acc_no_value, maskAccNo(list.get(position).getAccountNumber())));
        holder.binding.tvIFSC.setText(bankInfoActivity.getString(R.string.ifsc_value, list.get(position).getIfscCode()));

        // The edit icon is hidden only when is_verified equals "true", ignoring case; a null,
        // empty or other value shows it. Setting visibility in both branches resets recycled rows.
        if(list.get(position).getIs_verified()!=null&&!list.get(position).getIs_verified().isEmpty()&&list.get(position).getIs_verified().equalsIgnoreCase("true"))
            holder.binding.ivEdit.setVisibility(View.GONE);
        else
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Inserts a space before the characters at index 4, 8 and 12. "1234567890123456" becomes "1234
     * 5678 9012 3456", while characters after index 12 stay together, so a 20-digit number ends in
     * "34567890".
     */
    private String maskAccNo(String accNo){
        StringBuilder masked = new StringBuilder();
        for(int i=0;i<accNo.length();i++){
            if(i!=4&&i!=8&&i!=12){
                masked.append(accNo.charAt(i));
            }else
                masked.append(" ").append(accNo.charAt(i));
        }
        return masked.toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LayoutBankAccsBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.tvWithdrawal.setOnClickListener(this);
            binding.ivEdit.setOnClickListener(this);
            binding.ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Dispatches on the tapped view's id. Ids other than the three registered views are
            // ignored.
            switch (view.getId()) {
                case R.id.tvWithdrawal:
                    bankInfoActivity.onWithdraw(getAdapterPosition());
                    break;
                case R.id.ivEdit:
                    bankInfoActivity.onEdit(getAdapterPosition());
                    break;
                case R.id.ivDelete:
                    bankInfoActivity.onDelete(getAdapterPosition());
                    break;
            }
        }
    }
}
