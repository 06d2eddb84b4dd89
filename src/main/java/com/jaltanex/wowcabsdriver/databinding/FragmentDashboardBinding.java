/*
 * Gives the dashboard screen typed references to thirteen id-bearing views. These are a drawer
 * icon, a swipe-refresh container, two CardViews, and text views for fleet, car status, ride and
 * earning figures. Static factories inflate R.layout.fragment_dashboard or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding, which builds the instance and passes
 * the found views to the protected constructor. The fields are final, so a binding always points
 * at the same view objects.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.fragment_dashboard; fields in alphabetical order.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView carStatus;

  @NonNull
  public final CardView cardEarning;

  @NonNull
  public final CardView cardFleet;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCancelledRide;

  @NonNull
  public final TextView tvCompletedRide;

  @NonNull
  public final TextView tvCurrentBal;

  @NonNull
  public final TextView tvInActive;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalFleet;

  @NonNull
  public final TextView tvTotalRides;

  /**
   * Thirteen views arrive in alphabetical order, carStatus first and tvTotalRides last. The
   * subclass must cast and pass them in exactly this order, since they bind by position.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carStatus, CardView cardEarning, CardView cardFleet, ImageView ivDrawer,
      SwipeRefreshLayout swipeRefresh, TextView tvActive, TextView tvCancelledRide,
      TextView tvCompletedRide, TextView tvCurrentBal, TextView tvInActive, TextView tvTotalEarnings,
      TextView tvTotalFleet, TextView tvTotalRides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carStatus = carStatus;
    this.cardEarning = cardEarning;
    this.cardFleet = cardFleet;
    this.ivDrawer = ivDrawer;
    this.swipeRefresh = swipeRefresh;
    this.tvActive = tvActive;
    this.tvCancelledRide = tvCancelledRide;
    this.tvCompletedRide = tvCompletedRide;
    this.tvCurrentBal = tvCurrentBal;
    this.tvInActive = tvInActive;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalFleet = tvTotalFleet;
    this.tvTotalRides = tvTotalRides;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout_ attributes resolve against it; attachToRoot true
    // also adds the inflated tree to that parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from its layout_
    // attributes until it is attached somewhere.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Wraps an existing view; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from R.layout.fragment_dashboard, since the result is cast to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
