/*
 * Gives typed fields for the five views with ids in car_item: a CardView, an ImageView and three
 * TextViews. Static factories either inflate the layout or bind a view that already exists.
 * Factories without a component pass on DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads give ViewDataBinding the car_item layout id. Each field is set once in the
 * constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.car_item; fields in alphabetical order.
 */
public abstract class CarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDriver;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarType;

  /**
   * Views come in alphabetical field order, so the subclass must reorder its slot array to match.
   * For example, tvCarModel is the third argument but slot 2.
   */
  protected CarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDriver, ImageView ivOnline, TextView tvCarModel, TextView tvCarNo,
      TextView tvCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDriver = cardDriver;
    this.ivOnline = ivOnline;
    this.tvCarModel = tvCarModel;
    this.tvCarNo = tvCarNo;
    this.tvCarType = tvCarType;
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarItemBinding>inflateInternal(inflater, R.layout.car_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the row is created detached with no parent layout params.
    return ViewDataBinding.<CarItemBinding>inflateInternal(inflater, R.layout.car_item, null, false, component);
  }

  public static CarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from car_item.
    return (CarItemBinding)bind(component, view, R.layout.car_item);
  }
}
