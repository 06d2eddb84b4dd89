/*
 * Exposes the single id-bearing view of the retry layout, llContinue, and offers the usual ways to
 * create or attach the binding. The inflate overloads build a new tree from
 * R.layout.activity_retry, while bind adopts an existing one. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() down to the ones that take it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_retry that have ids, one final field each.
 */
public abstract class ActivityRetryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContinue;

    protected ActivityRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContinue = llContinue;
    }

    @NonNull
    public static ActivityRetryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form. With attachToRoot true the tree is added to root;
        // otherwise root, which may be null, only serves for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetryBinding>inflateInternal(inflater, R.layout.activity_retry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the caller is responsible for placing the returned
        // root view.
        return ViewDataBinding.<ActivityRetryBinding>inflateInternal(inflater, R.layout.activity_retry, null, false, component);
    }

    public static ActivityRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_retry tree.
        return (ActivityRetryBinding)bind(component, view, R.layout.activity_retry);
    }
}
