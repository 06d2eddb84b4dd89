/*
 * Exposes the label text view and the radio group of R.layout.layout_radio as public final fields
 * that a concrete subclass sets once through the protected constructor. The static inflate
 * overloads build the view tree and its binding in one step, while bind wraps a tree that is
 * already inflated. Each overload ends in a library call carrying R.layout.layout_radio, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.layout_radio; fields in alphabetical order.
 */
public abstract class LayoutRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final TextView tvLabel;

  protected LayoutRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rGroup, TextView tvLabel) {
    // The superclass receives the root and the count of observable local fields before the two
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rGroup = rGroup;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params for the new tree and
    // attachToRoot decides whether the tree is also added to root.
    return ViewDataBinding.<LayoutRadioBinding>inflateInternal(inflater, R.layout.layout_radio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater creates no layout params for the root view, so the caller
    // must attach and size it.
    return ViewDataBinding.<LayoutRadioBinding>inflateInternal(inflater, R.layout.layout_radio, null, false, component);
  }

  public static LayoutRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast expects the
    // view to come from R.layout.layout_radio.
    return (LayoutRadioBinding)bind(component, view, R.layout.layout_radio);
  }
}
