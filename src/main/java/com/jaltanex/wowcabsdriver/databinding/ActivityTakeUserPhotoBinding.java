/*
 * Gives typed access to the activity_take_user_photo layout, exposing four views: a RelativeLayout
 * btnCapture, an ImageView btnNext, a CircleImageView ivImage and a ProgressBar. The inflate
 * overloads create a new tree from the layout, and the bind overloads wrap one that already
 * exists. The forms without a component argument use DataBindingUtil's default component and
 * forward to the deprecated forms, which call the base class with this layout's id.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTakeUserPhotoBinding extends ViewDataBinding {
  /**
   * A RelativeLayout, not a Button, so any click listener for capturing goes on this container.
   */
  @NonNull
  public final RelativeLayout btnCapture;

  @NonNull
  public final ImageView btnNext;

  /**
   * Circular image view from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views arrive in field order, which differs from their slot order; the Impl reorders its mapped
   * slots to match this parameter list.
   */
  protected ActivityTakeUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCapture, ImageView btnNext, CircleImageView ivImage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnNext = btnNext;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityTakeUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_take_user_photo under root and adds the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTakeUserPhotoBinding>inflateInternal(inflater, R.layout.activity_take_user_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is never attached.
    return ViewDataBinding.<ActivityTakeUserPhotoBinding>inflateInternal(inflater, R.layout.activity_take_user_photo, null, false, component);
  }

  public static ActivityTakeUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeUserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout and casts the base-class result to this type.
    return (ActivityTakeUserPhotoBinding)bind(component, view, R.layout.activity_take_user_photo);
  }
}
