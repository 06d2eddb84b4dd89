/*
 * Supplies the concrete binding for the registration layout. It maps the layout's views into an
 * array once and passes the typed ones to the parent constructor. Apart from the root view, it
 * keeps only a dirty flag, because the layout has no variables or expressions to evaluate. The
 * constructor ends with invalidateAll, which sets the flag and schedules a rebind. executeBindings
 * then only clears the flag, so hasPendingBindings turns false once that pass runs.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
    // seven ids take slots 1 through 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backArrow, 1);
    sViewsWithIds.put(R.id.etFirstName, 2);
    sViewsWithIds.put(R.id.etLastName, 3);
    sViewsWithIds.put(R.id.etEmail, 4);
    sViewsWithIds.put(R.id.spinnerCity, 5);
    sViewsWithIds.put(R.id.btnSave, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;


  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 is the root plus the seven mapped ids; mapBindings walks the tree from root
    // and puts each view with a listed id into its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. The slots are picked to match the parent's parameter order: for
    // example, etEmail receives bindings[4] because R.id.etEmail was mapped to 4. A view of a
    // different type under that id fails the cast with ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[6]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (ProgressBar) bindings[7]
        , (Spinner) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on root, so a later lookup
    // from the view returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, since nothing else can become dirty.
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
