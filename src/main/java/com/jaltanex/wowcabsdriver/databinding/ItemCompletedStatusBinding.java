/*
 * Gives typed access to the CardView and TextView of R.layout.item_completed_status. It exposes
 * static factories that inflate that layout or wrap an existing view of it. Overloads with no
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which delegate to ViewDataBinding with the layout id fixed.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.item_completed_status; fields in alphabetical order.
 */
public abstract class ItemCompletedStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvname;

  /**
   * Both views arrive already resolved by the subclass, and cardView comes before tvname in both
   * slot and parameter order.
   */
  protected ItemCompletedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvname = tvname;
  }

  @NonNull
  public static ItemCompletedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false lets a non-null root only supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompletedStatusBinding>inflateInternal(inflater, R.layout.item_completed_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompletedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCompletedStatusBinding>inflateInternal(inflater, R.layout.item_completed_status, null, false, component);
  }

  public static ItemCompletedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompletedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given view without creating any new views.
    return (ItemCompletedStatusBinding)bind(component, view, R.layout.item_completed_status);
  }
}
