/*
 * Binds four views of the activity_fleet layout into public final fields: an ImageView, a material
 * FloatingActionButton, a TabLayout and an androidx ViewPager. It also provides the standard
 * inflate and bind factories. Factories without a component fetch DataBindingUtil's default one
 * and forward it. Factories with a component pass R.layout.activity_fleet to ViewDataBinding,
 * which builds the concrete subclass and runs the protected constructor.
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

public abstract class ActivityFleetBinding extends ViewDataBinding {
  public final ImageView backArrow;

  public final FloatingActionButton fabAdd;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Arguments are positional, so a subclass must supply the four views in this order. The
   * TabLayout and ViewPager are only stored; nothing here links them to each other.
   */
  protected ActivityFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, FloatingActionButton fabAdd, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.fabAdd = fabAdd;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, null, false, component);
  }

  public static ActivityFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_fleet. The cast fixes the generic result to this class.
    return (ActivityFleetBinding)bind(component, view, R.layout.activity_fleet);
  }
}
