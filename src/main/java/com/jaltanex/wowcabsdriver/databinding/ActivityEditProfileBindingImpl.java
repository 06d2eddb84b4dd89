/*
 * Concrete binding for the edit-profile layout. A static SparseIntArray gives each of the 67 views
 * with an id a slot from 1 to 67. mapBindings scans the root once and returns a 68-entry array
 * with the root LinearLayout at slot 0. The private constructor casts each slot to the type
 * expected at its argument position in the superclass constructor. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty-flag word under the instance lock.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of registration here, not field order, and the constructor
        // fetches each view by its number. The keys are R.id values, written in snake_case for
        // some views (txt_title) and camelCase for others (backArrow).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.iv_done, 3);
        sViewsWithIds.put(R.id.lnr_edit, 4);
        sViewsWithIds.put(R.id.rlt_fname, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.edt_first_name, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.txt_error_name, 9);
        sViewsWithIds.put(R.id.rlt_lname, 10);
        sViewsWithIds.put(R.id.tv_last_name, 11);
        sViewsWithIds.put(R.id.edt_lname, 12);
        sViewsWithIds.put(R.id.iv_lname_clear, 13);
        sViewsWithIds.put(R.id.txt_error_last_name, 14);
        sViewsWithIds.put(R.id.scroll_edit, 15);
        sViewsWithIds.put(R.id.rlt_pic, 16);
        sViewsWithIds.put(R.id.imgProfile, 17);
        sViewsWithIds.put(R.id.ivEdit, 18);
        sViewsWithIds.put(R.id.iv_edit_name, 19);
        sViewsWithIds.put(R.id.first_name, 20);
        sViewsWithIds.put(R.id.imgQr, 21);
        sViewsWithIds.put(R.id.iv_email, 22);
        sViewsWithIds.put(R.id.tv_email_label, 23);
        sViewsWithIds.put(R.id.email, 24);
        sViewsWithIds.put(R.id.iv_phone, 25);
        sViewsWithIds.put(R.id.lin, 26);
        sViewsWithIds.put(R.id.tv_phone_label, 27);
        sViewsWithIds.put(R.id.mobile_no, 28);
        sViewsWithIds.put(R.id.tvChangeMobile, 29);
        sViewsWithIds.put(R.id.linService, 30);
        sViewsWithIds.put(R.id.iv_service, 31);
        sViewsWithIds.put(R.id.tvService, 32);
        sViewsWithIds.put(R.id.service, 33);
        sViewsWithIds.put(R.id.selectCity, 34);
        sViewsWithIds.put(R.id.spinnerCity, 35);
        sViewsWithIds.put(R.id.spinnerCategory, 36);
        sViewsWithIds.put(R.id.linAddSocialAcc, 37);
        sViewsWithIds.put(R.id.linFb, 38);
        sViewsWithIds.put(R.id.civFb, 39);
        sViewsWithIds.put(R.id.tvFacebook, 40);
        sViewsWithIds.put(R.id.civFbEnd, 41);
        sViewsWithIds.put(R.id.linInsta, 42);
        sViewsWithIds.put(R.id.civInsta, 43);
        sViewsWithIds.put(R.id.tvInsta, 44);
        sViewsWithIds.put(R.id.civInstaEnd, 45);
        sViewsWithIds.put(R.id.linSnapChat, 46);
        sViewsWithIds.put(R.id.civSnapChat, 47);
        sViewsWithIds.put(R.id.tvSnapchat, 48);
        sViewsWithIds.put(R.id.civSnapChatEnd, 49);
        sViewsWithIds.put(R.id.linPint, 50);
        sViewsWithIds.put(R.id.civPint, 51);
        sViewsWithIds.put(R.id.tvPinterest, 52);
        sViewsWithIds.put(R.id.civPintEnd, 53);
        sViewsWithIds.put(R.id.advProfile, 54);
        sViewsWithIds.put(R.id.tv_gender_label, 55);
        sViewsWithIds.put(R.id.tv_gender, 56);
        sViewsWithIds.put(R.id.tv_status_label, 57);
        sViewsWithIds.put(R.id.tv_status, 58);
        sViewsWithIds.put(R.id.tv_age_label, 59);
        sViewsWithIds.put(R.id.tv_age, 60);
        sViewsWithIds.put(R.id.tv_occ_label, 61);
        sViewsWithIds.put(R.id.tv_occ, 62);
        sViewsWithIds.put(R.id.tv_salary_label, 63);
        sViewsWithIds.put(R.id.tv_salary, 64);
        sViewsWithIds.put(R.id.changePasswordTxt, 65);
        sViewsWithIds.put(R.id.liBottom, 66);
        // saveBTN takes slot 67, the highest, which is why the array size passed to mapBindings is
        // 68.
        sViewsWithIds.put(R.id.saveBTN, 67);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 68 sizes the array that mapBindings returns, so it must exceed every slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Arguments go in alphabetical field order, so the
        // slots jump around. For example, the first argument, advProfile, is R.id.advProfile at
        // slot 54, backArrow second is slot 1, and txtTitle last is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[65]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[41]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[43]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[53]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[49]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[67]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.jaltanex.wowcabsdriver.utils.MyBoldTextView) bindings[2]
            );
        // Slot 0 holds the root, which is cast to LinearLayout as the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass. The all-ones initial flags become 0x1 here, because
        // field initializers run after the super(...) call returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against invalidateAll and a scheduled pass touching it at
        // the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count above is 0), so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
