/*
 * Exposes four text views of R.layout.layout_rides_earning, named for date, day, earnings and
 * rides, as public final fields in alphabetical order, and a concrete subclass sets each one
 * exactly once through the protected constructor. Callers get an instance from the inflate
 * overloads, which build the views, or from bind, which wraps views that already exist. Each path
 * ends in a library call with R.layout.layout_rides_earning, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.layout_rides_earning; fields in alphabetical order.
 */
public abstract class LayoutRidesEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvRides;

  protected LayoutRidesEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDay, TextView tvEarn, TextView tvRides) {
    // The root and the local field count go to the superclass before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEarn = tvEarn;
    this.tvRides = tvRides;
  }

  @NonNull
  public static LayoutRidesEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRidesEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new tree its layout params, and attachToRoot decides whether it is also added
    // to root.
    return ViewDataBinding.<LayoutRidesEarningBinding>inflateInternal(inflater, R.layout.layout_rides_earning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRidesEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRidesEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params, so the caller must attach and size
    // it.
    return ViewDataBinding.<LayoutRidesEarningBinding>inflateInternal(inflater, R.layout.layout_rides_earning, null, false, component);
  }

  public static LayoutRidesEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRidesEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast expects a view from
    // R.layout.layout_rides_earning.
    return (LayoutRidesEarningBinding)bind(component, view, R.layout.layout_rides_earning);
  }
}
