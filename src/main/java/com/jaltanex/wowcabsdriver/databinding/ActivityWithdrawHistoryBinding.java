/*
 * Exposes the six views of activity_withdraw_history as final fields: the back arrow, the
 * add-account floating button, the top bar, the no-data text, the history RecyclerView and its
 * SwipeRefreshLayout. An instance comes from inflating that layout or from binding a view already
 * built from it. The short inflate and bind overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads pass the layout id to ViewDataBinding,
 * whose subclass instance fills the fields through the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FloatingActionButton btnAddAccount;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityWithdrawHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, FloatingActionButton btnAddAccount,
      LinearLayout linTop, TextView noData, RecyclerView rvHistory,
      SwipeRefreshLayout swipeRefresh) {
    // The views arrive already resolved and cast by the subclass. The base constructor runs first,
    // then each reference is written once into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnAddAccount = btnAddAccount;
    this.linTop = linTop;
    this.noData = noData;
    this.rvHistory = rvHistory;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded untouched. With attachToRoot true, the inflater
    // adds the layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and the layout id picks which binding
    // class ViewDataBinding builds.
    return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is returned detached, and the caller must attach it to a
    // container.
    return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, null, false, component);
  }

  public static ActivityWithdrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for the view through ViewDataBinding using this layout's id, and the
    // cast narrows the shared return type.
    return (ActivityWithdrawHistoryBinding)bind(component, view, R.layout.activity_withdraw_history);
  }
}
