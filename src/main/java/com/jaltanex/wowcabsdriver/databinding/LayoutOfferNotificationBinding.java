/*
 * Handle for the offer notification layout, which exposes no view fields, so callers use getRoot()
 * to reach its views. The static factories inflate the layout with or without a parent, or bind an
 * existing view. Each pair differs only in whether DataBindingUtil.getDefaultComponent() is filled
 * in for the caller. All of them pass R.layout.layout_offer_notification to the ViewDataBinding
 * runtime.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.layout_offer_notification; fields in alphabetical order.
 */
public abstract class LayoutOfferNotificationBinding extends ViewDataBinding {
  /**
   * Accepts only the root and the observed field count. The layout registers no ids, so a subclass
   * hands nothing else down.
   */
  protected LayoutOfferNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOfferNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOfferNotificationBinding>inflateInternal(inflater, R.layout.layout_offer_notification, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component. The caller must attach the returned root, and
   * its layout_ attributes take effect only once it has a parent.
   */
  @NonNull
  public static LayoutOfferNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOfferNotificationBinding>inflateInternal(inflater, R.layout.layout_offer_notification, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the runtime's result is cast to this type.
   */
  public static LayoutOfferNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfferNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOfferNotificationBinding)bind(component, view, R.layout.layout_offer_notification);
  }
}
