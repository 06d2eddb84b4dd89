/*
 * Implements the track-fleet binding. A static table maps the four view ids to slots 1 to 4, the
 * public constructor fills a five-slot array from the tree, and the private constructor casts each
 * slot into its superclass field. The root RelativeLayout sits in slot 0 and is kept privately.
 * With no variables in the layout, passes only clear the dirty flag set in the constructor and by
 * invalidateAll.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltanex.wowcabsdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ActivityTrackFleetBindingImpl extends ActivityTrackFleetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root, so the ids take indices 1 to 4.
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.fabAdd, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTrackFleetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids; it must be larger than the highest index, 4, or fabAdd
        // would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTrackFleetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.fabAdd maps to slot 4, which is cast to FloatingActionButton and
        // passed as the second view, fabAdd.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // The root RelativeLayout is held only here, because the superclass has no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so later lookups on root return it.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks everything stale; requestRebind then schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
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
