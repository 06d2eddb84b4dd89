/*
 * Holds the ten id'd views of the activity_driver_detail layout, one ImageView, two Buttons, a
 * RatingBar and six TextViews, which a subclass finds in the tree and passes to the protected
 * constructor. The static inflate methods build the tree from R.layout.activity_driver_detail and
 * return its binding, and bind wraps a tree that is already inflated. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_driver_detail that have ids, one final field each.
 */
public abstract class ActivityDriverDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final Button btnTransferPoints;

    /**
     * ActivityDriverDetailBindingImpl fills this from slot 4 of its mapped array.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvCancelledRide;

    @NonNull
    public final TextView tvCompletedRide;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTotalEarning;

    @NonNull
    public final TextView tvTotalReq;

    /**
     * Parameters are in alphabetical order. The subclass reorders its slots to match, and a
     * mismatch would put a view in the wrong field or fail the cast.
     */
    protected ActivityDriverDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, Button btnRemove, Button btnTransferPoints,
        RatingBar ratingBar, TextView tvCancelledRide, TextView tvCompletedRide, TextView tvEmail,
        TextView tvName, TextView tvTotalEarning, TextView tvTotalReq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnRemove = btnRemove;
        this.btnTransferPoints = btnTransferPoints;
        this.ratingBar = ratingBar;
        this.tvCancelledRide = tvCancelledRide;
        this.tvCompletedRide = tvCompletedRide;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvTotalEarning = tvTotalEarning;
        this.tvTotalReq = tvTotalReq;
    }

    @NonNull
    public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDriverDetailBinding>inflateInternal(inflater, R.layout.activity_driver_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root of the tree is left unattached.
        return ViewDataBinding.<ActivityDriverDetailBinding>inflateInternal(inflater, R.layout.activity_driver_detail, null, false, component);
    }

    public static ActivityDriverDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDriverDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of an activity_driver_detail tree, because the result is cast to
        // this type.
        return (ActivityDriverDetailBinding)bind(component, view, R.layout.activity_driver_detail);
    }
}
