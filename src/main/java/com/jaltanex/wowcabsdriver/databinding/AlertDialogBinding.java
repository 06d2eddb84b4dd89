/*
 * Gives typed access to the alert_dialog layout's OK button, the CardView with id
 * congratulation_card, and the tvError and tvTitle text views through final fields. An instance
 * comes from inflating alert_dialog or from binding a view already built from it. The short
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads, which
 * hand the layout id to ViewDataBinding. The subclass created there passes the views to the
 * protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, CardView congratulationCard, TextView tvError, TextView tvTitle) {
    // After the base constructor records the component, root and field count, the four views are
    // stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.congratulationCard = congratulationCard;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded as given. With attachToRoot true, the inflater adds
    // the layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached and gets no layout params from a container.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }

  public static AlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this view through ViewDataBinding with the alert_dialog id and casts
    // the shared return type to this class.
    return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
  }
}
