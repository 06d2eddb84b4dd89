/*
 * Gives typed access to the radio image and the two texts of the car-selection item layout. The
 * inflate overloads build R.layout.item_select_car through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view built from it through ViewDataBinding.bind; either way the
 * layout id chooses the concrete subclass.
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
 * Typed view holder for R.layout.item_select_car.
 */
public abstract class ItemSelectCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVehicleNo;

  /**
   * Only subclasses call this, supplying views already looked up; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ItemSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRadio, TextView tvModel, TextView tvVehicleNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadio = ivRadio;
    this.tvModel = tvModel;
    this.tvVehicleNo = tvVehicleNo;
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCarBinding>inflateInternal(inflater, R.layout.item_select_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is not inside any ViewGroup.
    return ViewDataBinding.<ItemSelectCarBinding>inflateInternal(inflater, R.layout.item_select_car, null, false, component);
  }

  public static ItemSelectCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view coming from R.layout.item_select_car; the result is cast to this type.
    return (ItemSelectCarBinding)bind(component, view, R.layout.item_select_car);
  }
}
