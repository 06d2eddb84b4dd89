/*
 * Gives the R.layout.fragment_earnings screen typed references to a back arrow and two text views,
 * named tvEarnings and tvTarget. Static factories inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding, which builds the instance and passes the
 * found views to the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class FragmentEarningsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvTarget;

  /**
   * Parameters are alphabetical: backArrow, tvEarnings, tvTarget. The subclass must pass views in
   * this order because they bind by position.
   */
  protected FragmentEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, TextView tvEarnings, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.tvEarnings = tvEarnings;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree under root; false only borrows root's layout
    // params.
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the view is attached.
    return ViewDataBinding.<FragmentEarningsBinding>inflateInternal(inflater, R.layout.fragment_earnings, null, false, component);
  }

  public static FragmentEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_earnings; the result is cast to this type.
    return (FragmentEarningsBinding)bind(component, view, R.layout.fragment_earnings);
  }
}
