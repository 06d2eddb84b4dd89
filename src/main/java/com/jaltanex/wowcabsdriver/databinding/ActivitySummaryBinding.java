/*
 * Gives typed access to the activity_summary layout, whose one exposed view is the FrameLayout
 * held in contents. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which call the base
 * class with this layout's id.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contents;

  /**
   * Subclasses pass in the FrameLayout they have already located; the count of observed local
   * fields goes to the base class unchanged.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_summary under root and adds the new tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is not attached to any parent.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it wraps the given view's existing tree and casts the base-class result to
    // this type.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
