/*
 * Exposes the views of the activity_accept_reject_car layout as public final fields and supplies
 * static factories to inflate or bind that layout. Each factory passes
 * R.layout.activity_accept_reject_car to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The object returned has the located views stored in its fields, including the timer, the
 * progress bar, the address, car and rate groups and the accept and reject controls. Overloads
 * without a component argument fill in DataBindingUtil's default component and then delegate, so
 * every path reaches the same layout id.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAcceptRejectCarBinding extends ViewDataBinding {
  /**
   * btnAccept and btnReject are typed as TextView, so click handling uses the plain View listener
   * methods.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final LinearLayout linAddCarReq;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * linCar is typed as RelativeLayout, unlike the LinearLayout fields next to it. Code that casts
   * it to LinearLayout would fail at run time.
   */
  @NonNull
  public final RelativeLayout linCar;

  @NonNull
  public final LinearLayout linRate;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the seventeen located views in declaration order. The subclass must pass them in
   * exactly this parameter order, because several neighbouring parameters share the TextView type
   * and a swap would not be caught at compile time.
   */
  protected ActivityAcceptRejectCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAccept, TextView btnReject, ProgressBar circularProgressBar,
      CircleImageView civImage, LinearLayout linAddCarReq, LinearLayout linAddress,
      LinearLayout linBottom, RelativeLayout linCar, LinearLayout linRate, TextView tvCarModel,
      TextView tvCarNo, TextView tvCarService, TextView tvLabel, TextView tvName, TextView tvPhone,
      TextView tvPrice, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.circularProgressBar = circularProgressBar;
    this.civImage = civImage;
    this.linAddCarReq = linAddCarReq;
    this.linAddress = linAddress;
    this.linBottom = linBottom;
    this.linCar = linCar;
    this.linRate = linRate;
    this.tvCarModel = tvCarModel;
    this.tvCarNo = tvCarNo;
    this.tvCarService = tvCarService;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityAcceptRejectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptRejectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters, or none at all when root is null.
    return ViewDataBinding.<ActivityAcceptRejectCarBinding>inflateInternal(inflater, R.layout.activity_accept_reject_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptRejectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given. The callee uses null and false, so the caller is responsible for placing
    // the detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptRejectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false inflates the layout with no parent layout parameters applied to its
    // root.
    return ViewDataBinding.<ActivityAcceptRejectCarBinding>inflateInternal(inflater, R.layout.activity_accept_reject_car, null, false, component);
  }

  public static ActivityAcceptRejectCarBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from activity_accept_reject_car instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptRejectCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view so the returned binding matches this layout. The
    // cast narrows the ViewDataBinding result.
    return (ActivityAcceptRejectCarBinding)bind(component, view, R.layout.activity_accept_reject_car);
  }
}
