/*
 * Builds the earnings binding. ViewDataBinding scans the inflated tree once into an eleven-slot
 * array, the private constructor casts each slot into the parent's fields, and the root
 * LinearLayout is kept privately. After that, mDirtyFlags is the only changing state, guarded by
 * the instance lock in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class FragmentEarningBindingImpl extends FragmentEarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 10 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backArrow, 1);
    sViewsWithIds.put(R.id.linDatePicker, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.linCars, 4);
    sViewsWithIds.put(R.id.tvCar, 5);
    sViewsWithIds.put(R.id.linRideEarnings, 6);
    sViewsWithIds.put(R.id.tvRideEarnings, 7);
    sViewsWithIds.put(R.id.tvTotalEarning, 8);
    sViewsWithIds.put(R.id.tvCommission, 9);
    sViewsWithIds.put(R.id.rvDrivers, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentEarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentEarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: linCars is the second field alphabetically but slot 4 in the
    // layout, so the second argument is bindings[4]. linDatePicker, at slot 2, comes third.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after the scan; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind leads to executeBindings, which here only resets the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // False only after executeBindings has cleared every bit.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
