/*
 * Lists a car's documents and picks one of four row layouts from each document's status.
 * getItemViewType maps a status to a view type: "REJECT" gives 0, "ASSESSING" gives 2, "ACTIVE"
 * gives 3, and anything else gives 1, the upload row. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the document name plus, for rejected rows, a reason. Only
 * rejected and upload rows pass card taps to the listener, which may be null. When a document has
 * no name, the context must be a BaseActivity, because the name is then looked up through
 * getDocName.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Activity.BaseActivity;
import com.jaltanex.wowcabsdriver.Bean.CarPojo;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ItemCompletedStatusBinding;
import com.jaltanex.wowcabsdriver.databinding.ItemPendingStatusBinding;
import com.jaltanex.wowcabsdriver.databinding.ItemRejectedStatusBinding;
import com.jaltanex.wowcabsdriver.databinding.ItemRemainingStatusBinding;

import java.util.ArrayList;

public class CarDocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<CarPojo> list;
    Context context;
    OnItemClickListener listener;

    public CarDocumentsAdapter(Context context, ArrayList<CarPojo> list, OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener  = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // These cases must stay in step with the numbers returned by getItemViewType; a view type
        // outside 0 to 3 returns null.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_rejected_status, parent, false);
                // The view is inflated without being attached to the parent, so getRootView
                // returns the inflated view itself.
                return new RejectedHolder(view.getRootView());
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_pending_status, parent, false);
                return new PendingHolder(view.getRootView());
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_completed_status, parent, false);
                return new CompletedHolder(view.getRootView());
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_remaining_status, parent, false);
                return new UploadHolder(view.getRootView());
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the embedded document's name when it is present and non-empty. Otherwise it casts
        // the context to BaseActivity and looks the name up by document_id.
        String name = "";
        if (list.get(position).getDocument() != null && list.get(position).getDocument().getName() != null && !list.get(position).getDocument().getName().isEmpty())
            name = list.get(position).getDocument().getName();
        else
            name = ((BaseActivity) (context)).getDocName(list.get(position).getDocument_id());
        if (holder instanceof RejectedHolder) {
            RejectedHolder rejectedHolder = ((RejectedHolder) holder);
            rejectedHolder.binding.tvname.setText(name);
            // A missing or empty reject reason is replaced with a fixed prompt, so a recycled
            // rejected row never shows another document's reason.
            if (list.get(position).getReject_reason() != null && !list.get(position).getReject_reason().isEmpty()) {
                rejectedHolder.binding.tvRejectReason.setText(list.get(position).getReject_reason());
            } else {
                rejectedHolder.binding.tvRejectReason.setText("Needs your Attentions");
            }
        } else if (holder instanceof UploadHolder) {
            UploadHolder uploadHolder = ((UploadHolder) holder);
            uploadHolder.binding.tvname.setText(name);
        } else if (holder instanceof PendingHolder) {
            PendingHolder pendingHolder = ((PendingHolder) holder);
            pendingHolder.binding.tvname.setText(name);
        } else if (holder instanceof CompletedHolder) {
            CompletedHolder completedHolder = ((CompletedHolder) holder);
            completedHolder.binding.tvname.setText(name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Statuses are compared ignoring case, so "active" gives 3. A null or unrecognised status
        // falls through to 1, the upload row.
        if (list.get(position).getStatus() != null && list.get(position).getStatus().equalsIgnoreCase("ASSESSING"))
            return 2;

        if (list.get(position).getStatus() != null && list.get(position).getStatus().equalsIgnoreCase("ACTIVE"))
            return 3;

        if (list.get(position).getStatus() != null && list.get(position).getStatus().equalsIgnoreCase("REJECT"))
            return 0;

        return 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Rejected rows forward card taps with their adapter position so the user can act on the
     * document.
     */
    public class RejectedHolder extends RecyclerView.ViewHolder {
        ItemRejectedStatusBinding binding;

        public RejectedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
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
     * Upload rows forward card taps in the same way as rejected rows.
     */
    public class UploadHolder extends RecyclerView.ViewHolder {
        ItemRemainingStatusBinding binding;

        public UploadHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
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
     * Assessing and active rows only show the name and register no click handler.
     */
    public class PendingHolder extends RecyclerView.ViewHolder {
        ItemPendingStatusBinding binding;

        public PendingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class CompletedHolder extends RecyclerView.ViewHolder {
        ItemCompletedStatusBinding binding;

        public CompletedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
