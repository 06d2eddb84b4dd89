/*
 * Gives typed access to the activity_track_fleet layout, exposing four views: an ImageView back
 * arrow, a FloatingActionButton fabAdd, a TabLayout and a ViewPager. The inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap an existing one. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * forms, which pass this layout's id to the base class.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltanex.wowcabsdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTrackFleetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  /**
   * Floating action button from the Material Components library.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * The TabLayout and the ViewPager are separate fields, and nothing here links them, so any
   * syncing between tabs and pages is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ViewPager shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical field order, and each is copied into its field; the Impl reorders
   * its slots to match.
   */
  protected ActivityTrackFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, FloatingActionButton fabAdd, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.fabAdd = fabAdd;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTrackFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_track_fleet under root and adds the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTrackFleetBinding>inflateInternal(inflater, R.layout.activity_track_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new tree is returned unattached.
    return ViewDataBinding.<ActivityTrackFleetBinding>inflateInternal(inflater, R.layout.activity_track_fleet, null, false, component);
  }

  public static ActivityTrackFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout and casts the base-class result to this type.
    return (ActivityTrackFleetBinding)bind(component, view, R.layout.activity_track_fleet);
  }
}
