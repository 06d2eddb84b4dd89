/*
 * Declares typed fields for the two id views of activity_help_web_view, backArrow and tvSubTitle,
 * and static factories that either inflate the layout or bind an existing view; each factory
 * returns the generated subclass, which passes the found views to the protected constructor. The
 * component-free overloads forward DataBindingUtil.getDefaultComponent().
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_help_web_view that have ids, one final field each.
 */
public abstract class ActivityHelpWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextView tvSubTitle;

    protected ActivityHelpWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, TextView tvSubTitle) {
        // The base class receives the observed-field count; this layout observes none, so callers
        // pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_help_web_view through the library so the
        // result comes back as this binding type rather than a bare View.
        return ViewDataBinding.<ActivityHelpWebViewBinding>inflateInternal(inflater, R.layout.activity_help_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false; the caller must add the root
        // view to a container.
        return ViewDataBinding.<ActivityHelpWebViewBinding>inflateInternal(inflater, R.layout.activity_help_web_view, null, false, component);
    }

    public static ActivityHelpWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of activity_help_web_view; the cast to
        // this type relies on that.
        return (ActivityHelpWebViewBinding)bind(component, view, R.layout.activity_help_web_view);
    }
}
