/*
 * Gives typed access to the activity_withdraw layout's back arrow, next button, amount field, top
 * bar and progress bar through final fields. Callers get an instance either by inflating the
 * layout or by binding a view that already holds it. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin hands
 * the layout id to ViewDataBinding, and the concrete subclass created there fills the fields
 * through the protected constructor.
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ImageView btnNext, EditText etAmount, LinearLayout linTop,
      ProgressBar progressBar) {
    // The base constructor must run before anything else. After it, each view reference is stored
    // once and the fields never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.linTop = linTop;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged. When attachToRoot is true, the inflater
    // adds the new layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, so the caller must place the returned root view in a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and no parent
    // supplies its layout params.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup for this view to ViewDataBinding with this layout's id, then narrows
    // the common result to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
