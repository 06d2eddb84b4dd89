/*
 * Gives typed access to the ivAddDialog ImageView of the dialog_show_gif layout, building the
 * binding by inflation or by wrapping a view already inflated from it. Each overload without a
 * component argument takes DataBindingUtil's default component and forwards to its deprecated twin
 * that accepts one. That twin then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout reference. A subclass provides the view through the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.dialog_show_gif; fields in alphabetical order.
 */
public abstract class DialogShowGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddDialog;

  /**
   * The subclass passes the ImageView it located, and the final field keeps it for the binding's
   * life.
   */
  protected DialogShowGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDialog = ivAddDialog;
  }

  @NonNull
  public static DialogShowGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowGifBinding>inflateInternal(inflater, R.layout.dialog_show_gif, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<DialogShowGifBinding>inflateInternal(inflater, R.layout.dialog_show_gif, null, false, component);
  }

  public static DialogShowGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's binding is of another class.
    return (DialogShowGifBinding)bind(component, view, R.layout.dialog_show_gif);
  }
}
