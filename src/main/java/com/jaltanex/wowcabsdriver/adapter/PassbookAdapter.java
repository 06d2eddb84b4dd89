/*
 * Shows passbook transactions in a RecyclerView as rows with a date, description, payment mode,
 * credit, debit and balance. onBindViewHolder builds the date from the getDate, getMonth, getYear
 * and getTime helpers. Each helper parses the transaction timestamp and shifts it by the
 * "default_timezone" offset from SharedHelper before formatting. Rows alternate between two
 * background colours by position.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.PassBook;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.PassbookItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PassbookAdapter extends RecyclerView.Adapter<PassbookAdapter.MyViewHolder> {

    /**
     * The caller's list, kept by reference.
     */
    private List<PassBook.ResultBean> list;
    Context mActivity;

    public PassbookAdapter(List<PassBook.ResultBean> list, Context mActivity) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.passbook_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // item and list.get(position) are the same entry.
        PassBook.ResultBean item = list.get(position);
        String date = list.get(position).getTransaction_date();
        try {
            // Shows "dd-MM-yyyy", a line break, then "hh:mm a". Date and time are both shifted by
            // the stored timezone offset.
            String created_date = getDate(date) + "-" + getMonth(date) + "-" + getYear(date) + "\n" + getTime(date, "hh:mm a");
            // With offset "+05:30", a timestamp at 22:00:00 moves to 03:30 the next day, so both
            // the date line and the time line show that later day.
            holder.binding.lblDate.setText(created_date);
        } catch (Exception e) {
            e.printStackTrace();
            // If the timestamp does not parse, the raw transaction_date string is shown instead.
            holder.binding.lblDate.setText(item.getTransaction_date());
        }

        // A null or empty description shows "-".
        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.binding.lblDescrption.setText(item.getDescription());
        } else {
            holder.binding.lblDescrption.setText("-");
        }

        // The payment mode follows the same rule and falls back to "-".
        if (item.getPayment_mode() != null && !item.getPayment_mode().isEmpty()) {
            holder.binding.lblModeOfPayment.setText(item.getPayment_mode());
        } else {
            holder.binding.lblModeOfPayment.setText("-");
        }

        // Credit, debit and balance are shown exactly as the item returns them, with no
        // formatting.
        holder.binding.lblCredit.setText(item.getCredit());
        holder.binding.lblDebit.setText(item.getDebit());
        holder.binding.lblBalance.setText(item.getBalance());

        // Even positions are white and odd ones use background_color, so row 0 is white and row 1
        // is shaded.
        if (position % 2 == 0)
            holder.binding.linBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        else
            holder.binding.linBg.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.background_color));
    }

    private String getMonth(String date) throws ParseException {
        // Returns a two-digit numeric month such as "07", not a month name.
        return getTime(date, "MM");
    }

    private String getDate(String date) throws ParseException {
        return getTime(date, "dd");
    }

    private String getYear(String date) throws ParseException {
        return getTime(date, "yyyy");
    }

    /**
     * Adds the "default_timezone" offset, e.g. "+05:30" adds 5 hours 30 minutes, and formats the
     * result with the given pattern. An empty value or any parse failure leaves the time unshifted.
     */
    private String getTime(String date, String pattern) throws ParseException {
        // Parsing uses Locale.ENGLISH. A timestamp not in "yyyy-MM-dd HH:mm:ss" form throws
        // ParseException out of getTime, and onBindViewHolder catches it.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date1 = null;
        date1 = format.parse(date);

        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        try {
            String defaultTimeZone = SharedHelper.getKey(mActivity, "default_timezone");


            defaultTimeZone = defaultTimeZone.replaceAll("\\+", "");
            String[] split = defaultTimeZone.split(":");

            int hour = 00;
            int min = 00;

            if (!defaultTimeZone.isEmpty()) {
                if (split.length > 0)
                    hour = Integer.valueOf(split[0]);
                if (split.length > 1)
                    min = split[0].startsWith("-") ? -Integer.valueOf(split[1]) : Integer.valueOf(split[1]);
            }
            // Calendar addition rolls over the day, month and year as needed.
            c.add(Calendar.HOUR, hour);
            c.add(Calendar.MINUTE, min);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Output formatting uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(c.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        PassbookItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
