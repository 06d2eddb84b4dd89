/*
 * Gives typed access to the views of the activity_driver_passbook layout. It creates itself either
 * by inflating that layout or by binding a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards it to the overload
 * that takes one. Those overloads pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills the five final view fields through the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

public abstract class ActivityDriverPassbookBinding extends ViewDataBinding {
  public final ImageView backArrow;

  public final ImageView errorImage;

  public final RelativeLayout errorLayout;

  public final LinearLayout linHeader;

  public final RecyclerView rcvRides;

  /**
   * Arguments are positional, so a subclass must pass the views in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityDriverPassbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ImageView errorImage, RelativeLayout errorLayout,
      LinearLayout linHeader, RecyclerView rcvRides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.linHeader = linHeader;
    this.rcvRides = rcvRides;
  }

  @NonNull
  public static ActivityDriverPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate. When attachToRoot is true, the
    // new tree is added to root.
    return ViewDataBinding.<ActivityDriverPassbookBinding>inflateInternal(inflater, R.layout.activity_driver_passbook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back unattached and the caller
    // places it.
    return ViewDataBinding.<ActivityDriverPassbookBinding>inflateInternal(inflater, R.layout.activity_driver_passbook, null, false, component);
  }

  public static ActivityDriverPassbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverPassbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of activity_driver_passbook. The cast fixes the generic result to this
    // class.
    return (ActivityDriverPassbookBinding)bind(component, view, R.layout.activity_driver_passbook);
  }
}
