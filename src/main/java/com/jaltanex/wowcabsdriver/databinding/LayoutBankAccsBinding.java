/*
 * Gives typed access to the two icons and four texts of the bank-account item layout. Static
 * inflate overloads build R.layout.layout_bank_accs via ViewDataBinding.inflateInternal, and bind
 * overloads attach to an existing view from that layout via ViewDataBinding.bind. The layout id
 * determines which concrete subclass is produced.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.layout_bank_accs; fields in alphabetical order.
 */
public abstract class LayoutBankAccsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvIFSC;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Called only from a subclass, which passes the six views already looked up; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected LayoutBankAccsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivEdit, TextView tvAccNo, TextView tvHolderName, TextView tvIFSC,
      TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvAccNo = tvAccNo;
    this.tvHolderName = tvHolderName;
    this.tvIFSC = tvIFSC;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static LayoutBankAccsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBankAccsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBankAccsBinding>inflateInternal(inflater, R.layout.layout_bank_accs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBankAccsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBankAccsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<LayoutBankAccsBinding>inflateInternal(inflater, R.layout.layout_bank_accs, null, false, component);
  }

  public static LayoutBankAccsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBankAccsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.layout_bank_accs.
    return (LayoutBankAccsBinding)bind(component, view, R.layout.layout_bank_accs);
  }
}
