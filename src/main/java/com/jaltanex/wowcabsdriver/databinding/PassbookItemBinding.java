/*
 * Exposes one passbook row from R.layout.passbook_item through seven public final fields: six text
 * views, for balance, credit, date, debit, description and mode of payment, and the LinearLayout
 * linBg. A concrete subclass sets each field once through the protected constructor, whose
 * parameters follow the same alphabetical order. Callers get an instance from the inflate
 * overloads, which create the views, or from bind, which wraps views that already exist. Every
 * overload reaches a library call with R.layout.passbook_item, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for R.layout.passbook_item; fields in alphabetical order.
 */
public abstract class PassbookItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblCredit;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDebit;

  @NonNull
  public final TextView lblDescrption;

  @NonNull
  public final TextView lblModeOfPayment;

  /**
   * The one field that is not a TextView; it is a LinearLayout inside the row.
   */
  @NonNull
  public final LinearLayout linBg;

  protected PassbookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblBalance, TextView lblCredit, TextView lblDate, TextView lblDebit,
      TextView lblDescrption, TextView lblModeOfPayment, LinearLayout linBg) {
    // The root and the local field count go to the superclass before the seven views are stored,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.lblBalance = lblBalance;
    this.lblCredit = lblCredit;
    this.lblDate = lblDate;
    this.lblDebit = lblDebit;
    this.lblDescrption = lblDescrption;
    this.lblModeOfPayment = lblModeOfPayment;
    this.linBg = linBg;
  }

  @NonNull
  public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new tree its layout params, and attachToRoot decides whether the tree is also
    // added to root.
    return ViewDataBinding.<PassbookItemBinding>inflateInternal(inflater, R.layout.passbook_item, root, attachToRoot, component);
  }

  @NonNull
  public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no layout params, so the caller must attach
    // and size it.
    return ViewDataBinding.<PassbookItemBinding>inflateInternal(inflater, R.layout.passbook_item, null, false, component);
  }

  public static PassbookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassbookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast expects a view inflated
    // from R.layout.passbook_item.
    return (PassbookItemBinding)bind(component, view, R.layout.passbook_item);
  }
}
