/*
 * Gives typed, final references to the six views of the activity_base layout: a base container
 * frame, a floating frame, a collapsed image, a share view, a trash area and a remove icon. The
 * static inflate and bind overloads add DataBindingUtil.getDefaultComponent() when no component is
 * given. They then build or look up the binding for R.layout.activity_base through
 * ViewDataBinding. The protected constructor only stores views that a subclass finds and passes
 * in.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Abstract; a subclass must find the six views and pass them to the constructor in parameter
 * order.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView collapsedIv;

    /**
     * A FrameLayout, so views added here stack in the same frame unless given their own gravity or
     * margins.
     */
    @NonNull
    public final FrameLayout flBaseContainer;

    @NonNull
    public final FrameLayout flFloating;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final RelativeLayout rlShareFloatingView;

    @NonNull
    public final RelativeLayout rlTrashLayout;

    /**
     * flBaseContainer and flFloating share a type, as do the two ImageViews and the two
     * RelativeLayouts, so swapped arguments would compile yet bind the wrong views.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView collapsedIv, FrameLayout flBaseContainer, FrameLayout flFloating,
        ImageView ivRemove, RelativeLayout rlShareFloatingView, RelativeLayout rlTrashLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedIv = collapsedIv;
        this.flBaseContainer = flBaseContainer;
        this.flFloating = flFloating;
        this.ivRemove = ivRemove;
        this.rlShareFloatingView = rlShareFloatingView;
        this.rlTrashLayout = rlTrashLayout;
    }

    /**
     * Forwards with the default component; when attachToRoot is true, the inflated tree joins
     * root.
     */
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must attach the returned root
        // itself.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    /**
     * The view must come from an inflated activity_base layout for the two-argument form's cast to
     * succeed.
     */
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
    }
}
