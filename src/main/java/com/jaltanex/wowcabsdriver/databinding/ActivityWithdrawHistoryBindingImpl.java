/*
 * Backs ActivityWithdrawHistoryBinding for a layout with no variables and no observed fields. At
 * construction, ViewDataBinding.mapBindings walks the root and writes each view whose id is in the
 * static table into a seven-slot array, with slot 0 holding the RelativeLayout root. The private
 * constructor then casts slots 1 to 6 into the inherited fields. A single dirty-flag word, locked
 * on the instance, records whether a rebind is pending, and executeBindings only zeroes it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltanex.wowcabsdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityWithdrawHistoryBindingImpl extends ActivityWithdrawHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The table is built once when the class loads and is shared by every instance. swipeRefresh
    // gets slot 3, which is why bindings[3] is later cast to SwipeRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linTop, 1);
    sViewsWithIds.put(R.id.backArrow, 2);
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.rvHistory, 4);
    sViewsWithIds.put(R.id.noData, 5);
    sViewsWithIds.put(R.id.btnAddAccount, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityWithdrawHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 7: the root slot plus six mapped ids. sIncludes is null because no included
    // layouts are tracked.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter list. bindings[6] goes second as the
    // FloatingActionButton because btnAddAccount was given slot 6.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (FloatingActionButton) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root layout's plain tag. setRootTag then links this binding to the root, and
    // invalidateAll requests a first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the word to 1 marks a rebind as pending. requestRebind is called only after the
        // lock is released.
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
    // Accepts any variable id without storing the value, and the result is true every time.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // reported.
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
