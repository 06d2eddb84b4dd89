/*
 * Owner dashboard that fetches summary figures from the API and fills its count and revenue cards.
 * Once the view exists, it marks the dashboard entry in MainActivity's drawer, wires its listeners
 * and loads the data. Pull-to-refresh reloads unless a load is already running, which it detects
 * from the loading dialog. The status, earning and fleet cards each open their own activity, and
 * the drawer icon opens the host's drawer.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.Activity.DriverCarStatusActivity;
import com.jaltanex.wowcabsdriver.Activity.EarningActivity;
import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Activity.TrackFleetActivity;
import com.jaltanex.wowcabsdriver.Bean.DashboardPojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.FragmentDashboardBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends BaseFragment {

    FragmentDashboardBinding binding = null;


    public DashboardFragment() {
    }

    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).updateDrawer(MainActivity.FROM_DASHBOARD);
        setlisteners();
        getDashboard();
    }

    private void getDashboard() {
        Call<JsonObject> call;
        // The request carries an "XMLHttpRequest" header value and a bearer token read from shared
        // preferences under "access_token".
        call = RetrofitClient.getClient().create(ApiInterface.class).getOwnerDashboard("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));

        if (getActivity()!=null && isAdded()){
            customDialog.show();
        }
       call.enqueue(new Callback<JsonObject>() {
           @Override
           public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The response can arrive after the fragment has been detached, so it returns
                // before touching getString or the binding.
                if (getActivity()==null ||!isAdded()) return;
               customDialog.dismiss();
               binding.swipeRefresh.setRefreshing(false);

               if(response.body()!=null){

                   // When "Status" is true, the object under "ResultData" is parsed. When it is
                   // false, the text under "Message" is shown, but only if it is non-empty.
                   if (response.body().get("Status").getAsBoolean()) {
                       try {
                           if (isAdded()) {
                               JsonObject result = response.body().get("ResultData").getAsJsonObject();

                               DashboardPojo pojo = new Gson().fromJson(result,DashboardPojo.class);

                               // Active drivers are online plus in-ride, both parsed from strings;
                               // for example, "3" and "2" display as "5". A non-numeric value
                               // throws here, and the outer catch then leaves every later field
                               // unset.
                               String active=""+(Integer.parseInt(pojo.getOnlineProvider())+Integer.parseInt(pojo.getInrideProvider()));
                               binding.tvActive.setText(active);
                               binding.tvInActive.setText(pojo.getOfflineProvider());
                               binding.tvTotalFleet.setText(pojo.getCars());

                               binding.tvTotalRides.setText(getString(R.string.num_ride,""+pojo.getTotalrides()));
                               binding.tvCancelledRide.setText(getString(R.string.num_ride,""+pojo.getCancelRides()));
                               binding.tvCompletedRide.setText(getString(R.string.num_ride,""+pojo.getCompletedRides()));

                               // A null revenue shows as "0" in both the balance field and the
                               // total-earnings field.
                               if (pojo.getRevenue()!=null){
                                   try {
                                       double revenu=Double.parseDouble(pojo.getRevenue());
                                       binding.tvCurrentBal.setText(getString(R.string.rupee,""+pojo.getRevenue()));
                                       binding.tvTotalEarnings.setText(getString(R.string.rupee,""+pojo.getRevenue()));
                                   }catch (Exception e){
                                       e.printStackTrace();
                                       binding.tvCurrentBal.setText(getString(R.string.rupee,pojo.getRevenue()));
                                       binding.tvTotalEarnings.setText(getString(R.string.rupee,pojo.getRevenue()));
                                   }
                               }else {
                                   binding.tvCurrentBal.setText(getString(R.string.rupee,"0"));
                                   binding.tvTotalEarnings.setText(getString(R.string.rupee,"0"));
                               }


                           }
                       } catch (Exception e) {
                           // A parse failure is only logged to Crashlytics, so the screen can be
                           // left partly filled.
                           e.printStackTrace();
                           WowCabsApplication.crashlytics.log("" + e);
                       }

                   } else {
                       String error = response.body().get("Message").getAsString();
                       if (!error.isEmpty()) {
                           displayError(error);
                       }
                   }
               }

           }

           @Override
           public void onFailure(Call<JsonObject> call, Throwable t) {

               // On a network failure the loader and spinner are cleared and a generic network
               // error is shown, but only while the fragment is still attached.
               if (getActivity()==null ||!isAdded())return;
               customDialog.dismiss();
               binding.swipeRefresh.setRefreshing(false);
               displayError(getString(R.string.something_went_wrong_net));

           }
       });
    }

    private void setlisteners() {
        binding.carStatus.setOnClickListener(this);
        binding.ivDrawer.setOnClickListener(this);
        binding.cardEarning.setOnClickListener(this);
        binding.cardFleet.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The loading dialog doubles as an in-flight flag: while it shows, a pull only
                // stops the spinner, so requests are not duplicated.
                if (!customDialog.isShowing())
        getDashboard();
                else
                    binding.swipeRefresh.setRefreshing(false);
            }
        });


    }

    @Override
    public void onClick(View v) {
        // The three cards start their activities with a slide-in-from-right animation. The drawer
        // icon assumes the host is MainActivity.
        switch (v.getId()) {
            case R.id.carStatus:
                CommonUtils.redirectToActivity(mActivity, mActivity, DriverCarStatusActivity.class, false, null, 0);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.cardEarning:
                CommonUtils.redirectToActivity(mActivity, mActivity, EarningActivity.class, false, null, 0);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.cardFleet:
                CommonUtils.redirectToActivity(mActivity, mActivity, TrackFleetActivity.class, false, null, 0);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.ivDrawer:
//              open Drawer
                ((MainActivity)mActivity).openDrawer();
                break;
        }

    }
}
