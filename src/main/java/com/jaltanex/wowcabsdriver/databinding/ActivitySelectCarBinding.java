/*
 * Binds the car selection layout, giving direct fields for its apply button, cancel icon, car
 * RecyclerView, SwipeRefreshLayout and no-data text. An instance comes either from inflating
 * R.layout.activity_select_car or from bind on an existing root. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(). The fields are set once in the
 * constructor and never change.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_select_car that have ids, one final field each.
 */
public abstract class ActivitySelectCarBinding extends ViewDataBinding {

    @NonNull
    public final Button btnApply;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView rvCars;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvNoData;

    /**
     * Takes views in alphabetical field order, so a subclass must map slot numbers to this order;
     * for example, btnApply comes first even though its id sits in slot 5.
     */
    protected ActivitySelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnApply, ImageView ivCancel, RecyclerView rvCars, SwipeRefreshLayout swipeRefresh,
        TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.ivCancel = ivCancel;
        this.rvCars = rvCars;
        this.swipeRefresh = swipeRefresh;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Library inflation returns the subclass registered for this layout id. attachToRoot
        // chooses between adding the tree to root and only using root's layout parameters.
        return ViewDataBinding.<ActivitySelectCarBinding>inflateInternal(inflater, R.layout.activity_select_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached, so the caller places the returned root.
        return ViewDataBinding.<ActivitySelectCarBinding>inflateInternal(inflater, R.layout.activity_select_car, null, false, component);
    }

    public static ActivitySelectCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result; view must be the root of activity_select_car.
        return (ActivitySelectCarBinding)bind(component, view, R.layout.activity_select_car);
    }
}
