/*
 * Finds the two views of dialog_rating in one scan of the inflated tree and passes them to the
 * superclass. sViewsWithIds gives each view's slot, and the root, here a ScrollView, is read from
 * slot 0 and kept privately. The only state is a lock-guarded dirty flag: construction sets it to
 * 1 and asks for a rebind, and executeBindings zeroes it, ending what hasPendingBindings reports.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 2 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llQuestionContainer, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is root slot 0 plus two mapped slots, and it must exceed the highest slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in parameter order, not slot order: slot 2 becomes btnSubmit and slot 1
    // becomes llQuestionContainer. The types differ, so a swapped index would fail its cast.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // The root here is a ScrollView, so this cast depends on the layout's root element.
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears any tag on the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 1 and schedules the first pass.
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
