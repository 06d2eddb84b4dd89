/*
 * Concrete binding for activity_advanced_profile that finds every view in one pass over the
 * inflated tree. A static table maps each view id to a slot index. The public constructor has
 * mapBindings fill a 57-slot array from that table, then the private constructor casts each slot
 * and passes it to the parent in field order. The layout has no variables and no observable
 * fields, so the rebind path only sets and clears mDirtyFlags. Every access to mDirtyFlags runs
 * inside synchronized(this), which keeps invalidateAll, hasPendingBindings and executeBindings
 * consistent.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityAdvancedProfileBindingImpl extends ActivityAdvancedProfileBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots run from 1 to 56, and
     * slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must stay below the 57 passed to mapBindings. Adding a view needs a new slot
        // here, a larger count there, and a matching cast in the constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.backArrow, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tvGender, 4);
        sViewsWithIds.put(R.id.linGender, 5);
        sViewsWithIds.put(R.id.linFemale, 6);
        sViewsWithIds.put(R.id.tvFemale, 7);
        sViewsWithIds.put(R.id.linMale, 8);
        sViewsWithIds.put(R.id.tvMale, 9);
        sViewsWithIds.put(R.id.rlAgePicker, 10);
        sViewsWithIds.put(R.id.ivImage, 11);
        sViewsWithIds.put(R.id.seekBarAge, 12);
        sViewsWithIds.put(R.id.linStatus, 13);
        sViewsWithIds.put(R.id.tvMarried, 14);
        sViewsWithIds.put(R.id.tvUnMarried, 15);
        sViewsWithIds.put(R.id.tvOccupation, 16);
        sViewsWithIds.put(R.id.linOccupation, 17);
        // The layout uses underscore ids such as tv_Stu, while the field is named tvStu; only the
        // R.id name ties them together.
        sViewsWithIds.put(R.id.tv_Stu, 18);
        sViewsWithIds.put(R.id.tv_job, 19);
        sViewsWithIds.put(R.id.tv_semp, 20);
        sViewsWithIds.put(R.id.tv_nemp, 21);
        sViewsWithIds.put(R.id.linStudent, 22);
        sViewsWithIds.put(R.id.tvStudent, 23);
        sViewsWithIds.put(R.id.tvUnderGrad, 24);
        sViewsWithIds.put(R.id.tvGraduate, 25);
        sViewsWithIds.put(R.id.tvPostGrad, 26);
        sViewsWithIds.put(R.id.linSector, 27);
        sViewsWithIds.put(R.id.tvSector, 28);
        sViewsWithIds.put(R.id.tv_govt, 29);
        sViewsWithIds.put(R.id.tv_private, 30);
        sViewsWithIds.put(R.id.linIndustry, 31);
        sViewsWithIds.put(R.id.tvIndustry, 32);
        sViewsWithIds.put(R.id.spinnerJobIndustry, 33);
        sViewsWithIds.put(R.id.linDesignation, 34);
        sViewsWithIds.put(R.id.tvDesignation, 35);
        sViewsWithIds.put(R.id.tv_managerial, 36);
        sViewsWithIds.put(R.id.tv_sr_exec, 37);
        sViewsWithIds.put(R.id.tv_exec, 38);
        sViewsWithIds.put(R.id.linOwnerOf, 39);
        sViewsWithIds.put(R.id.tvOwnerOf, 40);
        sViewsWithIds.put(R.id.tvCompany, 41);
        sViewsWithIds.put(R.id.tvShop, 42);
        sViewsWithIds.put(R.id.tvProfService, 43);
        sViewsWithIds.put(R.id.linSelfIndustry, 44);
        sViewsWithIds.put(R.id.tvSelfIndustry, 45);
        sViewsWithIds.put(R.id.spinnerIndustry, 46);
        sViewsWithIds.put(R.id.rlIncome, 47);
        sViewsWithIds.put(R.id.tvIncome, 48);
        sViewsWithIds.put(R.id.ivImageSal, 49);
        sViewsWithIds.put(R.id.seekbarIncome, 50);
        sViewsWithIds.put(R.id.linApps, 51);
        sViewsWithIds.put(R.id.tvApps, 52);
        sViewsWithIds.put(R.id.rvListApps, 53);
        sViewsWithIds.put(R.id.rlBottom, 54);
        sViewsWithIds.put(R.id.btnNext, 55);
        // 56 is the highest slot, so the array needs 56 + 1 = 57 entries once the root's slot 0 is
        // counted.
        sViewsWithIds.put(R.id.progress_bar, 56);
    }
    /**
     * The root of the layout, held in slot 0 and kept apart from the public fields.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAdvancedProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view with a listed id into its slot. For example,
        // the view with R.id.btnNext lands in bindings[55].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast reads the slot for one
        // field; for example, R.id.backArrow maps to 2, so bindings[2] becomes backArrow. A view
        // of another type in the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[50]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        // Field initializers such as mDirtyFlags run after super returns and before this line.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to root, so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because requestRebind can lead to executeBindings running later, and all
        // three methods touch mDirtyFlags.
        synchronized(this) {
                // One bit is enough with no variables; any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields, no observable change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is pushed to the views, so the pass only clears the pending state, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
