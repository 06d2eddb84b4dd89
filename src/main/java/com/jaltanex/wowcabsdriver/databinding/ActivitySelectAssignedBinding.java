/*
 * Binds the select-assigned layout and exposes its eleven id-bearing views as final fields. They
 * are two buttons, two LinearLayout sections, two RecyclerViews, a menu icon, a notification
 * RelativeLayout, a count text, a SwipeRefreshLayout and a no-data text. Callers either inflate
 * R.layout.activity_select_assigned through one of the four inflate overloads or attach to an
 * existing root with bind. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in the library's
 * inflateInternal or bind with the same layout id.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_select_assigned that have ids, one final field each.
 */
public abstract class ActivitySelectAssignedBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddCar;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final LinearLayout linAlready;

    @NonNull
    public final LinearLayout linAvailable;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RecyclerView rvAlreadyInService;

    @NonNull
    public final RecyclerView rvAvaiableCars;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNoData;

    /**
     * Views arrive in alphabetical field order. btnAddCar comes first here, although the subclass
     * reads it from the slot of the id btn_add_car, so the field name and the id differ.
     */
    protected ActivitySelectAssignedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnAddCar, Button btnContinue, LinearLayout linAlready,
        LinearLayout linAvailable, ImageView menuIcon, RelativeLayout rlNotification,
        RecyclerView rvAlreadyInService, RecyclerView rvAvaiableCars,
        SwipeRefreshLayout swipeRefresh, TextView tvCount, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCar = btnAddCar;
        this.btnContinue = btnContinue;
        this.linAlready = linAlready;
        this.linAvailable = linAvailable;
        this.menuIcon = menuIcon;
        this.rlNotification = rlNotification;
        this.rvAlreadyInService = rvAlreadyInService;
        this.rvAvaiableCars = rvAvaiableCars;
        this.swipeRefresh = swipeRefresh;
        this.tvCount = tvCount;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivitySelectAssignedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; the four-argument overload uses attachToRoot to decide whether
        // root adopts the new tree or only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectAssignedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectAssignedBinding>inflateInternal(inflater, R.layout.activity_select_assigned, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectAssignedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectAssignedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, leaving the new tree detached.
        return ViewDataBinding.<ActivitySelectAssignedBinding>inflateInternal(inflater, R.layout.activity_select_assigned, null, false, component);
    }

    public static ActivitySelectAssignedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectAssignedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that is the root of activity_select_assigned.
        return (ActivitySelectAssignedBinding)bind(component, view, R.layout.activity_select_assigned);
    }
}
