/*
 * Shows a list of profile document statuses, choosing one of four row layouts for each item from
 * its status text and its uploaded flag. getItemViewType maps each item to a code (0 rejected, 1
 * still to upload, 2 being assessed, 3 active). onCreateViewHolder inflates the matching layout
 * into a holder, and onBindViewHolder fills that holder after checking its class. Clicks on
 * rejected, upload and pending cards, and on the pending row's delete icon, go to the one shared
 * listener with the adapter position. Completed rows have no click handler.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.ProfileStatus;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ItemCompletedStatusBinding;
import com.jaltanex.wowcabsdriver.databinding.ItemPendingStatusBinding;
import com.jaltanex.wowcabsdriver.databinding.ItemRejectedStatusBinding;
import com.jaltanex.wowcabsdriver.databinding.ItemRemainingStatusBinding;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ProfileStatus> list;
    OnItemClickListener listener;
    /**
     * Set only by the three-argument constructor; when true, rows still to upload mark mandatory
     * items with a red asterisk.
     */
    boolean isCar = false;


    /**
     * Leaves isCar false, so no row gets an asterisk.
     */
    public StatusAdapter(ArrayList<ProfileStatus> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;

    }

    public StatusAdapter(ArrayList<ProfileStatus> list, OnItemClickListener listener, boolean isCar) {
        this.list = list;
        this.listener = listener;
        this.isCar = isCar;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The codes match getItemViewType, which only returns 0 to 3, so the default branch is not
        // reached through that method.
        switch (viewType) {
            case 0:
                View remaining = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rejected_status, parent, false);
                return new RejectedHolder(remaining.getRootView());

            case 1:
                View upload = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remaining_status, parent, false);
                return new UploadHolder(upload.getRootView());

            case 2:
                View rejected = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_status, parent, false);
                return new PendingHolder(rejected.getRootView());

            case 3:
                View completed = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_status, parent, false);
                return new CompletedHolder(completed.getRootView());


            default:

                return null;
        }
    }

    /**
     * Builds an HTML fragment as a plain string, which callers pass to Html.fromHtml. For text
     * "Front ", colour "#000000" and isBold false the result is <font color=#000000>Front </font>;
     * with isBold true it is wrapped in <b>…</b>.
     */
    private String getColoredSpanned(String text, String color, boolean isBold) {
        String input = "<font color=" + color + ">" + text + "</font>";

        if (isBold)
            input = "<b>" + input + "</b>";

        return input;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /*

          0 -> Rejected
          1 -> Upload
          2 -> Pending
          3 -> Completed
         */

        String name = list.get(position).getName();

        // Only the displayed text changes; the item's stored name is left as is. The match ignores
        // case, so "car front" also becomes "Vehicle Front".
        if (name.equalsIgnoreCase("Car Front"))
            name = "Vehicle Front";
        else if (name.equalsIgnoreCase("Car Back"))
            name = "Vehicle Back";

        if (holder instanceof RejectedHolder) {
            ((RejectedHolder) holder).binding.tvname.setText(name);
            // Both branches set the text, so a recycled holder never keeps an earlier row's
            // reason; a null or empty reason gets the generic message.
            if (list.get(position).getReject_reason() != null && !list.get(position).getReject_reason().isEmpty())
            ((RejectedHolder) holder).binding.tvRejectReason.setText(list.get(position).getReject_reason());
            else
                ((RejectedHolder) holder).binding.tvRejectReason.setText("Needs your Attentions");



        } else if (holder instanceof UploadHolder) {

            // Only a car item that is mandatory uses the HTML path; every other upload row gets
            // the plain name.
            if (isCar) {

                if (list.get(position).isIs_mandatory()) {
                    // For the name "Vehicle Front" this gives black "Vehicle Front " followed by a
                    // bold red "*".
                    String mandatory = getColoredSpanned(name + " ", "#000000", false) + getColoredSpanned("*", "#f44236", true);

                    ((UploadHolder) holder).binding.tvname.setText(Html.fromHtml(mandatory));
                }else {
                    ((UploadHolder) holder).binding.tvname.setText(name);
                }




            }
            else {
                ((UploadHolder) holder).binding.tvname.setText(name);
            }

        } else if (holder instanceof PendingHolder) {


            ((PendingHolder) holder).binding.tvname.setText(name);


        } else if (holder instanceof CompletedHolder) {

            ((CompletedHolder) holder).binding.tvname.setText(name);

        }


    }

    /**
     * The status is compared ignoring case, and each of ASSESSING, ACTIVE and REJECT counts only
     * when isIsUploaded is true. A null status, any other status, or an item that is not uploaded
     * falls through to 1. For example, status "reject" with uploaded false gives 1, so the item
     * shows the upload row instead of the rejected one.
     */
    @Override
    public int getItemViewType(int position) {
/*
  0 - Rejected
  1 - Remaining (need to Upload)
  2 - Pending
  3 - Completed
 */
        if (list.get(position).getStatus() != null && list.get(position).getStatus().equalsIgnoreCase("ASSESSING") && list.get(position).isIsUploaded()) {
            return 2;
        } else if (list.get(position).getStatus() != null && list.get(position).getStatus().equalsIgnoreCase("ACTIVE") && list.get(position).isIsUploaded()) {
            return 3;
        } else if (list.get(position).getStatus() != null && list.get(position).getStatus().equalsIgnoreCase("REJECT") && list.get(position).isIsUploaded()) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for code 1, items still to be uploaded.
     */
    public class UploadHolder extends RecyclerView.ViewHolder {

        ItemRemainingStatusBinding binding;

        public UploadHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // getAdapterPosition is read at click time, so the position stays current after the
            // list shifts; it is NO_POSITION (-1) while the row is being removed.
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemClick(view, getAdapterPosition());

                }
            });


        }
    }

    /**
     * Holder for code 2. The card and the delete icon report through the same listener, which
     * tells them apart by the view it receives.
     */
    public class PendingHolder extends RecyclerView.ViewHolder {

        ItemPendingStatusBinding binding;

        public PendingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);


            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemClick(view, getAdapterPosition());

                }
            });

            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null)
                        listener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Holder for code 3; it sets no click handler.
     */
    public class CompletedHolder extends RecyclerView.ViewHolder {

        ItemCompletedStatusBinding binding;


        public CompletedHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);


        }
    }

    /**
     * Holder for code 0; tapping its card reports the position to the listener.
     */
    public class RejectedHolder extends RecyclerView.ViewHolder {

        ItemRejectedStatusBinding binding;


        public RejectedHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemClick(view, getAdapterPosition());

                }
            });
        }
    }
}
