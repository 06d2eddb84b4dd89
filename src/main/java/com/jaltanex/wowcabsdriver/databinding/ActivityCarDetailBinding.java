/*
 * Exposes the twelve id-bearing views of the car-detail layout as public final fields. They
 * include a back arrow, a remove Button, three TextViews, a SwipeRefreshLayout and three
 * LinearLayout plus RecyclerView pairs (remaining, pending, completed). The static factories
 * inflate R.layout.activity_car_detail or bind to an already inflated view through
 * ViewDataBinding. The overloads that omit the component substitute
 * DataBindingUtil.getDefaultComponent(). Views are located by a subclass before construction, so
 * this class only receives and stores them.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Holds the views of R.layout.activity_car_detail that have ids, one final field each.
 */
public abstract class ActivityCarDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final LinearLayout linCompleted;

    @NonNull
    public final LinearLayout linPending;

    @NonNull
    public final LinearLayout linRemaining;

    @NonNull
    public final RecyclerView rvCompleted;

    @NonNull
    public final RecyclerView rvPending;

    @NonNull
    public final RecyclerView rvRemaining;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvServiceType;

    /**
     * The parameters are listed by field name, not by layout position. Several share a type (three
     * LinearLayouts, three RecyclerViews, three TextViews), so a subclass that passes two of them
     * in the wrong order still compiles and silently crosses the fields.
     */
    protected ActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, Button btnRemove, LinearLayout linCompleted, LinearLayout linPending,
        LinearLayout linRemaining, RecyclerView rvCompleted, RecyclerView rvPending,
        RecyclerView rvRemaining, SwipeRefreshLayout swipeRefresh, TextView tvModel,
        TextView tvNumber, TextView tvServiceType) {
        // _localFieldCount tells the base class how many observable fields exist; the
        // implementation supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnRemove = btnRemove;
        this.linCompleted = linCompleted;
        this.linPending = linPending;
        this.linRemaining = linRemaining;
        this.rvCompleted = rvCompleted;
        this.rvPending = rvPending;
        this.rvRemaining = rvRemaining;
        this.swipeRefresh = swipeRefresh;
        this.tvModel = tvModel;
        this.tvNumber = tvNumber;
        this.tvServiceType = tvServiceType;
    }

    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the new view is attached to root. If false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is detached and carries no parent-derived layout
        // parameters.
        return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, null, false, component);
    }

    public static ActivityCarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast takes for granted that ViewDataBinding returns this class for
        // R.layout.activity_car_detail.
        return (ActivityCarDetailBinding)bind(component, view, R.layout.activity_car_detail);
    }
}
