/*
 * Typed handle on the switch_car_activity layout, holding its back arrow, save button,
 * pull-to-refresh container and recycler list as final fields filled once by the subclass
 * constructor. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads
 * reach bind, each with that layout id and, in the short forms, DataBindingUtil's default
 * component. The library builds the implementation, and these methods only cast it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.switch_car_activity; fields in alphabetical order.
 */
public abstract class SwitchCarActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView rcvRides;

  @NonNull
  public final Button save;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters arrive in field-name order (backArrow, rcvRides, save, swipeRefresh), which the
   * implementation's casts follow.
   */
  protected SwitchCarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, RecyclerView rcvRides, Button save, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.rcvRides = rcvRides;
    this.save = save;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SwitchCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot moot: the view returns unattached.
    return ViewDataBinding.<SwitchCarActivityBinding>inflateInternal(inflater, R.layout.switch_car_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and false.
    return ViewDataBinding.<SwitchCarActivityBinding>inflateInternal(inflater, R.layout.switch_car_activity, null, false, component);
  }

  public static SwitchCarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchCarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from switch_car_activity casts cleanly; bind finds the binding by that
    // layout id.
    return (SwitchCarActivityBinding)bind(component, view, R.layout.switch_car_activity);
  }
}
