/*
 * Gives typed access to the three TextViews of the driver car-status layout: the driver name, the
 * service number and the status. Static inflate overloads create R.layout.layout_driver_car_status
 * through ViewDataBinding.inflateInternal, and bind overloads attach to a view built from that
 * layout through ViewDataBinding.bind. Both routes use the layout id to decide which subclass
 * instance is returned.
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
 * Typed view holder for R.layout.layout_driver_car_status.
 */
public abstract class LayoutDriverCarStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only subclasses call this, after looking up the three TextViews; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected LayoutDriverCarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDriverName, TextView tvServiceNumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriverName = tvDriverName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutDriverCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so this gives the same result as the
    // deprecated four-argument inflate given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; when false, root is only used for
    // its layout parameters, if any.
    return ViewDataBinding.<LayoutDriverCarStatusBinding>inflateInternal(inflater, R.layout.layout_driver_car_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverCarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no parent.
    return ViewDataBinding.<LayoutDriverCarStatusBinding>inflateInternal(inflater, R.layout.layout_driver_car_status, null, false, component);
  }

  public static LayoutDriverCarStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverCarStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must come from R.layout.layout_driver_car_status.
    return (LayoutDriverCarStatusBinding)bind(component, view, R.layout.layout_driver_car_status);
  }
}
