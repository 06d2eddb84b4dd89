/*
 * Exposes the back arrow and the two choice rows of the add-fleet-selection layout as public final
 * fields. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Every path reaches ViewDataBinding with R.layout.activity_add_fleet_selection. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The constructor
 * does no lookups: a subclass resolves the views first and passes them in.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_add_fleet_selection that have ids, one final field each.
 */
public abstract class ActivityAddFleetSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final RelativeLayout rlCar;

    @NonNull
    public final RelativeLayout rlDriver;

    /**
     * Only stores the given views. The argument order, backArrow, rlCar, rlDriver, is the contract
     * every subclass call must follow.
     */
    protected ActivityAddFleetSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, RelativeLayout rlCar, RelativeLayout rlDriver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.rlCar = rlCar;
        this.rlDriver = rlDriver;
    }

    @NonNull
    public static ActivityAddFleetSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new layout is added to root at once or only takes
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFleetSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFleetSelectionBinding>inflateInternal(inflater, R.layout.activity_add_fleet_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFleetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFleetSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose parent-derived
        // layout parameters are not applied.
        return ViewDataBinding.<ActivityAddFleetSelectionBinding>inflateInternal(inflater, R.layout.activity_add_fleet_selection, null, false, component);
    }

    public static ActivityAddFleetSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFleetSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // This relies on the binding that ViewDataBinding returns for this layout id being of this
        // class.
        return (ActivityAddFleetSelectionBinding)bind(component, view, R.layout.activity_add_fleet_selection);
    }
}
