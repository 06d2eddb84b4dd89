/*
 * Wraps an inflated view tree whose root is a LinearLayout and fifteen id-tagged views, resolving
 * each view once and handing it to FragmentOfflineNewBinding. The public constructor collects the
 * views with mapBindings, and the private one casts and stores them, tags the root and marks the
 * binding dirty. After that, invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class FragmentOfflineNewBindingImpl extends FragmentOfflineNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 15 in layout order.
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's index in the array that mapBindings returns, so ratingBar ends up
    // in bindings[7].
    sViewsWithIds.put(R.id.menuIcon, 1);
    sViewsWithIds.put(R.id.tvOffline, 2);
    sViewsWithIds.put(R.id.switcher, 3);
    sViewsWithIds.put(R.id.tvOnline, 4);
    sViewsWithIds.put(R.id.ivProfile, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.ratingBar, 7);
    sViewsWithIds.put(R.id.tvRatings, 8);
    sViewsWithIds.put(R.id.tvViewProfile, 9);
    sViewsWithIds.put(R.id.linCarDetail, 10);
    sViewsWithIds.put(R.id.tvCarModel, 11);
    sViewsWithIds.put(R.id.tvCarNo, 12);
    sViewsWithIds.put(R.id.tvChange, 13);
    sViewsWithIds.put(R.id.tvReleaseCar, 14);
    sViewsWithIds.put(R.id.rlOptions, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOfflineNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one root slot plus the fifteen id slots, so adding a view at slot 16 would need this
    // size raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentOfflineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered. The views follow the parent's alphabetical parameter
    // order rather than slot order, so ivProfile from slot 5 comes first and menuIcon from slot 1
    // comes third.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[1]
        , (RatingBar) bindings[7]
        , (RecyclerView) bindings[15]
        , (SwitchCompat) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes last so the rebind it requests sees every field already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * Returns false because no observable fields were registered, so no change can dirty the
   * binding.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only marks the binding clean until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
