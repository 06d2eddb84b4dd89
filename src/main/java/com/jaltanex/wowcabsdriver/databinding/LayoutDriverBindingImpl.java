/*
 * Builds the driver-layout binding from an inflated root. The static table gives eight ids slots 1
 * to 8, mapBindings fills a nine-slot array in a single scan, and the private constructor casts
 * and reorders the slots into the base fields before invalidateAll schedules a first rebind.
 * Lacking variables and observed fields, setVariable stores nothing and executeBindings only
 * resets the dirty flag.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No variables or expressions, so the dirty flag is the only state and binding only clears it.
 */
public class LayoutDriverBindingImpl extends LayoutDriverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids take slots 1 to 8 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardDriver, 1);
    sViewsWithIds.put(R.id.civImage, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvEmail, 4);
    sViewsWithIds.put(R.id.linRate, 5);
    sViewsWithIds.put(R.id.ratingBar, 6);
    sViewsWithIds.put(R.id.tvRating, 7);
    sViewsWithIds.put(R.id.ivCall, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: slot 0 for the root and one for each of the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow alphabetical field order, not slots: ivCall is slot 8, linRate slot 5,
    // tvEmail slot 4 and tvName slot 3. Each cast must match its view's type, so a wrong index
    // fails or binds the wrong view.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (CircleImageView) bindings[2]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[5]
        , (RatingBar) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the marker tag the scan read from the root before setRootTag records this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Runs in the constructor, so the all-ones starting value becomes bit 0 before
        // construction finishes.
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
    // No observed fields exist, as the local field count is 0, so nothing is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole rebind; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
