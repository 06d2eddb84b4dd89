/*
 * Exposes the title text view of R.layout.list_help as a public final field that a concrete
 * subclass sets once through the protected constructor. The inflate overloads build the view tree
 * with its binding, and bind wraps a tree that already exists. Each overload ends in a library
 * call with R.layout.list_help, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for R.layout.list_help.
 */
public abstract class ListHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ListHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    // The superclass takes the root and the local field count before tvTitle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree, and attachToRoot decides whether the tree is
    // also added to root.
    return ViewDataBinding.<ListHelpBinding>inflateInternal(inflater, R.layout.list_help, root, attachToRoot, component);
  }

  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view without layout params until the caller adds
    // it.
    return ViewDataBinding.<ListHelpBinding>inflateInternal(inflater, R.layout.list_help, null, false, component);
  }

  public static ListHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.list_help.
    return (ListHelpBinding)bind(component, view, R.layout.list_help);
  }
}
