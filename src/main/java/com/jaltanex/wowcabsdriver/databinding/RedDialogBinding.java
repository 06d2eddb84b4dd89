/*
 * Typed handle on the red_dialog layout that keeps its OK button and error text as final fields,
 * set once by the subclass constructor. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id, and the shorter forms supply
 * DataBindingUtil's default component. The library builds the layout's binding implementation, and
 * this type only casts it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.red_dialog; fields in alphabetical order.
 */
public abstract class RedDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvError;

  protected RedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvError = tvError;
  }

  @NonNull
  public static RedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view comes back unattached.
    return ViewDataBinding.<RedDialogBinding>inflateInternal(inflater, R.layout.red_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<RedDialogBinding>inflateInternal(inflater, R.layout.red_dialog, null, false, component);
  }

  public static RedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from red_dialog; bind looks the binding up by that
    // layout id.
    return (RedDialogBinding)bind(component, view, R.layout.red_dialog);
  }
}
