/*
 * Implements the track-driver-location binding. A static table assigns each of the ten view ids a
 * slot from 1 to 10, the public constructor fills an eleven-slot array from the tree, and the
 * private constructor casts the slots into the superclass fields. The root RelativeLayout stays in
 * slot 0 and is kept privately. The layout binds no variables, so the dirty flag only tracks
 * whether a pass is pending.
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

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.MyBoldTextView;

public class ActivityTrackDriverLocationBindingImpl extends ActivityTrackDriverLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct index from 1 to 10, and index 0 is left for the root.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.backArrow, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.linBottom, 4);
        sViewsWithIds.put(R.id.tvLoadMore, 5);
        sViewsWithIds.put(R.id.carList, 6);
        sViewsWithIds.put(R.id.tvTotalReq, 7);
        sViewsWithIds.put(R.id.tvCompletedRide, 8);
        sViewsWithIds.put(R.id.tvCancelledRide, 9);
        sViewsWithIds.put(R.id.tvEarnings, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTrackDriverLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids; it must be larger than the highest index, 10, or
        // tvEarnings would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTrackDriverLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameter list. For example, R.id.tvCancelledRide maps to
        // slot 9, which is cast to TextView and passed as the fifth view, tvCancelledRide.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (MyBoldTextView) bindings[3]
            , (TextView) bindings[7]
            );
        // The root RelativeLayout has no field in the superclass, so it is held only here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so later lookups on root find it.
        setRootTag(root);
        // Marks the binding dirty only after every field is set, so the first scheduled pass runs
        // on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks everything stale before requestRebind
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variable is ignored, and true is returned for every id.
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
