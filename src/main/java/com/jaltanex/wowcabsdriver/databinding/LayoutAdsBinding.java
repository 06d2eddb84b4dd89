/*
 * Gives typed access to the eight views of the ads layout: a card, a CircleImageView, two
 * ImageViews and four TextViews. Static inflate overloads create R.layout.layout_ads through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view from that layout
 * through ViewDataBinding.bind. The layout id, not this class, decides which subclass instance is
 * returned.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for R.layout.layout_ads; fields in alphabetical order.
 */
public abstract class LayoutAdsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed as CircleImageView from the imported library, so a subclass must pass that exact view
   * type.
   */
  @NonNull
  public final CircleImageView civCompnyLogo;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by subclasses after they have located all eight views; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected LayoutAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView civCompnyLogo, ImageView headImage, ImageView ivPlay,
      TextView tvDesc, TextView tvPoints, TextView tvTimer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.civCompnyLogo = civCompnyLogo;
    this.headImage = headImage;
    this.ivPlay = ivPlay;
    this.tvDesc = tvDesc;
    this.tvPoints = tvPoints;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the result of the deprecated four-argument
    // form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdsBinding>inflateInternal(inflater, R.layout.layout_ads, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned without being added
    // anywhere.
    return ViewDataBinding.<LayoutAdsBinding>inflateInternal(inflater, R.layout.layout_ads, null, false, component);
  }

  public static LayoutAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from R.layout.layout_ads, since the result is cast to this
    // class.
    return (LayoutAdsBinding)bind(component, view, R.layout.layout_ads);
  }
}
