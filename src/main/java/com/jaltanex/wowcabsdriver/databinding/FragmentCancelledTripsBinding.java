/*
 * Gives the cancelled-trips screen typed references to its six id-bearing views. It also provides
 * static factories that either inflate R.layout.fragment_cancelled_trips or wrap a view already
 * inflated from it. All six factories end in ViewDataBinding, which produces the instance and
 * hands the found views to the protected constructor. Callers then read the public final fields
 * instead of looking views up by id.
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
 * Typed view holder for R.layout.fragment_cancelled_trips; fields in alphabetical order.
 */
public abstract class FragmentCancelledTripsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout lnrTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvError;

  /**
   * The subclass passes views it has already found and cast. Arguments bind by position, so they
   * must follow this alphabetical parameter list rather than the layout order, or a view lands in
   * the wrong field.
   */
  protected FragmentCancelledTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, LinearLayout errorLayout, LinearLayout lnrTitle,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.errorLayout = errorLayout;
    this.lnrTitle = lnrTitle;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentCancelledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the new root view; with true, the
    // inflated tree is also added under root.
    return ViewDataBinding.<FragmentCancelledTripsBinding>inflateInternal(inflater, R.layout.fragment_cancelled_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelledTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelledTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes do not become layout params until a
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentCancelledTripsBinding>inflateInternal(inflater, R.layout.fragment_cancelled_trips, null, false, component);
  }

  public static FragmentCancelledTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelledTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from this layout; the cast relies on the library returning a binding
    // of this type for that layout id.
    return (FragmentCancelledTripsBinding)bind(component, view, R.layout.fragment_cancelled_trips);
  }
}
