/*
 * Concrete binding for the select-assigned layout, built in two steps. mapBindings fills a
 * twelve-slot array from the root using the id table below. The private constructor then hands
 * eleven typed views to the parent, keeps slot 0 as mboundView0 and registers itself on the root.
 * The layout has no variables or expressions, so its whole refresh cycle is a single dirty bit.
 * invalidateAll sets the bit and asks for a rebind, and executeBindings clears it.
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
 * No variables or expressions: the binding of activity_select_assigned only finds views.
 */
public class ActivitySelectAssignedBindingImpl extends ActivitySelectAssignedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuIcon, 1);
        sViewsWithIds.put(R.id.rlNotification, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.linAvailable, 5);
        sViewsWithIds.put(R.id.rvAvaiableCars, 6);
        sViewsWithIds.put(R.id.linAlready, 7);
        sViewsWithIds.put(R.id.rvAlreadyInService, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
        // The add-car button is found by the id btn_add_car, unlike the camelCase ids around it,
        // and lands in slot 10.
        sViewsWithIds.put(R.id.btn_add_car, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectAssignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root RelativeLayout and slots 1 to 11 for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAssignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: btnAddCar from slot 10, btnContinue from 11,
        // then linAlready from 7 before linAvailable from 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Every variableId is accepted and the value is dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
