/*
 * Gives typed access to the activity_track_driver_location layout, exposing ten views. They are an
 * ImageView back arrow, a RecyclerView carList, two LinearLayouts, a MyBoldTextView tvName and
 * five plain TextViews. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap an existing one. Forms without a component argument use DataBindingUtil's default
 * component and forward to the deprecated forms, which pass this layout's id to the base class.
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

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.MyBoldTextView;

public abstract class ActivityTrackDriverLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvCancelledRide;

  @NonNull
  public final TextView tvCompletedRide;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Typed as the app's MyBoldTextView, so the layout must use that class for tvName, or the cast
   * in the Impl fails.
   */
  @NonNull
  public final MyBoldTextView tvName;

  @NonNull
  public final TextView tvTotalReq;

  /**
   * The ten views arrive in alphabetical field order, and each is copied into its field; the Impl
   * reorders its mapped slots to match this list.
   */
  protected ActivityTrackDriverLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, RecyclerView carList, LinearLayout linBottom,
      LinearLayout toolBar, TextView tvCancelledRide, TextView tvCompletedRide, TextView tvEarnings,
      TextView tvLoadMore, MyBoldTextView tvName, TextView tvTotalReq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.carList = carList;
    this.linBottom = linBottom;
    this.toolBar = toolBar;
    this.tvCancelledRide = tvCancelledRide;
    this.tvCompletedRide = tvCompletedRide;
    this.tvEarnings = tvEarnings;
    this.tvLoadMore = tvLoadMore;
    this.tvName = tvName;
    this.tvTotalReq = tvTotalReq;
  }

  @NonNull
  public static ActivityTrackDriverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackDriverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_track_driver_location under root and adds the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTrackDriverLocationBinding>inflateInternal(inflater, R.layout.activity_track_driver_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackDriverLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackDriverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree unattached.
    return ViewDataBinding.<ActivityTrackDriverLocationBinding>inflateInternal(inflater, R.layout.activity_track_driver_location, null, false, component);
  }

  public static ActivityTrackDriverLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackDriverLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the view's existing tree instead of inflating, then casts the base-class result to
    // this type.
    return (ActivityTrackDriverLocationBinding)bind(component, view, R.layout.activity_track_driver_location);
  }
}
