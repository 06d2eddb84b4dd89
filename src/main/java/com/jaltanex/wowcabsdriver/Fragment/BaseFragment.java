/*
 * Base fragment that gives subclasses a shared loading dialog, connection helper, cached document
 * types, analytics and a database root, all created in onCreate, so none of them can be used
 * before that runs. It also offers three popup styles. Warning and error share one dialog field,
 * so only one of them is on screen at a time and a new one is dropped while another is showing.
 * The success popup is separate and closes itself after two seconds. When the view is destroyed,
 * both tracked dialogs are dismissed so they do not outlive the screen.
 */
package com.jaltanex.wowcabsdriver.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaltanex.wowcabsdriver.Bean.DocumentType;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.CustomDialog;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.AlertDialogBinding;
import com.jaltanex.wowcabsdriver.databinding.RedDialogBinding;
import com.jaltanex.wowcabsdriver.databinding.SuccessDialogBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class BaseFragment extends Fragment implements View.OnClickListener {
    public Activity mActivity;
    public CustomDialog customDialog;
    public ConnectionHelper helper;
    public ArrayList<DocumentType> listDocType;
    private Dialog successDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is captured once here. Subclasses use mActivity in their view
        // callbacks, so those callbacks depend on this onCreate having run first.
        mActivity=getActivity();
        customDialog = new CustomDialog(getActivity());

        helper = new ConnectionHelper(getActivity());

        // The document-type list is read from shared preferences under the key "DocumentType". It
        // is a snapshot taken at creation and is not refreshed afterwards.
        listDocType=SharedHelper.getList(getActivity(),"DocumentType");

        mFirebaseAnalytics=FirebaseAnalytics.getInstance(mActivity);
        mDatabase = FirebaseDatabase.getInstance().getReference();
    }


    public void displaySuccess(String title, String msg) {
        if (getActivity()==null)return;
        Dialog dialog = new Dialog(getActivity());
        // Only the most recent success dialog is kept, so onDestroyView can dismiss it. An earlier
        // success dialog still on screen is no longer tracked.
        successDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SuccessDialogBinding binding = SuccessDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This inset drawable replaces the background set above. It leaves 20 px transparent
        // margins on the left and right, so the match-parent window does not touch the screen
        // edges.
        InsetDrawable inset = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20, 0, 20, 0);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.tvError.setText(msg);
        binding.tvTitle.setText(title);

        // new Handler() binds to the calling thread's looper, so this must be called on the main
        // thread. The dismiss is skipped once the dialog is no longer showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 2000);
        // A dialog is shown only while the activity is alive, because showing a window on a
        // finishing or destroyed activity fails with a bad-token error.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (!dialog.isShowing()) dialog.show();
        }


    }

    private Dialog dialog;
    public void displayWarning(final String title, final String msg) {
        // A second warning or error that arrives while the shared dialog is visible is dropped,
        // not queued.
        if (dialog!=null && dialog.isShowing())
            return;

        if (getActivity()==null)return;

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        InsetDrawable inset = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20, 0, 20, 0);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.tvError.setText(msg);
        binding.tvTitle.setText(title);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (!dialog.isShowing()) dialog.show();
        }
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    protected DatabaseReference mDatabase;
    /**
     * Forwards to the analytics instance created in onCreate, so calling it before onCreate runs
     * would hit a null field.
     */
    public void logEvent(String key,Bundle bundle){
        mFirebaseAnalytics.logEvent(key, bundle);
    }

    public void displayError(final String msg) {
        // This uses the same field and guard as displayWarning, so an error and a warning never
        // stack.
        if (dialog!=null && dialog.isShowing())
            return;

        if (getActivity()==null)return;

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RedDialogBinding binding = RedDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        InsetDrawable inset = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20, 0, 20, 0);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().setGravity(Gravity.CENTER);
        binding.tvError.setText(msg);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (!dialog.isShowing()) dialog.show();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the shared and success dialogs when the view goes, so they do not outlive the screen.
        // Failures are only logged to Crashlytics.
        try {
            if (dialog!=null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (successDialog!=null && successDialog.isShowing()) {
                successDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
            WowCabsApplication.crashlytics.log(e+"");
        }
    }



    @Override
    public void onClick(View v) {

    }
}
