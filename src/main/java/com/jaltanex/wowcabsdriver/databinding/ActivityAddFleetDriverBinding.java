/*
 * Exposes the three id-bearing views of the add-fleet-driver layout as public final fields, and
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_fleet_driver. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views in the tree and hands them to
 * the constructor, so the fields can be read as soon as a factory returns.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_add_fleet_driver that have ids, one final field each.
 */
public abstract class ActivityAddFleetDriverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button btnRequest;

    @NonNull
    public final EditText etUniqueCode;

    /**
     * The views arrive already found, and the constructor only stores them. A subclass must
     * therefore pass them in this parameter order: backArrow, btnRequest, etUniqueCode.
     */
    protected ActivityAddFleetDriverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, Button btnRequest, EditText etUniqueCode) {
        // _localFieldCount is the number of observable fields the binding watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnRequest = btnRequest;
        this.etUniqueCode = etUniqueCode;
    }

    @NonNull
    public static ActivityAddFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and the caller attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFleetDriverBinding>inflateInternal(inflater, R.layout.activity_add_fleet_driver, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFleetDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root view comes back detached and without parent-derived
        // layout parameters. This suits passing it to setContentView.
        return ViewDataBinding.<ActivityAddFleetDriverBinding>inflateInternal(inflater, R.layout.activity_add_fleet_driver, null, false, component);
    }

    public static ActivityAddFleetDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFleetDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for this layout id is of this type.
        return (ActivityAddFleetDriverBinding)bind(component, view, R.layout.activity_add_fleet_driver);
    }
}
