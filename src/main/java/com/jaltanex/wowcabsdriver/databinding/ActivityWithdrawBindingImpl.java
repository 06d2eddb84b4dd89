/*
 * Backs ActivityWithdrawBinding for a layout that has no variables or observed fields, so binding
 * only locates views. A static table gives each view id a slot number. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array from the root, and the private constructor
 * casts the slots into the typed fields, with slot 0 holding the RelativeLayout root. The only
 * mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root. For example, etAmount gets 3 here and later
    // comes out of bindings[3] as the EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linTop, 1);
    sViewsWithIds.put(R.id.backArrow, 2);
    sViewsWithIds.put(R.id.etAmount, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 6 is one root slot plus five mapped ids. It must exceed the highest slot
    // number used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed. The arguments follow the superclass
    // parameter order, not slot order, so bindings[2] becomes backArrow.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root layout's plain tag, and setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of the flags with 1 and requests the first rebind.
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
    // No variable is kept: every id and value is ignored, and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag. No view value comes from an expression, so a rebind leaves the views
    // as inflated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
