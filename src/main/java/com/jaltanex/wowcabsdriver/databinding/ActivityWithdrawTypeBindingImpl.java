/*
 * Backs ActivityWithdrawTypeBinding for a layout with no variables and no observed fields.
 * ViewDataBinding.mapBindings fills a nine-slot array from the root using the static id table. The
 * private constructor then casts slots 1 to 8 into the inherited fields and keeps slot 0 as the
 * RelativeLayout root. The instance-locked dirty-flag word tracks pending rebinds, and
 * executeBindings only clears it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityWithdrawTypeBindingImpl extends ActivityWithdrawTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the order listed. progress_wheel takes slot 8 and rlProgress takes slot
    // 7, which the constructor reads back for progressWheel and rlProgress.
    sViewsWithIds.put(R.id.linTop, 1);
    sViewsWithIds.put(R.id.backArrow, 2);
    sViewsWithIds.put(R.id.tvAmount, 3);
    sViewsWithIds.put(R.id.tvIMPS, 4);
    sViewsWithIds.put(R.id.tvRTGS, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
    sViewsWithIds.put(R.id.rlProgress, 7);
    sViewsWithIds.put(R.id.progress_wheel, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityWithdrawTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 9: the root slot plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvAmount, tvIMPS and tvRTGS come from slots 3, 4 and 5 in that order. The ProgressBar from
    // slot 8 is passed before the RelativeLayout from slot 7 to match the superclass parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[8]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root layout's plain tag and ties this binding to the root. It then marks the
    // binding dirty so a first rebind is scheduled.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Returns true while any flag bit is set. Once executeBindings zeroes the word, it returns
      // false until the next invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value and returns true for every call.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
