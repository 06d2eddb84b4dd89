/*
 * Holds typed references to the twelve views with ids in activity_waiting_for_approval, among them
 * three RecyclerViews, a SwipeRefreshLayout and a Button. The static inflate overloads either
 * create the layout or, through bind, attach to an existing root. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those
 * variants name the layout id for ViewDataBinding. Fields are assigned once in the constructor, so
 * code using them can rely on them not changing.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.activity_waiting_for_approval; fields in alphabetical order.
 */
public abstract class ActivityWaitingForApprovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoOnline;

  @NonNull
  public final LinearLayout linCompleted;

  @NonNull
  public final LinearLayout linPending;

  @NonNull
  public final LinearLayout linRemaining;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvCompleted;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final RecyclerView rvRemaining;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Twelve view arguments in the same order as the fields. The subclass must pass them by
   * position, because several share a type: for example, three LinearLayouts and three
   * RecyclerViews sit next to each other in the list.
   */
  protected ActivityWaitingForApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoOnline, LinearLayout linCompleted, LinearLayout linPending,
      LinearLayout linRemaining, ImageView menuIcon, RelativeLayout rlNotification,
      RecyclerView rvCompleted, RecyclerView rvPending, RecyclerView rvRemaining,
      SwipeRefreshLayout swipeRefresh, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoOnline = btnGoOnline;
    this.linCompleted = linCompleted;
    this.linPending = linPending;
    this.linRemaining = linRemaining;
    this.menuIcon = menuIcon;
    this.rlNotification = rlNotification;
    this.rvCompleted = rvCompleted;
    this.rvPending = rvPending;
    this.rvRemaining = rvRemaining;
    this.swipeRefresh = swipeRefresh;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWaitingForApprovalBinding>inflateInternal(inflater, R.layout.activity_waiting_for_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller places itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingForApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so LayoutInflater neither attaches the view nor gives it parent
    // layout params.
    return ViewDataBinding.<ActivityWaitingForApprovalBinding>inflateInternal(inflater, R.layout.activity_waiting_for_approval, null, false, component);
  }

  public static ActivityWaitingForApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitingForApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id from view. The cast is valid
    // only when view is that layout's root.
    return (ActivityWaitingForApprovalBinding)bind(component, view, R.layout.activity_waiting_for_approval);
  }
}
