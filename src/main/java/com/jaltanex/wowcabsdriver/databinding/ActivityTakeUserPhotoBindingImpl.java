/*
 * Implements the take-user-photo binding. A static table maps each of the four view ids to an
 * array slot, the public constructor fills a five-slot array from the tree, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables, so the
 * dirty flag only records whether a rebind is pending, and executeBindings only clears it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityTakeUserPhotoBindingImpl extends ActivityTakeUserPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and each id gets its own index from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.btnCapture, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTakeUserPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must be larger than every index in sViewsWithIds (the largest is 4); a smaller count
        // would leave no slot for progress_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTakeUserPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameter list. For example, R.id.btnCapture maps to slot
        // 2, which is cast to RelativeLayout and passed as the first view, btnCapture.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (ProgressBar) bindings[4]
            );
        // The root RelativeLayout is held only here, because no superclass field exposes it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is set, so the scheduled pass runs on a
        // fully built binding.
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
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write, so the pass only records that no
            // rebind is pending.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With the local field count at 0, nothing is observed, so no change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
