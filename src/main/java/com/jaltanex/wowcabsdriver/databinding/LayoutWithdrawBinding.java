/*
 * Exposes the single text view tvRupee from R.layout.layout_withdraw as a public final field that
 * a concrete subclass sets once through the protected constructor. The inflate overloads create
 * the views together with the binding, and bind wraps views that were inflated elsewhere. Every
 * overload reaches a library call carrying R.layout.layout_withdraw, and the ones without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for R.layout.layout_withdraw; fields in alphabetical order.
 */
public abstract class LayoutWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRupee;

  protected LayoutWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRupee) {
    // The root and the local field count go to the superclass before tvRupee is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRupee = tvRupee;
  }

  @NonNull
  public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new tree its layout params, and attachToRoot decides whether the tree is also
    // added to root.
    return ViewDataBinding.<LayoutWithdrawBinding>inflateInternal(inflater, R.layout.layout_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until the caller attaches it.
    return ViewDataBinding.<LayoutWithdrawBinding>inflateInternal(inflater, R.layout.layout_withdraw, null, false, component);
  }

  public static LayoutWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.layout_withdraw.
    return (LayoutWithdrawBinding)bind(component, view, R.layout.layout_withdraw);
  }
}
