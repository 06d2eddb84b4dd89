/*
 * Gives the earnings screen typed references to ten id-bearing views. These are a back arrow,
 * three LinearLayout rows with their text views, totals and commission text, and the rvDrivers
 * list. Static factories inflate R.layout.fragment_earning or wrap a view already inflated from
 * it. Each factory goes through ViewDataBinding, which hands the found views to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.fragment_earning; fields in alphabetical order.
 */
public abstract class FragmentEarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout linCars;

  @NonNull
  public final LinearLayout linDatePicker;

  @NonNull
  public final LinearLayout linRideEarnings;

  @NonNull
  public final RecyclerView rvDrivers;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRideEarnings;

  @NonNull
  public final TextView tvTotalEarning;

  /**
   * Ten views in alphabetical parameter order, backArrow first and tvTotalEarning last. They bind
   * by position, so passing them in layout order would swap fields of the same type without any
   * error.
   */
  protected FragmentEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, LinearLayout linCars, LinearLayout linDatePicker,
      LinearLayout linRideEarnings, RecyclerView rvDrivers, TextView tvCar, TextView tvCommission,
      TextView tvDate, TextView tvRideEarnings, TextView tvTotalEarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.linCars = linCars;
    this.linDatePicker = linDatePicker;
    this.linRideEarnings = linRideEarnings;
    this.rvDrivers = rvDrivers;
    this.tvCar = tvCar;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvRideEarnings = tvRideEarnings;
    this.tvTotalEarning = tvTotalEarning;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root; attachToRoot decides whether
    // the tree is also added to it.
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view's layout_ attributes stay unapplied until a caller
    // adds it to a container.
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, null, false, component);
  }

  public static FragmentEarningBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from R.layout.fragment_earning, because the result is cast to
    // this type.
    return (FragmentEarningBinding)bind(component, view, R.layout.fragment_earning);
  }
}
