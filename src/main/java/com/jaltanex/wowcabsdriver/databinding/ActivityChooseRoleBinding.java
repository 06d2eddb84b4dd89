/*
 * Gives typed access to the next button, three CardViews and progress bar of the
 * activity_choose_role layout, set once by the protected constructor after a subclass has located
 * them. The inflate overloads create the tree from R.layout.activity_choose_role, and bind wraps a
 * tree that already exists. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_choose_role that have ids, one final field each.
 */
public abstract class ActivityChooseRoleBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CardView cardDriver;

    @NonNull
    public final CardView cardDrivercumOwner;

    @NonNull
    public final CardView cardOwner;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * ActivityChooseRoleBindingImpl passes btnNext from slot 4 and the cards from slots 1 to 3, so
     * this parameter order differs from the layout's order.
     */
    protected ActivityChooseRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, CardView cardDriver, CardView cardDrivercumOwner, CardView cardOwner,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cardDriver = cardDriver;
        this.cardDrivercumOwner = cardDrivercumOwner;
        this.cardOwner = cardOwner;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties this binding to activity_choose_role; root and
        // attachToRoot act as in LayoutInflater.
        return ViewDataBinding.<ActivityChooseRoleBinding>inflateInternal(inflater, R.layout.activity_choose_role, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the new tree is not attached anywhere.
        return ViewDataBinding.<ActivityChooseRoleBinding>inflateInternal(inflater, R.layout.activity_choose_role, null, false, component);
    }

    public static ActivityChooseRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for the root view of an activity_choose_role tree.
        return (ActivityChooseRoleBinding)bind(component, view, R.layout.activity_choose_role);
    }
}
