/*
 * Gives typed access to the eight views of the driver layout, among them a card, a
 * CircleImageView, a call icon, a LinearLayout with a RatingBar, and three texts. Static inflate
 * overloads build R.layout.layout_driver through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing view from that layout through ViewDataBinding.bind, so the layout id
 * picks the concrete subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for R.layout.layout_driver; fields in alphabetical order.
 */
public abstract class LayoutDriverBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDriver;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final ImageView ivCall;

  /**
   * A LinearLayout inside the layout, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout linRate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  /**
   * Only subclasses call this, passing the eight views already found; _localFieldCount sizes the
   * base class's table of observable fields.
   */
  protected LayoutDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDriver, CircleImageView civImage, ImageView ivCall, LinearLayout linRate,
      RatingBar ratingBar, TextView tvEmail, TextView tvName, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDriver = cardDriver;
    this.civImage = civImage;
    this.ivCall = ivCall;
    this.linRate = linRate;
    this.ratingBar = ratingBar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  @NonNull
  public static LayoutDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload matches the deprecated four-argument one given
    // that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverBinding>inflateInternal(inflater, R.layout.layout_driver, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a root outside any ViewGroup.
    return ViewDataBinding.<LayoutDriverBinding>inflateInternal(inflater, R.layout.layout_driver, null, false, component);
  }

  public static LayoutDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from R.layout.layout_driver, because the result is cast to this
    // class.
    return (LayoutDriverBinding)bind(component, view, R.layout.layout_driver);
  }
}
