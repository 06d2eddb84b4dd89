/*
 * Declares the typed views of activity_help_sub and the static ways to get them: the inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, the bind overloads wrap a
 * view already inflated, and both end in the generated subclass, which fills backArrow, rvList and
 * tvSubTitle through the protected constructor. Overloads without a component pass on
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_help_sub that have ids, one final field each.
 */
public abstract class ActivityHelpSubBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSubTitle;

    protected ActivityHelpSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, RecyclerView rvList, TextView tvSubTitle) {
        // _localFieldCount sizes the base class's tracking of observed fields; the subclass passes
        // 0 since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.rvList = rvList;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ActivityHelpSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only lends layout parameters and the returned view is
        // left unattached; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpSubBinding>inflateInternal(inflater, R.layout.activity_help_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent means the root view gets no layout parameters from a container until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityHelpSubBinding>inflateInternal(inflater, R.layout.activity_help_sub, null, false, component);
    }

    public static ActivityHelpSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding class; the cast assumes the
        // view is the root of activity_help_sub.
        return (ActivityHelpSubBinding)bind(component, view, R.layout.activity_help_sub);
    }
}
