package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Binding of R.layout.activity_otpverify, whose screen is not in the code yet: no views with ids.
 */
public abstract class ActivityOtpverifyBinding extends ViewDataBinding {

    protected ActivityOtpverifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpverifyBinding>inflateInternal(inflater, R.layout.activity_otpverify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpverifyBinding>inflateInternal(inflater, R.layout.activity_otpverify, null, false, component);
    }

    public static ActivityOtpverifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtpverifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOtpverifyBinding)bind(component, view, R.layout.activity_otpverify);
    }
}
