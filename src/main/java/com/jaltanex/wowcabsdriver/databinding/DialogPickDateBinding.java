/*
 * Exposes five RelativeLayout views of the dialog_pick_date layout as final public fields:
 * rlToday, rlYesterday, rlLastsvnday, rlLastThirtyday and rlCustom. The binding comes from
 * inflating that layout or from binding a view already built from it. Every overload lacking a
 * component argument takes DataBindingUtil's default component and forwards to a deprecated
 * overload that accepts one. Those deprecated overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, so the layout reference is written only in those three.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.dialog_pick_date; fields in alphabetical order.
 */
public abstract class DialogPickDateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final RelativeLayout rlLastThirtyday;

  @NonNull
  public final RelativeLayout rlLastsvnday;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlYesterday;

  /**
   * The subclass must pass each view in the matching parameter position. All five share one type,
   * so a swap would pass every cast and leave the wrong view in a field.
   */
  protected DialogPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCustom, RelativeLayout rlLastThirtyday, RelativeLayout rlLastsvnday,
      RelativeLayout rlToday, RelativeLayout rlYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCustom = rlCustom;
    this.rlLastThirtyday = rlLastThirtyday;
    this.rlLastsvnday = rlLastsvnday;
    this.rlToday = rlToday;
    this.rlYesterday = rlYesterday;
  }

  @NonNull
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickDateBinding>inflateInternal(inflater, R.layout.dialog_pick_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<DialogPickDateBinding>inflateInternal(inflater, R.layout.dialog_pick_date, null, false, component);
  }

  public static DialogPickDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (DialogPickDateBinding)bind(component, view, R.layout.dialog_pick_date);
  }
}
