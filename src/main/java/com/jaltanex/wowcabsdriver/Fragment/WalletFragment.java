/*
 * Shows the user's wallet balance and, when it is negative, offers a button that opens the payment
 * screen for that amount. onCreateView inflates the layout and wires the back and passbook clicks,
 * and it disables the drawer of the host, which is cast to MainActivity. onViewCreated then
 * requests the balance through IOUtils, choosing the owner or regular wallet endpoint from the
 * "is_owner" flag. The Gson-parsed reply sets the amount text and the state of the pay button. The
 * progress dialog is shown and dismissed only while the fragment is attached and its activity is
 * not finishing.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltanex.wowcabsdriver.Activity.DriverPassbookActivity;
import com.jaltanex.wowcabsdriver.Activity.MainActivity;
import com.jaltanex.wowcabsdriver.Activity.PaymentGatWay;
import com.jaltanex.wowcabsdriver.Bean.WalletPojo;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.FragmentWalletBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

public class WalletFragment extends BaseFragment {


    /**
     * Fragment's onAttach(Context) calls the deprecated onAttach(Activity) when the host is an
     * activity, so both fields are set before the view is created; this one feeds the
     * ConnectionHelper.
     */
    Activity activity;
    ConnectionHelper helper;
    /**
     * Connectivity is sampled once, when the view is built.
     */
    Boolean isInternet;
    Context context;
    FragmentWalletBinding binding;

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        // Must run after inflate, because it attaches click listeners to views in binding.
        findViewByIdAndInitialize();
        ((MainActivity) getActivity()).disableDrawer();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getWalletBalance();
    }

    public void findViewByIdAndInitialize() {
        // activity is set by now, because attach happens before onCreateView.
        helper = new ConnectionHelper(activity);
        isInternet = helper.isConnectingToInternet();

        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.viewPassbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the passbook screen with no extras and slides it in from the right.
                CommonUtils.redirectToActivity(mActivity, mActivity, DriverPassbookActivity.class, false, null, 0);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

            }
        });
    }

    private void getWalletBalance() {
        Log.e("Wallet", "getBAl");
        // The dialog is shown only for an attached fragment whose activity is still alive, the
        // same guard used for every dismiss below.
        if (isAdded() && getActivity() != null &&
                !getActivity().isFinishing())
            customDialog.show();


        try {
            JSONObject object = new JSONObject();
            IOUtils ioUtils = new IOUtils();
            // Owners read the owner wallet endpoint and everyone else reads the regular one.
            String service = SharedHelper.getBoolean(mActivity, "is_owner") ? URLHelper.WALLET_BALANCE_OWNER : URLHelper.WALLET_BALANCE;
            // The request is a GET with an empty JSON object as its body.
            ioUtils.sendCommonJSONObjectRequest(URLHelper.GET, "wallet", getActivity(), service, object, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    Gson g = new Gson();
                    WalletPojo pojo = g.fromJson(result, WalletPojo.class);
                    // Status arrives as a string and is compared case-insensitively; a false
                    // status or a missing total shows "0" and leaves the pay button unchanged.
                    if (pojo.getStatus().equalsIgnoreCase("true") && pojo.getResultData().getTotal() != null) {
                        binding.walletAmt.setText(pojo.getResultData().getTotal());
                        // Example: a total of "12.5" gives 12.5, which is above 0, so the button
                        // is dimmed to 0.4 and made unclickable; "0" gets the same state; "-40"
                        // enables the button and later passes "-40.0" to the payment screen.
                        final Double number = Double.parseDouble(pojo.getResultData().getTotal());
                        if (number > 0) {
                            binding.payNow.setVisibility(View.VISIBLE);
                            binding.payNow.setAlpha(.4f);
                            binding.payNow.setClickable(false);
                        }
                        if (number == 0) {
                            binding.payNow.setVisibility(View.VISIBLE);
                            binding.payNow.setAlpha(.4f);
                            binding.payNow.setClickable(false);
                        } else if (number < 0) {
                            binding.payNow.setVisibility(View.VISIBLE);
                            binding.payNow.setClickable(true);
                            binding.payNow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, PaymentGatWay.class);
                                    // The amount goes to the payment screen under the key "pay" as
                                    // a string with a minus sign, for example "-40.0".
                                    intent.putExtra("pay", "" + String.valueOf(number));
                                    startActivity(intent);
                                    // mActivity is finished right after the payment screen starts,
                                    // and the transition override is then applied through
                                    // getActivity().
                                    mActivity.finish();
                                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                                }
                            });

                        }

                    } else {
                        binding.walletAmt.setText("0");
                    }
                    // Dismissal happens at the end of the success path, after the UI has been
                    // updated.
                    if (isAdded() && getActivity() != null &&
                            !getActivity().isFinishing())
                        customDialog.dismiss();

                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String result) {
                    // A failed request only dismisses the dialog; the amount text and pay button
                    // keep their previous state.
                    if (isAdded() && getActivity() != null &&
                            !getActivity().isFinishing())
                        customDialog.dismiss();

                }
            });

        } catch (Exception e) {

            // Catches exceptions thrown while the request is being built or sent, so the dialog
            // does not stay on screen.
            if (isAdded() && getActivity() != null &&
                    !getActivity().isFinishing())
                customDialog.dismiss();

        }


    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


}
