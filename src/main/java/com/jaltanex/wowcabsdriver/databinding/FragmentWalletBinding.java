/*
 * Keeps typed handles to the four views of R.layout.fragment_wallet: an ImageView, a Button and
 * two TextViews. Static inflate overloads build a new tree from that layout, and bind overloads
 * wrap a tree that already exists. The versions without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 * Fields are final and are filled only by the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.fragment_wallet; fields in alphabetical order.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextView viewPassbook;

  @NonNull
  public final TextView walletAmt;

  /**
   * The subclass passes the views in this alphabetical order, casting each from whatever slot it
   * holds in the layout.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, Button payNow, TextView viewPassbook, TextView walletAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.payNow = payNow;
    this.viewPassbook = viewPassbook;
    this.walletAmt = walletAmt;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and in that case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view rather than inflating, and narrows the base result to this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
