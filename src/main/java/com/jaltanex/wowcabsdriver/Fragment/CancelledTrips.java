/*
 * Screen that lists trips through OngoingAdapter over a list that starts empty and is not filled
 * in this class. It shows an offline message when there is no internet, shows a title bar when the
 * "toolbar" argument is set, and its back arrow pops the fragment back stack. GoToBeginActivity
 * logs the user out by restarting the app at the splash screen.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Activity.SplashScreen;
import com.jaltanex.wowcabsdriver.Bean.CurrentTrip;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.OngoingAdapter;
import com.jaltanex.wowcabsdriver.databinding.FragmentCancelledTripsBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;

import java.util.ArrayList;

public class CancelledTrips extends BaseFragment {
    FragmentCancelledTripsBinding binding;
    ArrayList<CurrentTrip> list=new ArrayList<>();
    OngoingAdapter adapter;
    ConnectionHelper helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentCancelledTripsBinding.inflate(inflater, container, false);

        adapter=new OngoingAdapter(mActivity, list,false);
        binding.recyclerView.setAdapter(adapter);

        // The connection check runs once per view creation, so coming back online does not hide
        // the error until the view is rebuilt.
        if (!CommonUtils.isInternetAvailable(mActivity)){
            binding.tvError.setText(getString(R.string.net_trip_err));
            binding.errorLayout.setVisibility(View.VISIBLE);

        }
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        Bundle bundle=getArguments();
        String toolbar=null;
        if (bundle!=null){
            toolbar=bundle.getString("toolbar");
        }
        // The title bar is shown only for a non-empty "toolbar" argument. A missing bundle, a
        // missing key or an empty string all keep the layout's default visibility.
        if (toolbar!=null && toolbar.length()>0){
            binding.lnrTitle.setVisibility(View.VISIBLE);
        }

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both branches only stop the refresh spinner, so a pull here does not reload
                // anything.
                if (customDialog != null && customDialog.isShowing()) {
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void GoToBeginActivity() {
        // The R.string.False text is stored under "loggedIn" before the restart, so the splash
        // screen starts from a logged-out state.
        SharedHelper.putKey(mActivity, "loggedIn", mActivity.getResources().getString(R.string.False));
        Intent mainIntent = new Intent(mActivity, SplashScreen.class);
        // NEW_TASK together with CLEAR_TASK wipes the back stack, so pressing Back cannot return
        // to this logged-in screen.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(mainIntent);
        mActivity.finish();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
