/*
 * Declares the handle for the earning driver layout: four public TextViews fixed at construction,
 * plus static factories. The factories either inflate the layout or wrap a view already inflated
 * from it. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. The twin hands R.layout.layout_earning_driver to
 * ViewDataBinding, which creates the binding for that layout id.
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
 * Typed view holder for R.layout.layout_earning_driver.
 */
public abstract class LayoutEarningDriverBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRides;

  @NonNull
  public final TextView tvTotal;

  /**
   * Subclasses must pass the views in this parameter order (cash, name, rides, total), not in
   * layout order. _localFieldCount is the number of observed fields, and it is zero for the
   * subclass in this package.
   */
  protected LayoutEarningDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCash, TextView tvName, TextView tvRides, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCash = tvCash;
    this.tvName = tvName;
    this.tvRides = tvRides;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEarningDriverBinding>inflateInternal(inflater, R.layout.layout_earning_driver, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, attachToRoot is forced to false. The root's layout_ attributes get no
   * LayoutParams until the caller adds the view to a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEarningDriverBinding>inflateInternal(inflater, R.layout.layout_earning_driver, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout, such as a recycled list row. The result
   * of the runtime lookup is cast to this type.
   */
  public static LayoutEarningDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEarningDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEarningDriverBinding)bind(component, view, R.layout.layout_earning_driver);
  }
}
