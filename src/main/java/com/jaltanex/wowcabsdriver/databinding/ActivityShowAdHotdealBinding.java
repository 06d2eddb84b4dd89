/*
 * Gives the hot-deal ad screen typed access to its six id'd views, plus the factories that create
 * or attach that binding. Every inflate overload funnels into inflateInternal with
 * R.layout.activity_show_ad_hotdeal. Both bind overloads go to the inherited bind with that same
 * id, so all entry points resolve to the same layout.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_show_ad_hotdeal that have ids, one final field each.
 */
public abstract class ActivityShowAdHotdealBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelAd;

    /**
     * rlNext and rlPrev are RelativeLayouts, not Button instances.
     */
    @NonNull
    public final RelativeLayout rlNext;

    @NonNull
    public final RelativeLayout rlPrev;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvMRP;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are in alphabetical field order, which differs from the slot order the subclass
     * reads: rlNext comes second here but sits in slot 5.
     */
    protected ActivityShowAdHotdealBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cancelAd, RelativeLayout rlNext, RelativeLayout rlPrev,
        TabLayout tabLayout, TextView tvMRP, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAd = cancelAd;
        this.rlNext = rlNext;
        this.rlPrev = rlPrev;
        this.tabLayout = tabLayout;
        this.tvMRP = tvMRP;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityShowAdHotdealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the deprecated four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAdHotdealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when root is non-null and attachToRoot is true, as with
        // LayoutInflater.
        return ViewDataBinding.<ActivityShowAdHotdealBinding>inflateInternal(inflater, R.layout.activity_show_ad_hotdeal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowAdHotdealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAdHotdealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and gets no
        // parent layout params.
        return ViewDataBinding.<ActivityShowAdHotdealBinding>inflateInternal(inflater, R.layout.activity_show_ad_hotdeal, null, false, component);
    }

    public static ActivityShowAdHotdealBinding bind(@NonNull View view) {
        // For a view already inflated from activity_show_ad_hotdeal.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowAdHotdealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShowAdHotdealBinding)bind(component, view, R.layout.activity_show_ad_hotdeal);
    }
}
