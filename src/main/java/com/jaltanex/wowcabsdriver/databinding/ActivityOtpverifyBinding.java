/*
 * Holds nine views of the activity_otpverify layout as final fields, among them a text field, a
 * button, a progress bar, a linear layout and several text views. The static inflate and bind
 * overloads pass R.layout.activity_otpverify to the data binding library. The library creates the
 * concrete binding and fills every field through the protected constructor before the object is
 * returned. Because the fields are final, annotated non-null and assigned there, a caller can use
 * them right after inflate or bind.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityOtpverifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout repeatLineraLayout;

  @NonNull
  public final TextView resendSmsTextView;

  @NonNull
  public final Button sendOTP;

  @NonNull
  public final EditText singleOTPEdt;

  @NonNull
  public final TextView tvDidntReceive;

  @NonNull
  public final TextView tvMobile;

  /**
   * The nine views arrive in the alphabetical order of the fields; the subclass maps its numbered
   * slots onto this order.
   */
  protected ActivityOtpverifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, TextView counter, ProgressBar progressBar, LinearLayout repeatLineraLayout, TextView resendSmsTextView, Button sendOTP, EditText singleOTPEdt, TextView tvDidntReceive, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.counter = counter;
    this.progressBar = progressBar;
    this.repeatLineraLayout = repeatLineraLayout;
    this.resendSmsTextView = resendSmsTextView;
    this.sendOTP = sendOTP;
    this.singleOTPEdt = singleOTPEdt;
    this.tvDidntReceive = tvDidntReceive;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this overload is the non-deprecated entry point for
    // inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpverifyBinding>inflateInternal(inflater, R.layout.activity_otpverify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached tree the caller must
    // place itself.
    return ViewDataBinding.<ActivityOtpverifyBinding>inflateInternal(inflater, R.layout.activity_otpverify, null, false, component);
  }

  public static ActivityOtpverifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpverifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing this layout's binding class from the given layout
    // id.
    return (ActivityOtpverifyBinding)bind(component, view, R.layout.activity_otpverify);
  }
}
