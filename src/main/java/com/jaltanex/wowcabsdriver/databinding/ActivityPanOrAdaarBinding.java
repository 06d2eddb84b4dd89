/*
 * Gives callers direct references to six views of the activity_pan_or_adaar layout: two title text
 * views, a relative layout, two image views and a progress bar. The static inflate and bind
 * methods forward R.layout.activity_pan_or_adaar to the data binding library. The library builds
 * the concrete subclass and passes the views it located into the protected constructor. All fields
 * are final and annotated non-null, so they stay fixed for the lifetime of the binding.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_pan_or_adaar that have ids, one final field each.
 */
public abstract class ActivityPanOrAdaarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnCapture;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleHindi;

    /**
     * Types come from the layout: btnCapture is a RelativeLayout and btnNext an ImageView, so
     * callers reach them through View and ImageView methods, not Button ones.
     */
    protected ActivityPanOrAdaarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnCapture, ImageView btnNext, ImageView ivImage, ProgressBar progressBar,
        TextView tvTitle, TextView tvTitleHindi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCapture = btnCapture;
        this.btnNext = btnNext;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvTitleHindi = tvTitleHindi;
    }

    @NonNull
    public static ActivityPanOrAdaarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPanOrAdaarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPanOrAdaarBinding>inflateInternal(inflater, R.layout.activity_pan_or_adaar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPanOrAdaarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPanOrAdaarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent null and attach false, so the root comes back detached and its own layout
        // parameters are not resolved against a container.
        return ViewDataBinding.<ActivityPanOrAdaarBinding>inflateInternal(inflater, R.layout.activity_pan_or_adaar, null, false, component);
    }

    public static ActivityPanOrAdaarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPanOrAdaarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type.
        return (ActivityPanOrAdaarBinding)bind(component, view, R.layout.activity_pan_or_adaar);
    }
}
