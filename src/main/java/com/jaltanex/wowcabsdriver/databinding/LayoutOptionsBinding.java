/*
 * Handle for the options layout, exposing an ImageView and a TextView as final fields for one
 * option entry. Callers inflate the layout, optionally into a parent, or bind a view already
 * inflated from it. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to deprecated twins. The twins pass R.layout.layout_options to ViewDataBinding,
 * which builds the binding that fills the fields.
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
 * Typed view holder for R.layout.layout_options; fields in alphabetical order.
 */
public abstract class LayoutOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOpName;

  /**
   * Both views arrive once from the concrete subclass and are never reassigned. ivImg comes before
   * tvOpName whatever their order in the layout.
   */
  protected LayoutOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvOpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvOpName = tvOpName;
  }

  /**
   * When attachToRoot is true, the row is added to root at once. The returned binding still wraps
   * the layout's own root rather than the parent.
   */
  @NonNull
  public static LayoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOptionsBinding>inflateInternal(inflater, R.layout.layout_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOptionsBinding>inflateInternal(inflater, R.layout.layout_options, null, false, component);
  }

  /**
   * Suited to recycled rows: it wraps a view already inflated from this layout instead of
   * inflating a new one.
   */
  public static LayoutOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOptionsBinding)bind(component, view, R.layout.layout_options);
  }
}
