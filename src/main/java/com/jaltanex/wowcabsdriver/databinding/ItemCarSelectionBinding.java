/*
 * Gives typed access to the four views of R.layout.item_car_selection: an ImageView, a
 * LinearLayout and two TextViews. Callers inflate the layout through the static inflate overloads
 * or wrap an already inflated tree through bind. The overloads without a component fill in
 * DataBindingUtil's default component and defer to the deprecated ones, which pass the fixed
 * layout id to ViewDataBinding.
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

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.item_car_selection; fields in alphabetical order.
 */
public abstract class ItemCarSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout linCar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVehicleNo;

  /**
   * Each argument is stored as given. The subclass supplies them in this alphabetical order, which
   * differs from their layout order.
   */
  protected ItemCarSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRadio, LinearLayout linCar, TextView tvModel, TextView tvVehicleNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadio = ivRadio;
    this.linCar = linCar;
    this.tvModel = tvModel;
    this.tvVehicleNo = tvVehicleNo;
  }

  @NonNull
  public static ItemCarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarSelectionBinding>inflateInternal(inflater, R.layout.item_car_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemCarSelectionBinding>inflateInternal(inflater, R.layout.item_car_selection, null, false, component);
  }

  public static ItemCarSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view instead of inflating, with the layout id telling the base class
    // which layout the view came from.
    return (ItemCarSelectionBinding)bind(component, view, R.layout.item_car_selection);
  }
}
