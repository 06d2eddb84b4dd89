/*
 * Exposes the option container and its text view from R.layout.layout_rating_option as public
 * final fields that a concrete subclass sets once through the protected constructor. The inflate
 * overloads create the views together with the binding, and bind attaches a binding to views that
 * already exist. Every overload reaches a library call with R.layout.layout_rating_option, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.layout_rating_option; fields in alphabetical order.
 */
public abstract class LayoutRatingOptionBinding extends ViewDataBinding {
  /**
   * This LinearLayout is a child of the layout; the root is a separate LinearLayout that the
   * subclass keeps privately.
   */
  @NonNull
  public final LinearLayout linOption;

  @NonNull
  public final TextView tvOption;

  protected LayoutRatingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linOption, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linOption = linOption;
    this.tvOption = tvOption;
  }

  @NonNull
  public static LayoutRatingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<LayoutRatingOptionBinding>inflateInternal(inflater, R.layout.layout_rating_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view without layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutRatingOptionBinding>inflateInternal(inflater, R.layout.layout_rating_option, null, false, component);
  }

  public static LayoutRatingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.layout_rating_option.
    return (LayoutRatingOptionBinding)bind(component, view, R.layout.layout_rating_option);
  }
}
