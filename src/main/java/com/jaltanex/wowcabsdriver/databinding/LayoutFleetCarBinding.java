/*
 * Gives callers the fleet car layout's two TextViews through final fields and offers three ways
 * in: inflate under an optional parent, inflate detached, or bind a view that already exists.
 * Every path ends in ViewDataBinding with R.layout.layout_fleet_car, so bind expects a view
 * inflated from that layout. The view references come from the concrete subclass, which fills them
 * from its bindings array.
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
 * Typed view holder for R.layout.layout_fleet_car.
 */
public abstract class LayoutFleetCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvServiceModel;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * Both views arrive here once and are never reassigned. The subclass passes the service model
   * first, although the layout registers it second.
   */
  protected LayoutFleetCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvServiceModel, TextView tvServiceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceModel = tvServiceModel;
    this.tvServiceNumber = tvServiceNumber;
  }

  @NonNull
  public static LayoutFleetCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the view is added to root at once. The returned binding still wraps
   * the layout's own root, not the parent passed in.
   */
  @NonNull
  @Deprecated
  public static LayoutFleetCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFleetCarBinding>inflateInternal(inflater, R.layout.layout_fleet_car, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFleetCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFleetCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFleetCarBinding>inflateInternal(inflater, R.layout.layout_fleet_car, null, false, component);
  }

  /**
   * Falls back to the default component, which is null unless the app installed one through
   * DataBindingUtil.setDefaultComponent.
   */
  public static LayoutFleetCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFleetCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFleetCarBinding)bind(component, view, R.layout.layout_fleet_car);
  }
}
