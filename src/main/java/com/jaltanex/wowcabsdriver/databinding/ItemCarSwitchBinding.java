/*
 * Gives typed access to the two ImageViews and one TextView of R.layout.item_car_switch. It
 * provides static ways to get a binding, either by inflating a fresh tree or by wrapping an
 * existing view. Overloads that lack a component supply DataBindingUtil's default one and forward
 * to the deprecated overloads, which call ViewDataBinding with the layout id fixed.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.item_car_switch; fields in alphabetical order.
 */
public abstract class ItemCarSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvVehicleNo;

  /**
   * Stores the views in alphabetical order (ivDelete, ivRadio, tvVehicleNo), as the subclass
   * passes them.
   */
  protected ItemCarSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivRadio, TextView tvVehicleNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRadio = ivRadio;
    this.tvVehicleNo = tvVehicleNo;
  }

  @NonNull
  public static ItemCarSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarSwitchBinding>inflateInternal(inflater, R.layout.item_car_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view comes back detached with no container
    // layout parameters.
    return ViewDataBinding.<ItemCarSwitchBinding>inflateInternal(inflater, R.layout.item_car_switch, null, false, component);
  }

  public static ItemCarSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_car_switch rather than making a new tree.
    return (ItemCarSwitchBinding)bind(component, view, R.layout.item_car_switch);
  }
}
