/*
 * Exposes the views of the activity_accept_reject layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_accept_reject, and the object that comes back has had the located views passed
 * to the protected constructor. Callers then work with widgets such as btn02Accept, txt01Timer or
 * rat01UserRating straight from that object, with no findViewById calls.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.MyButton;
import com.jaltanex.wowcabsdriver.utils.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAcceptRejectBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btn02Accept;

  @NonNull
  public final MyButton btn02Reject;

  @NonNull
  public final CircleImageView img01User;

  @NonNull
  public final LinearLayout ll01ContentLayerAcceptOrRejectNow;

  @NonNull
  public final RatingBar rat01UserRating;

  @NonNull
  public final TextView tvBidAmount;

  @NonNull
  public final TextView tvBidName;

  @NonNull
  public final MyTextView txt01Timer;

  @NonNull
  public final MyTextView txt01UserName;

  @NonNull
  public final MyTextView txtPickup;

  @NonNull
  public final MyTextView txtSchedule;

  @NonNull
  public final MyTextView txtdropAt;

  protected ActivityAcceptRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btn02Accept, MyButton btn02Reject, CircleImageView img01User,
      LinearLayout ll01ContentLayerAcceptOrRejectNow, RatingBar rat01UserRating,
      TextView tvBidAmount, TextView tvBidName, MyTextView txt01Timer, MyTextView txt01UserName,
      MyTextView txtPickup, MyTextView txtSchedule, MyTextView txtdropAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn02Accept = btn02Accept;
    this.btn02Reject = btn02Reject;
    this.img01User = img01User;
    this.ll01ContentLayerAcceptOrRejectNow = ll01ContentLayerAcceptOrRejectNow;
    this.rat01UserRating = rat01UserRating;
    this.tvBidAmount = tvBidAmount;
    this.tvBidName = tvBidName;
    this.txt01Timer = txt01Timer;
    this.txt01UserName = txt01UserName;
    this.txtPickup = txtPickup;
    this.txtSchedule = txtSchedule;
    this.txtdropAt = txtdropAt;
  }

  @NonNull
  public static ActivityAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so callers only need the
    // inflater, the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new hierarchy is added to root;
    // when false, root, if given, only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityAcceptRejectBinding>inflateInternal(inflater, R.layout.activity_accept_reject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent. The overload it calls passes null and false, so the views come back
    // detached and the caller must place the root view itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAcceptRejectBinding>inflateInternal(inflater, R.layout.activity_accept_reject, null, false, component);
  }

  public static ActivityAcceptRejectBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one. The view is expected to be
    // the root inflated from activity_accept_reject.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityAcceptRejectBinding)bind(component, view, R.layout.activity_accept_reject);
  }
}
