/*
 * Exposes four views of the activity_operator_code layout as final fields: a back arrow, a text
 * field, a button and a progress bar. Instances come only from the static inflate and bind
 * methods. These pass R.layout.activity_operator_code to the data binding library, which builds
 * the concrete class and supplies the views through the protected constructor. The four-argument
 * inflate and two-argument bind are deprecated forms that take an explicit component; the other
 * overloads supply the default one.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public abstract class ActivityOperatorCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etOperatorCode;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow the field order, which is alphabetical and not the order the views appear in
   * the layout; the subclass reorders its slots to match.
   */
  protected ActivityOperatorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, Button btnNext, EditText etOperatorCode, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnNext = btnNext;
    this.etOperatorCode = etOperatorCode;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityOperatorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatorCodeBinding>inflateInternal(inflater, R.layout.activity_operator_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout parameters are not resolved against a container
    // and the view is returned detached.
    return ViewDataBinding.<ActivityOperatorCodeBinding>inflateInternal(inflater, R.layout.activity_operator_code, null, false, component);
  }

  public static ActivityOperatorCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperatorCodeBinding)bind(component, view, R.layout.activity_operator_code);
  }
}
