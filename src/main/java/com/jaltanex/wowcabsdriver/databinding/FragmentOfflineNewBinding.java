/*
 * Gives the R.layout.fragment_offline_new screen typed references to fifteen id-bearing views.
 * These are two ImageViews, a linCarDetail row, a RatingBar, the rlOptions list, a SwitchCompat
 * and nine TextViews, among them name, ratings, car model, car number, online and offline labels.
 * Static factories inflate the layout or wrap a view already inflated from it. Each one ends in
 * ViewDataBinding, which creates the instance and passes the found views to the protected
 * constructor. Fields are final, so a binding keeps the same views for its life.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * Typed view holder for R.layout.fragment_offline_new; fields in alphabetical order.
 */
public abstract class FragmentOfflineNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout linCarDetail;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rlOptions;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReleaseCar;

  @NonNull
  public final TextView tvViewProfile;

  /**
   * Fifteen views bind by position in alphabetical order, ivProfile first and tvViewProfile last.
   * The two ImageViews and nine TextViews could be swapped among themselves without any error, so
   * the caller's order must match exactly.
   */
  protected FragmentOfflineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, LinearLayout linCarDetail, ImageView menuIcon, RatingBar ratingBar,
      RecyclerView rlOptions, SwitchCompat switcher, TextView tvCarModel, TextView tvCarNo,
      TextView tvChange, TextView tvName, TextView tvOffline, TextView tvOnline, TextView tvRatings,
      TextView tvReleaseCar, TextView tvViewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.linCarDetail = linCarDetail;
    this.menuIcon = menuIcon;
    this.ratingBar = ratingBar;
    this.rlOptions = rlOptions;
    this.switcher = switcher;
    this.tvCarModel = tvCarModel;
    this.tvCarNo = tvCarNo;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvRatings = tvRatings;
    this.tvReleaseCar = tvReleaseCar;
    this.tvViewProfile = tvViewProfile;
  }

  @NonNull
  public static FragmentOfflineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the inflated view's layout_ attributes resolve against it; attachToRoot true
    // also adds the tree to root.
    return ViewDataBinding.<FragmentOfflineNewBinding>inflateInternal(inflater, R.layout.fragment_offline_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so no layout params are set on the root view yet.
    return ViewDataBinding.<FragmentOfflineNewBinding>inflateInternal(inflater, R.layout.fragment_offline_new, null, false, component);
  }

  public static FragmentOfflineNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_offline_new.
    return (FragmentOfflineNewBinding)bind(component, view, R.layout.fragment_offline_new);
  }
}
