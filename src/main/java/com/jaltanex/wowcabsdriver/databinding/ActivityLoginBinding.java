/*
 * Declares the five typed view fields of activity_login, from ivFlag to tvCountyCode, and the
 * static factories that produce the binding: inflate overloads build the layout, bind overloads
 * wrap an existing view, and both return the generated subclass, which fills the fields through
 * the protected constructor. Factories without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_login that have ids, one final field each.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final EditText mobileNo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCountyCode;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFlag, Button loginBtn, EditText mobileNo, ProgressBar progressBar,
        TextView tvCountyCode) {
        // Fields are assigned after the base constructor and are final, so each keeps the view
        // found at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.loginBtn = loginBtn;
        this.mobileNo = mobileNo;
        this.progressBar = progressBar;
        this.tvCountyCode = tvCountyCode;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root has no container layout parameters yet.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library creates; the cast assumes the view's
        // layout is activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
