/*
 * Shows the notifications of one type, filtered from the host NotificationActivity's mainList and
 * sorted newest first. The type comes from the fragment arguments and selects the adapter: type 1
 * uses NotificiationAdapter, types 2 and 3 use OfferNotificiationAdapter, and other values get no
 * adapter. updateList refilters into a list the adapter already holds, both when the view is
 * created and when the fragment becomes visible to the user, so changes to mainList show up at
 * those points.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltanex.wowcabsdriver.Activity.NotificationActivity;
import com.jaltanex.wowcabsdriver.Helper.Notification;
import com.jaltanex.wowcabsdriver.adapter.NotificiationAdapter;
import com.jaltanex.wowcabsdriver.adapter.OfferNotificiationAdapter;
import com.jaltanex.wowcabsdriver.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NotificationFragment extends BaseFragment {
    FragmentNotificationBinding binding;

    /**
     * Stays 0 when no arguments were set, a value that gets no adapter.
     */
    int type;
    NotificiationAdapter adapter;
    OfferNotificiationAdapter offerAdapter;
    /**
     * Shared by reference with whichever adapter was created, so updateList clears and refills it
     * in place and never replaces it.
     */
    ArrayList<Notification> listNotifications = new ArrayList<>();

    public static NotificationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            type = getArguments().getInt("type", 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAdapter();
        updateList();
    }

    public void updateList() {
        listNotifications.clear();
        // The cast requires the host activity to be NotificationActivity.
        for (int i = 0; i < ((NotificationActivity) mActivity).mainList.size(); i++) {
            if (type == ((NotificationActivity) mActivity).mainList.get(i).getType())
                listNotifications.add(((NotificationActivity) mActivity).mainList.get(i));
        }

        Collections.sort(listNotifications, new Comparator<Notification>() {
            @Override
            public int compare(Notification o1, Notification o2) {
                // The arguments are reversed so the sort is descending; a date-time of 200 comes
                // before one of 100.
                return Long.valueOf(o2.getDateTime()).compareTo(Long.valueOf(o1.getDateTime()));
            }
        });

        // The adapter in use is notified here, and only then is the empty view toggled.
        if (adapter != null || offerAdapter != null) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            if (offerAdapter != null)
                offerAdapter.notifyDataSetChanged();

            if (listNotifications.size() == 0) {
                binding.noNotifications.setVisibility(View.VISIBLE);
            } else {
                binding.noNotifications.setVisibility(View.GONE);
            }
        }
    }

    private void setAdapter() {
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(mActivity));

        // Any type other than 1, 2 or 3 leaves the RecyclerView without an adapter.
        if (type == 1) {
            adapter = new NotificiationAdapter(listNotifications);
            binding.rvNotification.setAdapter(adapter);
        } else if (type == 2 || type == 3) {
            offerAdapter = new OfferNotificiationAdapter(listNotifications);
            binding.rvNotification.setAdapter(offerAdapter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The framework can call this before the view exists, so the list is rebuilt only once the
        // view is created and the fragment is attached.
        if (isVisibleToUser && getView() != null && isAdded()) {
            updateList();
        }
    }
}
