/*
 * Typed handle on the success_dialog layout, keeping its title and message text views as final
 * fields set once by the subclass constructor. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that layout id, the shorter ones supplying
 * DataBindingUtil's default component. They only cast the binding the library builds.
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
 * Typed view holder for R.layout.success_dialog; fields in alphabetical order.
 */
public abstract class SuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, tvError before tvTitle, which the implementation's casts
   * must match.
   */
  protected SuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root, whose layout params stay
    // unresolved.
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, null, false, component);
  }

  public static SuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a root inflated from success_dialog, since bind finds the binding by that
    // layout id.
    return (SuccessDialogBinding)bind(component, view, R.layout.success_dialog);
  }
}
