/*
 * Exposes the splash screen's four id'd views as final fields and provides the static inflate and
 * bind entry points for R.layout.activity_splash. The overloads without a component add the
 * default one and defer to the deprecated forms. Those forms call into ViewDataBinding with the
 * layout id.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.scalablevideoview.ScalableVideoView;

/**
 * Holds the views of R.layout.activity_splash that have ids, one final field each.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGetStarted;

    @NonNull
    public final LinearLayout linButtons;

    @NonNull
    public final TextView tvOpenCustomer;

    /**
     * ScalableVideoView is this app's own class from its scalablevideoview package, not an Android
     * widget.
     */
    @NonNull
    public final ScalableVideoView videoView;

    /**
     * Views arrive in alphabetical field order; the subclass maps each one from its slot.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetStarted, LinearLayout linButtons, TextView tvOpenCustomer,
        ScalableVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetStarted = btnGetStarted;
        this.linButtons = linButtons;
        this.tvOpenCustomer = tvOpenCustomer;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules apply: the tree joins root only when root is non-null and
        // attachToRoot is true.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library to build the binding for this layout id and casts it to this type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
