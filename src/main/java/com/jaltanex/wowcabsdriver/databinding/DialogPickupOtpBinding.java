/*
 * Wraps the dialog_pickup_otp layout in a binding that adds no view fields to ViewDataBinding.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one. Those overloads reach
 * ViewDataBinding.inflateInternal for a fresh inflation or ViewDataBinding.bind for a view
 * inflated elsewhere, always with this layout's reference.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.dialog_pickup_otp; fields in alphabetical order.
 */
public abstract class DialogPickupOtpBinding extends ViewDataBinding {
  /**
   * The observed-field count is passed straight to ViewDataBinding, and no state of its own is
   * kept.
   */
  protected DialogPickupOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickupOtpBinding>inflateInternal(inflater, R.layout.dialog_pickup_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickupOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<DialogPickupOtpBinding>inflateInternal(inflater, R.layout.dialog_pickup_otp, null, false, component);
  }

  public static DialogPickupOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickupOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is of a different class.
    return (DialogPickupOtpBinding)bind(component, view, R.layout.dialog_pickup_otp);
  }
}
