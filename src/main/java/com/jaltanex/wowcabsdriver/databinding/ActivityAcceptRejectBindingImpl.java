/*
 * Connects the accept-or-reject layout to the fields of its abstract binding. A static table gives
 * each view id a slot number. mapBindings walks the root hierarchy and fills an array by those
 * slots, and the private constructor casts each slot to its field type. Dirty tracking is a single
 * long guarded by the instance lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityAcceptRejectBindingImpl extends ActivityAcceptRejectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. Eleven ids plus the root give 12
        // entries, which is the count passed to mapBindings. For example, R.id.txt01Timer is put
        // at 1, so bindings[1] becomes txt01Timer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt01Timer, 1);
        sViewsWithIds.put(R.id.img01User, 2);
        sViewsWithIds.put(R.id.txt01UserName, 3);
        sViewsWithIds.put(R.id.rat01UserRating, 4);
        sViewsWithIds.put(R.id.tvBidName, 5);
        sViewsWithIds.put(R.id.tvBidAmount, 6);
        sViewsWithIds.put(R.id.txtSchedule, 7);
        sViewsWithIds.put(R.id.txtPickup, 8);
        sViewsWithIds.put(R.id.txtdropAt, 9);
        sViewsWithIds.put(R.id.btn_02_reject, 10);
        sViewsWithIds.put(R.id.btn_02_accept, 11);
    }

    public ActivityAcceptRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because that constructor only
        // receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the abstract constructor, not slot order.
        // bindings[11] is btn02Accept and bindings[10] is btn02Reject. A slot whose view does not
        // match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.jaltanex.wowcabsdriver.utils.MyButton) bindings[11]
            , (com.jaltanex.wowcabsdriver.utils.MyButton) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.jaltanex.wowcabsdriver.utils.MyTextView) bindings[1]
            , (com.jaltanex.wowcabsdriver.utils.MyTextView) bindings[3]
            , (com.jaltanex.wowcabsdriver.utils.MyTextView) bindings[8]
            , (com.jaltanex.wowcabsdriver.utils.MyTextView) bindings[7]
            , (com.jaltanex.wowcabsdriver.utils.MyTextView) bindings[9]
            );
        // The root LinearLayout sits in slot 0. Its tag is cleared, and setRootTag then stores
        // this binding on root.
        this.ll01ContentLayerAcceptOrRejectNow.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means a rebind is pending. The field
                // initializer sets all ones after super() returns, and the constructor's call here
                // then replaces that with 0x1.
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
        // Stores nothing for any variableId and still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable fields are registered and
        // this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Updates no views. Clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
