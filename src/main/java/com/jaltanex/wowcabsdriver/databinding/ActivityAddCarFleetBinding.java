/*
 * Exposes the views of the activity_add_car_fleet layout: the vehicle-number input, the
 * service-type, model-name and colour spinners, the submit button, the skip text and the back
 * arrow. Static factories inflate this layout, or bind an existing hierarchy, by passing
 * R.layout.activity_add_car_fleet to ViewDataBinding. The returned instance holds the located
 * views in public final fields.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class ActivityAddCarFleetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etVehicleNum;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerModelName;

  @NonNull
  public final Spinner spinnerServiceType;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores the seven located views. The three Spinner parameters are adjacent, so a subclass must
   * keep the order spinnerColor, spinnerModelName, spinnerServiceType, or the fields will point at
   * the wrong spinners without any compile error.
   */
  protected ActivityAddCarFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, Button btnSubmit, EditText etVehicleNum, Spinner spinnerColor,
      Spinner spinnerModelName, Spinner spinnerServiceType, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnSubmit = btnSubmit;
    this.etVehicleNum = etVehicleNum;
    this.spinnerColor = spinnerColor;
    this.spinnerModelName = spinnerModelName;
    this.spinnerServiceType = spinnerServiceType;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityAddCarFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAddCarFleetBinding>inflateInternal(inflater, R.layout.activity_add_car_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarFleetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views are inflated detached and the caller must attach the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters reach the root view.
    return ViewDataBinding.<ActivityAddCarFleetBinding>inflateInternal(inflater, R.layout.activity_add_car_fleet, null, false, component);
  }

  public static ActivityAddCarFleetBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from activity_add_car_fleet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast converts ViewDataBinding.bind's base-type result to this binding.
    return (ActivityAddCarFleetBinding)bind(component, view, R.layout.activity_add_car_fleet);
  }
}
