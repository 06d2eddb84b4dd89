/*
 * Wires the ad screen's binding to an inflated tree. mapBindings fills a 28-slot array with the
 * root in slot 0 and each id'd view in the slot given by sViewsWithIds. The private constructor
 * then casts those slots into the superclass fields in their alphabetical order. A single dirty
 * bit stands for the whole binding: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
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
 * No variables or expressions: the binding of activity_show_ad only finds views.
 */
public class ActivityShowAdBindingImpl extends ActivityShowAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root; cancelAd takes slot 1 and loadingBar the highest, slot
        // 27.
        sViewsWithIds.put(R.id.cancelAd, 1);
        sViewsWithIds.put(R.id.civCompnyLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // Keys are resource ids, so R.id.main_media_frame and R.id.iv_add differ in spelling from
        // the fields they feed, mainMediaFrame and ivAdd.
        sViewsWithIds.put(R.id.main_media_frame, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.exoplayer, 6);
        sViewsWithIds.put(R.id.rlTimer, 7);
        sViewsWithIds.put(R.id.tvTimer, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.tvOfferHeading, 11);
        sViewsWithIds.put(R.id.tvOfferDiscount, 12);
        sViewsWithIds.put(R.id.tvOfferDesc, 13);
        sViewsWithIds.put(R.id.btnOffer, 14);
        sViewsWithIds.put(R.id.tvPoints, 15);
        sViewsWithIds.put(R.id.ivLike, 16);
        sViewsWithIds.put(R.id.iviewLike, 17);
        sViewsWithIds.put(R.id.ivDisLike, 18);
        sViewsWithIds.put(R.id.iviewDisLike, 19);
        sViewsWithIds.put(R.id.linDisableShare, 20);
        sViewsWithIds.put(R.id.ivFacebook, 21);
        sViewsWithIds.put(R.id.ivInsta, 22);
        sViewsWithIds.put(R.id.ivTwitter, 23);
        sViewsWithIds.put(R.id.ivYoutube, 24);
        sViewsWithIds.put(R.id.ivPinterest, 25);
        sViewsWithIds.put(R.id.ivSnapchat, 26);
        sViewsWithIds.put(R.id.loadingBar, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShowAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are one root plus 27 ids; a smaller count would leave no room for loadingBar's
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityShowAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so the slot numbers look shuffled:
        // btnOffer comes first but reads bindings[14], the slot R.id.btnOffer was given above. A
        // view of the wrong type under an id makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root RelativeLayout; its layout marker tag is cleared once mapBindings has
        // used it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with just bit 0, the
                // only bit a binding with no expressions uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the initializer or from invalidateAll, counts as pending
            // until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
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
