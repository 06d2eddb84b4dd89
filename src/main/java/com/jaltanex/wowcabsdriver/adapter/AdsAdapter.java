/*
 * Shows advertisements in a RecyclerView and binds each AdPojo from filterList into a layout_ads
 * row. Each row gets a Glide-loaded logo and header image, a title, a description and a points
 * label, and video ads also get a timer. The constructor points listAds and filterList at the same
 * list. getFilter later swaps filterList for a list of ads whose type matches the constraint,
 * refreshes the rows and passes the result to the activity's manageList. Card taps go to the
 * listener passed to setOnItemClickListener, which must be set before any card is tapped because
 * the click handler calls it directly.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaltanex.wowcabsdriver.Activity.AdsListActivity;
import com.jaltanex.wowcabsdriver.Bean.AdPojo;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.LayoutAdsBinding;

import java.util.ArrayList;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.ViewHolder> {
    private ArrayList<AdPojo> listAds;
    /**
     * Rows are bound from this list and getItemCount counts it, so after filtering the adapter
     * shows only the filtered subset while listAds keeps every ad.
     */
    public ArrayList<AdPojo> filterList;
    private AdsListActivity mActivity;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public AdsAdapter(ArrayList<AdPojo> list, AdsListActivity activity) {
        this.listAds = list;
        // Both fields refer to the same list object until a filter result is published, so changes
        // to the caller's list show in both until then.
        this.filterList = list;
        this.mActivity = activity;
    }

    @Override
    public AdsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ads, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdsAdapter.ViewHolder holder, int position) {
        holder.binding.civCompnyLogo.setVisibility(View.VISIBLE);
        holder.binding.tvTitle.setVisibility(View.VISIBLE);
        // The logo first loads at one tenth size and shows bg_home while loading or when the load
        // fails.
        Glide.with(mActivity).load(filterList.get(position).getAgency_logo()).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.bg_home).error(R.drawable.bg_home)).into(holder.binding.civCompnyLogo);
        holder.binding.tvTitle.setText(filterList.get(position).getName().trim());
        // The description falls back to an empty string when it is null, so a recycled row never
        // keeps the previous ad's text.
        String data = "";
        if (filterList.get(position).getAdvertisementDescription() != null)
            data = filterList.get(position).getAdvertisementDescription().trim();
        holder.binding.tvDesc.setText(data);
        // Video ads show the timer and play icon and use the thumbnail URL as the header image.
        // Other ads load the link URL into the header and hide both views, resetting any
        // visibility a recycled holder kept.
        if (AdsListActivity.TYPE_VIDEO.equalsIgnoreCase(filterList.get(position).getAdvertisement_type())) {
            String adTimer = "";
            if (filterList.get(position).getAdvertisementTime() != null) {
                // Reads the time as colon-separated parts and shows the second and third parts,
                // after the first when it is not zero. For example, "00:01:30.500" becomes
                // "01:30", with the fraction after the dot dropped, and "01:05:30" stays whole.
                try {
                    String[] hhmm = filterList.get(position).getAdvertisementTime().split(":");
                    String mm = "00";
                    // A time with only two parts, such as "01:30", fails when index 2 is read, and
                    // the catch below then shows the raw string.
                    if (hhmm.length > 1)
                        mm = hhmm[2].split("\\.")[0];
                    String hh = "0";
                    if (hhmm.length > 0)
                        hh = hhmm[0].matches("0*") ? hhmm[1] : hhmm[0] + ":" + hhmm[1];
                    adTimer = hh + ":" + mm;
                } catch (Exception e) {
                    adTimer = filterList.get(position).getAdvertisementTime();
                }

            } else {
                adTimer = "0:00";
            }
            holder.binding.tvTimer.setText(adTimer);
            holder.binding.tvTimer.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(filterList.get(position).getThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.bg_home).error(R.drawable.bg_home)).into(holder.binding.headImage);
        } else {
            Glide.with(mActivity).load(filterList.get(position).getLinkUrl()).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.bg_home).error(R.drawable.bg_home)).into(holder.binding.headImage);
            holder.binding.tvTimer.setVisibility(View.GONE);
            holder.binding.ivPlay.setVisibility(View.GONE);
        }

        // A missing or empty price is shown as "0" inside the avaialble_points string.
        String price_preview = filterList.get(position).getPrice_preview();
        if (price_preview == null || price_preview.isEmpty()) {
            price_preview = "0";
        }
        holder.binding.tvPoints.setText(mActivity.getString(R.string.avaialble_points, price_preview));
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Returns a new Filter on each call; performFiltering runs on the Filter's worker thread, and
     * publishResults runs on the UI thread.
     */
    public android.widget.Filter getFilter() {
        return new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<AdPojo> list;
                String filterString = constraint.toString();
                list = new ArrayList<>();
                // An empty constraint copies every ad, which restores the unfiltered list.
                if (filterString.isEmpty()) {
                    list.addAll(listAds);
                } else {
                    // An ad matches only when its whole type equals the constraint, ignoring case.
                    // An ad with a null type never matches a non-empty constraint.
                    for (AdPojo user : listAds) {
                        if (user.getAdvertisement_type() != null)
                            if (user.getAdvertisement_type().toLowerCase().equalsIgnoreCase(filterString.toLowerCase()))
                                list.add(user);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is replaced before notifyDataSetChanged so the redraw counts and binds
                // the new subset. The activity then receives the same filtered list.
                filterList = (ArrayList<AdPojo>) results.values;
                notifyDataSetChanged();
                mActivity.manageList(filterList);
            }
        };
    }

    /**
     * Binds the row layout through data binding and reports the holder's current adapter position
     * to the shared listener when a card is tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LayoutAdsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }


}
