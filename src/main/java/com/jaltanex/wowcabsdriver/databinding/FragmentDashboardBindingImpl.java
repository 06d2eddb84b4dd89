/*
 * Builds the dashboard binding by having ViewDataBinding scan the inflated tree once into a
 * fourteen-slot array, then casting each slot into the parent's fields. The only state afterwards
 * is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 13 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDrawer, 1);
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.cardFleet, 3);
    sViewsWithIds.put(R.id.tvTotalFleet, 4);
    sViewsWithIds.put(R.id.tvActive, 5);
    sViewsWithIds.put(R.id.tvInActive, 6);
    sViewsWithIds.put(R.id.carStatus, 7);
    sViewsWithIds.put(R.id.cardEarning, 8);
    sViewsWithIds.put(R.id.tvTotalRides, 9);
    sViewsWithIds.put(R.id.tvCompletedRide, 10);
    sViewsWithIds.put(R.id.tvCancelledRide, 11);
    sViewsWithIds.put(R.id.tvCurrentBal, 12);
    sViewsWithIds.put(R.id.tvTotalEarnings, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at 0 and the thirteen ids at 1 to 13. The count must grow with
    // every id added to the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow layout order but parameters are alphabetical. So the first argument is
    // bindings[7] for carStatus, and the last is bindings[9] for tvTotalRides.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (CardView) bindings[8]
        , (CardView) bindings[3]
        , (ImageView) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        );
    // If a layout change gives the root another view type, this cast fails with ClassCastException
    // when the binding is built.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so a rebind is requested before any caller touches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings rather than running it here.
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
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is no change to apply.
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
