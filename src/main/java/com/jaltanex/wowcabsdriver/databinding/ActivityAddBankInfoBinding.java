/*
 * Exposes the views of the activity_add_bank_info layout: the holder-name, account-number,
 * repeated account-number and IFSC inputs, plus the back arrow, next icon, progress bar and title.
 * Static factories inflate the layout, or wrap an existing hierarchy, by passing
 * R.layout.activity_add_bank_info to ViewDataBinding. The resulting instance receives the located
 * views through the protected constructor. Overloads without a component use DataBindingUtil's
 * default component and then delegate.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.MyBoldTextView;

public abstract class ActivityAddBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText etAccNo;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final EditText etReAccNo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyBoldTextView tvTilte;

  /**
   * Takes the views already looked up by the subclass and keeps each one in a final field. Both
   * account-number inputs are EditText and are adjacent in the list, so a subclass that swaps
   * etAccNo and etReAccNo compiles but mixes up the two fields.
   */
  protected ActivityAddBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, EditText etAccNo, EditText etHolderName, EditText etIfsc,
      EditText etReAccNo, LinearLayout linTop, ImageView nextIcon, ProgressBar progressBar,
      MyBoldTextView tvTilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.etAccNo = etAccNo;
    this.etHolderName = etHolderName;
    this.etIfsc = etIfsc;
    this.etReAccNo = etReAccNo;
    this.linTop = linTop;
    this.nextIcon = nextIcon;
    this.progressBar = progressBar;
    this.tvTilte = tvTilte;
  }

  @NonNull
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy joins root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityAddBankInfoBinding>inflateInternal(inflater, R.layout.activity_add_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the callee inflates with null and false and the root view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityAddBankInfoBinding>inflateInternal(inflater, R.layout.activity_add_bank_info, null, false, component);
  }

  public static ActivityAddBankInfoBinding bind(@NonNull View view) {
    // Binds views that were already inflated from activity_add_bank_info rather than inflating a
    // new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityAddBankInfoBinding)bind(component, view, R.layout.activity_add_bank_info);
  }
}
