/*
 * Exposes three views of the drivercarstatus_layout layout as final public fields: the ImageView
 * backArrow, the RecyclerView rcvRides and the SwipeRefreshLayout swipeRefresh. The binding comes
 * from inflating that layout or from wrapping a view already built from it. Overloads lacking a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one. Those deprecated overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout reference, so the reference is written in exactly three
 * places.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.drivercarstatus_layout; fields in alphabetical order.
 */
public abstract class DrivercarstatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView rcvRides;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass must pass backArrow, rcvRides and swipeRefresh in this order. The three types
   * differ, so a misplaced view fails its cast in the subclass.
   */
  protected DrivercarstatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, RecyclerView rcvRides, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.rcvRides = rcvRides;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static DrivercarstatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivercarstatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrivercarstatusLayoutBinding>inflateInternal(inflater, R.layout.drivercarstatus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrivercarstatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivercarstatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<DrivercarstatusLayoutBinding>inflateInternal(inflater, R.layout.drivercarstatus_layout, null, false, component);
  }

  public static DrivercarstatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrivercarstatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding found for the view is of another class.
    return (DrivercarstatusLayoutBinding)bind(component, view, R.layout.drivercarstatus_layout);
  }
}
