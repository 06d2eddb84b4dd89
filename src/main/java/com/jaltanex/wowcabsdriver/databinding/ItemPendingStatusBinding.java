/*
 * Gives typed access to the CardView, ImageView and TextView of R.layout.item_pending_status. It
 * also provides static factories that inflate the layout or wrap one that is already inflated. The
 * overloads without a component forward DataBindingUtil's default one to the deprecated overloads,
 * which call ViewDataBinding with this layout id.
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

/**
 * Typed view holder for R.layout.item_pending_status; fields in alphabetical order.
 */
public abstract class ItemPendingStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvname;

  /**
   * The views come in alphabetical order (cardView, ivDelete, tvname), which is not the order the
   * subclass finds them in.
   */
  protected ItemPendingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivDelete, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDelete = ivDelete;
    this.tvname = tvname;
  }

  @NonNull
  public static ItemPendingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added under root or whether a non-null root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingStatusBinding>inflateInternal(inflater, R.layout.item_pending_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemPendingStatusBinding>inflateInternal(inflater, R.layout.item_pending_status, null, false, component);
  }

  public static ItemPendingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads an existing view tree, and the layout id tells the base class which layout to expect.
    return (ItemPendingStatusBinding)bind(component, view, R.layout.item_pending_status);
  }
}
