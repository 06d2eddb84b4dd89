/*
 * Resolves the car-detail layout's views by scanning the root once into a thirteen-slot array,
 * using sViewsWithIds for the slot of each id. Slot 0 is stored as the root RelativeLayout, and
 * slots 1 to 12 are passed, reordered, to the superclass constructor. The layout has no variables,
 * so binding state is a single dirty flag. invalidateAll raises it and requests a rebind,
 * executeBindings lowers it, and hasPendingBindings reports it, with every access inside
 * synchronized(this).
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * No variables or expressions: the binding of activity_car_detail only finds views.
 */
public class ActivityCarDetailBindingImpl extends ActivityCarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: the header texts take 2 to 4, swipeRefresh takes 5, the three
        // section pairs take 6 to 11 and btnRemove takes 12. The 13 passed to mapBindings is 12
        // plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.tvServiceType, 2);
        sViewsWithIds.put(R.id.tvModel, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.linRemaining, 6);
        sViewsWithIds.put(R.id.rvRemaining, 7);
        sViewsWithIds.put(R.id.linPending, 8);
        sViewsWithIds.put(R.id.rvPending, 9);
        sViewsWithIds.put(R.id.linCompleted, 10);
        sViewsWithIds.put(R.id.rvCompleted, 11);
        sViewsWithIds.put(R.id.btnRemove, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's name-sorted parameters. For example,
        // tvServiceType, slot 2, goes last, and rvCompleted, slot 11, precedes rvRemaining, slot
        // 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that a lookup from the view can return it.
        setRootTag(root);
        // Invoked at the end so the first rebind is requested with all fields in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag means a rebind is pending; 1 is the only value written here.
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
        // Since no variables exist, every id is accepted without effect and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so field changes never mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire bind step, and it ends the pending state set by the
            // initializer or by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
