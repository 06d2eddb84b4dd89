/*
 * Exposes the six id-bearing views of the change-mobile layout as public final fields: a back
 * arrow, a next Button, the number EditText, a flag ImageView, a ProgressBar and the tvCountyCode
 * TextView. Static factories inflate R.layout.activity_change_mobile or bind to an existing view
 * of it, and each one reaches ViewDataBinding with that layout id. The overloads without a
 * component hand over DataBindingUtil.getDefaultComponent(). A subclass locates the views and
 * passes them in, so the constructor only stores references.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_change_mobile that have ids, one final field each.
 */
public abstract class ActivityChangeMobileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etMobileNo;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCountyCode;

    /**
     * The parameters follow field-name order. backArrow and ivFlag are both ImageViews, so if a
     * caller swaps them the code still compiles and the fields point at the wrong views.
     */
    protected ActivityChangeMobileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, Button btnNext, EditText etMobileNo,
        ImageView ivFlag, ProgressBar progressBar, TextView tvCountyCode) {
        // _localFieldCount sets how many observable fields the base class will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnNext = btnNext;
        this.etMobileNo = etMobileNo;
        this.ivFlag = ivFlag;
        this.progressBar = progressBar;
        this.tvCountyCode = tvCountyCode;
    }

    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root. false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root, leaving the caller to place
        // it, for example with setContentView.
        return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, null, false, component);
    }

    public static ActivityChangeMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for R.layout.activity_change_mobile being of
        // this class.
        return (ActivityChangeMobileBinding)bind(component, view, R.layout.activity_change_mobile);
    }
}
