/*
 * Connects the views of R.layout.layout_rides_earning to the fields of LayoutRidesEarningBinding.
 * mapBindings fills a five-slot array with the root and the four ids from sViewsWithIds, and the
 * private constructor reorders those slots to match the superclass's alphabetical parameters. With
 * nothing bound to data, the only working state is the dirty flag, which is set at construction
 * and by invalidateAll and reset by executeBindings.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class LayoutRidesEarningBindingImpl extends LayoutRidesEarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 4 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDay, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
    sViewsWithIds.put(R.id.tvRides, 3);
    sViewsWithIds.put(R.id.tvEarn, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutRidesEarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is slot 0 for the root plus the id slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutRidesEarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in field order, not layout order, so the indices are 2, 1, 4, 3; for
    // example tvDate, the first parameter, comes from slot 2, where R.id.tvDate was put.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The plain tag on the root is cleared before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This narrows the all-ones value from the field initializer to 0x1 and requests the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested only after the lock is released.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the count of local fields passed to the superclass is 0, so no
    // observable is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
