/*
 * Builds the waiting-for-approval binding by resolving its twelve id'd views plus the root into a
 * thirteen-slot array once. The private constructor passes each slot to the superclass field of
 * matching type. After that, the only moving part is mDirtyFlags. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class ActivityWaitingForApprovalBindingImpl extends ActivityWaitingForApprovalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 12 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.rlNotification, 3);
    sViewsWithIds.put(R.id.tvCount, 4);
    sViewsWithIds.put(R.id.swipeRefresh, 5);
    sViewsWithIds.put(R.id.linRemaining, 6);
    sViewsWithIds.put(R.id.rvRemaining, 7);
    sViewsWithIds.put(R.id.linPending, 8);
    sViewsWithIds.put(R.id.rvPending, 9);
    sViewsWithIds.put(R.id.linCompleted, 10);
    sViewsWithIds.put(R.id.rvCompleted, 11);
    sViewsWithIds.put(R.id.btnGoOnline, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWaitingForApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 covers slot 0 for the root plus slots 1 to 12 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityWaitingForApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.btnGoOnline is slot 12, so bindings[12] is cast to Button and fills
    // btnGoOnline. The RecyclerView slots 11, 9 and 7 go to rvCompleted, rvPending and
    // rvRemaining, matching the table.
    super(bindingComponent, root, 0
        , (Button) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // The root is a LinearLayout. Its layout tag is cleared once read, and setRootTag then records
    // this binding on it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 1 marks the binding dirty, and requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read happens under the same lock as the writes in invalidateAll and executeBindings,
      // so another thread sees the current value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id and value, but nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Rebinding has no expressions to apply, so it only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
