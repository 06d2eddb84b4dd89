/*
 * Holds the eight views of activity_withdraw_type as final fields. They are the back arrow, the
 * next button, the top bar, a ProgressBar, a RelativeLayout, and the tvAmount, tvIMPS and tvRTGS
 * text views. Instances come from inflating that layout or from binding a view already built from
 * it. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to deprecated ones. Those pass the layout id to ViewDataBinding, and the resulting
 * subclass hands the views to the protected constructor.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class ActivityWithdrawTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIMPS;

  @NonNull
  public final TextView tvRTGS;

  protected ActivityWithdrawTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ImageView btnNext, LinearLayout linTop, ProgressBar progressWheel,
      RelativeLayout rlProgress, TextView tvAmount, TextView tvIMPS, TextView tvRTGS) {
    // Views are stored in parameter order. Two ImageView and three TextView parameters share a
    // type, so a caller passing them in the wrong order compiles but swaps the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnNext = btnNext;
    this.linTop = linTop;
    this.progressWheel = progressWheel;
    this.rlProgress = rlProgress;
    this.tvAmount = tvAmount;
    this.tvIMPS = tvIMPS;
    this.tvRTGS = tvRTGS;
  }

  @NonNull
  public static ActivityWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged. When attachToRoot is true, the inflater
    // adds the layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is what makes ViewDataBinding produce this binding type rather than
    // another.
    return ViewDataBinding.<ActivityWithdrawTypeBinding>inflateInternal(inflater, R.layout.activity_withdraw_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a container.
    return ViewDataBinding.<ActivityWithdrawTypeBinding>inflateInternal(inflater, R.layout.activity_withdraw_type, null, false, component);
  }

  public static ActivityWithdrawTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under this layout's id and narrows the
    // result with a cast.
    return (ActivityWithdrawTypeBinding)bind(component, view, R.layout.activity_withdraw_type);
  }
}
