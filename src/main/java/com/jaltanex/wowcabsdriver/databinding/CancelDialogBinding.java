/*
 * Exposes the eight views of the cancel_dialog layout as final fields: four RadioButtons, one
 * RadioGroup, an EditText and two TextViews. An instance comes from inflating that layout or from
 * binding a view already built from it. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass the layout id to ViewDataBinding,
 * whose subclass passes the views back through the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class CancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final EditText reasonEtxt;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDismiss;

  protected CancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, EditText reasonEtxt,
      RadioGroup rg, TextView tvCancel, TextView tvDismiss) {
    // The four RadioButton parameters share a type, as do the two TextView ones. A subclass
    // passing them in another order would compile but swap the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.reasonEtxt = reasonEtxt;
    this.rg = rg;
    this.tvCancel = tvCancel;
    this.tvDismiss = tvDismiss;
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded untouched. When attachToRoot is true, the inflater
    // adds the layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cancel_dialog id tells ViewDataBinding which binding type to create for the inflated
    // views.
    return ViewDataBinding.<CancelDialogBinding>inflateInternal(inflater, R.layout.cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is returned detached, and the caller must attach it.
    return ViewDataBinding.<CancelDialogBinding>inflateInternal(inflater, R.layout.cancel_dialog, null, false, component);
  }

  public static CancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with the cancel_dialog id and narrows the shared return type to
    // this class.
    return (CancelDialogBinding)bind(component, view, R.layout.cancel_dialog);
  }
}
