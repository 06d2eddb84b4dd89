/*
 * Backs AlertDialogBinding for a layout with no variables and no observed fields. mapBindings
 * fills a five-slot array, with slot 0 holding a LinearLayout root and slots 1 to 4 holding the
 * ids in the static table. The private constructor casts these into the inherited fields. A
 * dirty-flag word guarded by the instance lock tracks pending rebinds, which clear the flag
 * without changing any view.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class AlertDialogBindingImpl extends AlertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // congratulation_card gets slot 1 and btnOk gets slot 4. The constructor reads them back from
    // those indices.
    sViewsWithIds.put(R.id.congratulation_card, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvError, 3);
    sViewsWithIds.put(R.id.btnOk, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 5: the root slot plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btnOk comes first in the superclass parameters, so bindings[4] is passed before bindings[1],
    // bindings[3] and bindings[2].
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (CardView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Unlike the other layouts, the root here is cast to LinearLayout. Its plain tag is cleared
    // before setRootTag links the binding.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is fixed at true, so any variable id is reported as set while nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because no view value is computed from expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
