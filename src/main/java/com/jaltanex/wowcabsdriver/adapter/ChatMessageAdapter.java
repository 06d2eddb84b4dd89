/*
 * Shows a chat conversation with two row layouts. Messages whose sender id equals userId use the
 * right-side layout, view type 1, and all others use the left-side layout, view type 0.
 * onBindViewHolder casts the holder to the class chosen by onCreateViewHolder and fills in the
 * cleaned message text and a formatted time.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.ChatModel;
import com.jaltanex.wowcabsdriver.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ChatMessageAdapter extends RecyclerView.Adapter {
    private ArrayList<ChatModel> chatModelArrayList;
    private String userId;

    public ChatMessageAdapter(ArrayList<ChatModel> chatModelArrayList, String userId) {
        this.chatModelArrayList = chatModelArrayList;
        this.userId = userId;
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is an exact, case-sensitive match against the id passed to the
        // constructor.
        if (chatModelArrayList.get(position).getSenderId().equals(userId))
            return 1;
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_right_item, parent, false);
            RightViewHolder holder = new RightViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_left_item, parent, false);
            LeftViewHolder holder = new LeftViewHolder(view);
            return holder;
        }
    }

    /**
     * Treats ts as milliseconds since the epoch and formats it on a 12-hour clock, so 13:05 local
     * time gives "01:05 PM". The AM/PM marker follows the default locale, and any exception yields
     * an empty string.
     */
    private String getTime(long ts){
        try{
            Calendar calendar=Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(ts);
            return DateFormat.format("hh:mm a",calendar).toString();
        }catch (Exception e){
            return "";
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Trimming first removes leading and trailing newlines, and inner newlines become spaces,
        // so "Hi\nthere\n" is shown as "Hi there".
        String message = chatModelArrayList.get(position).getMessage().trim().replaceAll("\n", " ");
        if (holder instanceof RightViewHolder) {
            ((RightViewHolder) holder).tvRightMessage.setText(message);
            ((RightViewHolder) holder).tvTime.setText(getTime(chatModelArrayList.get(position).getTimeStamp()));
        } else {
            ((LeftViewHolder) holder).tvLeftMessage.setText(message);
            ((LeftViewHolder) holder).tvTime.setText(getTime(chatModelArrayList.get(position).getTimeStamp()));
        }
    }

    @Override
    public int getItemCount() {
        return chatModelArrayList.size();
    }


    /**
     * Both holders look up a view with the id tvTime, each within its own inflated layout.
     */
    private class RightViewHolder extends RecyclerView.ViewHolder {
        TextView tvRightMessage,tvTime;

        private RightViewHolder(View itemView) {
            super(itemView);
            tvRightMessage=itemView.findViewById(R.id.chat_tvUserRight);
            tvTime=itemView.findViewById(R.id.tvTime);

        }
    }

    private class LeftViewHolder extends RecyclerView.ViewHolder {
        TextView tvLeftMessage,tvTime;
        private LeftViewHolder(View itemView) {
            super(itemView);
            tvLeftMessage=itemView.findViewById(R.id.chat_tvUserLeft);
            tvTime=itemView.findViewById(R.id.tvTime);
        }
    }
}
