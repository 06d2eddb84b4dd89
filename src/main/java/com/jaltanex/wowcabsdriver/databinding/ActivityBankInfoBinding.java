/*
 * Gives typed, final references to the six views of the activity_bank_info layout. The inflate and
 * bind overloads follow the same chain: the shorter forms add
 * DataBindingUtil.getDefaultComponent() and forward to ones that call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_bank_info. The protected
 * constructor stores the views that ActivityBankInfoBindingImpl finds and passes in.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract; ActivityBankInfoBindingImpl supplies the lookup and the empty rebind logic.
 */
public abstract class ActivityBankInfoBinding extends ViewDataBinding {

    /**
     * An ImageView in this layout, while the advanced profile binding types its backArrow as a
     * RelativeLayout.
     */
    @NonNull
    public final ImageView backArrow;

    /**
     * The Material FloatingActionButton, so its type comes from the Material library and not the
     * platform widgets.
     */
    @NonNull
    public final FloatingActionButton btnAddAccount;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final TextView noData;

    /**
     * Sits inside swipeRefresh, per the slot order in the Impl table (3 for swipeRefresh, 4 for
     * rvAccounts); the refresh gesture is handled by the parent.
     */
    @NonNull
    public final RecyclerView rvAccounts;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are positional and follow the field order; the Impl's casts must list them in the
     * same order.
     */
    protected ActivityBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, FloatingActionButton btnAddAccount, LinearLayout linTop,
        TextView noData, RecyclerView rvAccounts, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnAddAccount = btnAddAccount;
        this.linTop = linTop;
        this.noData = noData;
        this.rvAccounts = rvAccounts;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Forwards with the default component; attachToRoot decides whether the new tree joins root.
     */
    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller owns adding the returned root view.
        return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_bank_info layout for the cast in the
     * two-argument form to succeed.
     */
    public static ActivityBankInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBankInfoBinding)bind(component, view, R.layout.activity_bank_info);
    }
}
