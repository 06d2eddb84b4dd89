/*
 * Handle for the notification layout, holding its description and title TextViews as final fields.
 * Callers either inflate the layout, optionally into a parent, or bind a view already inflated
 * from it. Every factory path reaches ViewDataBinding with R.layout.layout_notification, and the
 * default component is supplied wherever the caller gives none.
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
 * Typed view holder for R.layout.layout_notification; fields in alphabetical order.
 */
public abstract class LayoutNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reorders its slots to fit this signature: tvTitle sits at slot 1 but is the
   * second argument.
   */
  protected LayoutNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated row is added to root at once. Passing a parent with
   * attachToRoot false still lets the root's layout_ attributes produce LayoutParams.
   */
  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationBinding>inflateInternal(inflater, R.layout.layout_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationBinding>inflateInternal(inflater, R.layout.layout_notification, null, false, component);
  }

  /**
   * Use this for a view that already exists; the cast fixes the static type to this layout's
   * binding.
   */
  public static LayoutNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotificationBinding)bind(component, view, R.layout.layout_notification);
  }
}
