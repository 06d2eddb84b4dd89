/*
 * Exposes the rating bar and its label text view from R.layout.layout_type_rating as public final
 * fields that a concrete subclass sets once through the protected constructor. The inflate
 * overloads create the view tree along with its binding, and bind wraps a tree that already
 * exists. All six static methods reach a library call with R.layout.layout_type_rating, and those
 * with no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.layout_type_rating; fields in alphabetical order.
 */
public abstract class LayoutTypeRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvLabel;

  protected LayoutTypeRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView tvLabel) {
    // The superclass stores the root and the local field count before the two view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutTypeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflation itself to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the new tree, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<LayoutTypeRatingBinding>inflateInternal(inflater, R.layout.layout_type_rating, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTypeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no layout params, so the caller must add
    // it and size it.
    return ViewDataBinding.<LayoutTypeRatingBinding>inflateInternal(inflater, R.layout.layout_type_rating, null, false, component);
  }

  public static LayoutTypeRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTypeRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from R.layout.layout_type_rating, whose id is passed so
    // the library knows which binding to build.
    return (LayoutTypeRatingBinding)bind(component, view, R.layout.layout_type_rating);
  }
}
