/*
 * Supplies the concrete binding for the accept-or-reject car layout. A static id-to-slot table
 * lets mapBindings collect the eighteen views of the hierarchy into an array. The private
 * constructor casts each slot into the abstract class's fields and keeps the root RelativeLayout
 * privately. A single dirty-flag long, read and written under the instance lock, records whether a
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityAcceptRejectCarBindingImpl extends ActivityAcceptRejectCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 hold the named views and slot 0 holds the root, so mapBindings is told 18.
        // For example, R.id.btnAccept is put at 17, and bindings[17] then feeds the btnAccept
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circular_progress_bar, 1);
        sViewsWithIds.put(R.id.tvTimer, 2);
        sViewsWithIds.put(R.id.linBottom, 3);
        sViewsWithIds.put(R.id.linAddCarReq, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvCarNo, 6);
        sViewsWithIds.put(R.id.tvCarService, 7);
        sViewsWithIds.put(R.id.tvCarModel, 8);
        sViewsWithIds.put(R.id.linAddress, 9);
        sViewsWithIds.put(R.id.linCar, 10);
        sViewsWithIds.put(R.id.civImage, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.linRate, 14);
        sViewsWithIds.put(R.id.tvPrice, 15);
        sViewsWithIds.put(R.id.btnReject, 16);
        sViewsWithIds.put(R.id.btnAccept, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAcceptRejectCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built before the private constructor runs, since that constructor
        // only consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptRejectCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order rather than slot order.
        // bindings[1] becomes circularProgressBar and bindings[2] becomes tvTimer, the last
        // argument. A view of the wrong type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // The root RelativeLayout in slot 0 has no public field in the abstract class, so it is
        // kept in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty so that the first rebind pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means pending. This overwrites the
                // all-ones value that the field initializer sets once super() has returned.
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
        // Stores nothing for any variableId and still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super received a local field count of 0, so no observable fields exist and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written. Resetting to 0 makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
