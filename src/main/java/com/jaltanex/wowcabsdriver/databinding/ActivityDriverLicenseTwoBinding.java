/*
 * Exposes four views of the activity_driver_license_two layout, the same field names and classes
 * as ActivityDriverLicenseBinding but tied to R.layout.activity_driver_license_two. The protected
 * constructor sets them once from views a subclass has found. The static inflate overloads build
 * the tree and its binding from that layout, bind wraps a tree already built, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_driver_license_two that have ids, one final field each.
 */
public abstract class ActivityDriverLicenseTwoBinding extends ViewDataBinding {

    /**
     * This is a RelativeLayout, so any cast that fills it needs the layout's btnCapture view to be
     * that class.
     */
    @NonNull
    public final RelativeLayout btnCapture;

    /**
     * This is an ImageView, not a Button.
     */
    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only subclasses can call this, since it is protected, so these fields are set exactly once,
     * here.
     */
    protected ActivityDriverLicenseTwoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout btnCapture, ImageView btnNext, ImageView ivImage,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCapture = btnCapture;
        this.btnNext = btnNext;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityDriverLicenseTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDriverLicenseTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDriverLicenseTwoBinding>inflateInternal(inflater, R.layout.activity_driver_license_two, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDriverLicenseTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDriverLicenseTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, passing null and false.
        return ViewDataBinding.<ActivityDriverLicenseTwoBinding>inflateInternal(inflater, R.layout.activity_driver_license_two, null, false, component);
    }

    public static ActivityDriverLicenseTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDriverLicenseTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an
        // activity_driver_license_two tree.
        return (ActivityDriverLicenseTwoBinding)bind(component, view, R.layout.activity_driver_license_two);
    }
}
