/*
 * Concrete binding for activity_otpverify. It locates the nine views with ids plus the root in one
 * tree walk, passes them to the base constructor and tracks only whether a rebind is pending. No
 * variables or observable fields exist, so setVariable only accepts its input, onFieldChange
 * ignores changes, and executeBindings only clears the flag.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ActivityOtpverifyBindingImpl extends ActivityOtpverifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids are numbered 1 to 9 in the layout's order; slot 0 stays for the root, which is why
    // mapBindings below is asked for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backArrow, 1);
    sViewsWithIds.put(R.id.tvMobile, 2);
    sViewsWithIds.put(R.id.singleOTPEdt, 3);
    sViewsWithIds.put(R.id.counter, 4);
    sViewsWithIds.put(R.id.repeatLineraLayout, 5);
    sViewsWithIds.put(R.id.tvDidntReceive, 6);
    sViewsWithIds.put(R.id.resendSmsTextView, 7);
    sViewsWithIds.put(R.id.sendOTP, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;


  public ActivityOtpverifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityOtpverifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the base's alphabetical parameters, for example counter is slot 4,
    // progressBar slot 9 and tvMobile slot 2. Swapping two slots of the same type, such as 4 and
    // 7, would compile but bind the wrong text views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[9]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (EditText) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the views are already in place; it sets the flag and asks the library to
    // schedule executeBindings.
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
