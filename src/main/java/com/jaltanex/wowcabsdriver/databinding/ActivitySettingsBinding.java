/*
 * Binds the settings layout and exposes five views as final fields: its back arrow, the autostart
 * and battery-optimisation buttons, a LinearLayout and a RelativeLayout. Instances are obtained by
 * inflating R.layout.activity_settings or by bind on an already inflated root. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_settings that have ids, one final field each.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button btnAutostart;

    @NonNull
    public final Button btnBatteryOpt;

    @NonNull
    public final LinearLayout linAutoStart;

    @NonNull
    public final RelativeLayout rlBatteryOpt;

    /**
     * Views come in alphabetical field order, and _localFieldCount is the number of observed
     * fields the subclass tracks.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, Button btnAutostart, Button btnBatteryOpt, LinearLayout linAutoStart,
        RelativeLayout rlBatteryOpt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnAutostart = btnAutostart;
        this.btnBatteryOpt = btnBatteryOpt;
        this.linAutoStart = linAutoStart;
        this.rlBatteryOpt = rlBatteryOpt;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent of the new tree or only provides
        // layout parameters; the library picks the concrete subclass from the layout id.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Creates a detached tree, which is what inflate(inflater) relies on.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of activity_settings.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
