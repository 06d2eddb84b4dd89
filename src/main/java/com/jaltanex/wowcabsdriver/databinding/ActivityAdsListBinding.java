/*
 * Exposes the nine id-bearing views of the ads-list layout as public final fields. These are a
 * back arrow, five LinearLayout rows, a SwipeRefreshLayout, a RecyclerView and the tvNoAds
 * TextView. Static factories inflate R.layout.activity_ads_list or bind to an existing view of it,
 * and all of them go through ViewDataBinding. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and supplies them, so this
 * class only holds references and never searches the tree.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_ads_list that have ids, one final field each.
 */
public abstract class ActivityAdsListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rlGif;

    @NonNull
    public final LinearLayout rlHome;

    @NonNull
    public final LinearLayout rlHotDeals;

    @NonNull
    public final LinearLayout rlSurvey;

    @NonNull
    public final LinearLayout rlVideo;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvNoAds;

    /**
     * The parameters are ordered by field name, not by position in the layout. A subclass must
     * line its arguments up with this list, including the five LinearLayouts of the same type,
     * where a swap would not be caught by the compiler.
     */
    protected ActivityAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, RecyclerView recyclerView, LinearLayout rlGif, LinearLayout rlHome,
        LinearLayout rlHotDeals, LinearLayout rlSurvey, LinearLayout rlVideo,
        SwipeRefreshLayout swipeRefresh, TextView tvNoAds) {
        // _localFieldCount sets how many observable fields the base class tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.recyclerView = recyclerView;
        this.rlGif = rlGif;
        this.rlHome = rlHome;
        this.rlHotDeals = rlHotDeals;
        this.rlSurvey = rlSurvey;
        this.rlVideo = rlVideo;
        this.swipeRefresh = swipeRefresh;
        this.tvNoAds = tvNoAds;
    }

    @NonNull
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout joins root immediately. Otherwise root only shapes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdsListBinding>inflateInternal(inflater, R.layout.activity_ads_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflation without a parent leaves the view detached and ignores parent layout
        // parameters, as is usual for activity content.
        return ViewDataBinding.<ActivityAdsListBinding>inflateInternal(inflater, R.layout.activity_ads_list, null, false, component);
    }

    public static ActivityAdsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding returned for R.layout.activity_ads_list being an
        // ActivityAdsListBinding.
        return (ActivityAdsListBinding)bind(component, view, R.layout.activity_ads_list);
    }
}
