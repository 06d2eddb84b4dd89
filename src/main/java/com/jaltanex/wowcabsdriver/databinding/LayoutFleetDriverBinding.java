/*
 * Handle for the fleet driver layout, exposing its mobile and name TextViews as final fields.
 * Callers obtain it by inflating the layout, with or without a parent, or by binding a view
 * already inflated from it. The non-deprecated overloads differ from their twins only in supplying
 * DataBindingUtil.getDefaultComponent(). The twins pass the layout id to ViewDataBinding, which
 * builds the matching binding.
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
 * Typed view holder for R.layout.layout_fleet_driver.
 */
public abstract class LayoutFleetDriverBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete subclass supplies tvMobile before tvName even though the layout registers tvName
   * first, so any new field must keep this alphabetical parameter order.
   */
  protected LayoutFleetDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as given, so an explicit argument here replaces the
   * DataBindingUtil default for this one binding.
   */
  @NonNull
  @Deprecated
  public static LayoutFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFleetDriverBinding>inflateInternal(inflater, R.layout.layout_fleet_driver, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFleetDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFleetDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFleetDriverBinding>inflateInternal(inflater, R.layout.layout_fleet_driver, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one, which suits recycled list rows that
   * were inflated from this layout.
   */
  public static LayoutFleetDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFleetDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFleetDriverBinding)bind(component, view, R.layout.layout_fleet_driver);
  }
}
