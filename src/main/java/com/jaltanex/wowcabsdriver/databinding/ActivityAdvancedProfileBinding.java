/*
 * Gives typed, final references to the views of the activity_advanced_profile layout, so screens
 * use fields instead of looking views up by id. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already
 * been inflated. Each shorter overload adds DataBindingUtil.getDefaultComponent() as the component
 * and forwards to a longer one. The protected constructor only stores the views a subclass hands
 * it, so the subclass decides how each view is found.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * Abstract holder; ActivityAdvancedProfileBindingImpl supplies the view lookup and the rebind
 * bookkeeping. Every field is final, so the set of views is fixed for the life of one binding.
 */
public abstract class ActivityAdvancedProfileBinding extends ViewDataBinding {

    /**
     * Typed as a RelativeLayout here, while the bank info binding types its backArrow as an
     * ImageView, so code shared across screens cannot treat the two fields as the same type.
     */
    @NonNull
    public final RelativeLayout backArrow;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImageSal;

    @NonNull
    public final LinearLayout linApps;

    @NonNull
    public final LinearLayout linDesignation;

    @NonNull
    public final LinearLayout linFemale;

    @NonNull
    public final LinearLayout linGender;

    @NonNull
    public final LinearLayout linIndustry;

    @NonNull
    public final LinearLayout linMale;

    @NonNull
    public final LinearLayout linOccupation;

    @NonNull
    public final LinearLayout linOwnerOf;

    @NonNull
    public final LinearLayout linSector;

    @NonNull
    public final LinearLayout linSelfIndustry;

    @NonNull
    public final LinearLayout linStatus;

    @NonNull
    public final LinearLayout linStudent;

    /**
     * The progress_bar id in the layout is exposed under this camel-case name.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlAgePicker;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Declared as a LinearLayout despite its prefix, so a cast to RelativeLayout would fail at
     * runtime.
     */
    @NonNull
    public final LinearLayout rlIncome;

    @NonNull
    public final RecyclerView rvListApps;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SeekBar seekBarAge;

    @NonNull
    public final SeekBar seekbarIncome;

    @NonNull
    public final Spinner spinnerIndustry;

    @NonNull
    public final Spinner spinnerJobIndustry;

    /**
     * The layout's title view is a LinearLayout container, not a TextView, so text must be set on
     * a child view.
     */
    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvApps;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDesignation;

    @NonNull
    public final TextView tvExec;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGovt;

    @NonNull
    public final TextView tvGraduate;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvManagerial;

    @NonNull
    public final TextView tvMarried;

    @NonNull
    public final TextView tvNemp;

    @NonNull
    public final TextView tvOccupation;

    @NonNull
    public final TextView tvOwnerOf;

    @NonNull
    public final TextView tvPostGrad;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvProfService;

    @NonNull
    public final TextView tvSector;

    @NonNull
    public final TextView tvSelfIndustry;

    @NonNull
    public final TextView tvSemp;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvSrExec;

    @NonNull
    public final TextView tvStu;

    @NonNull
    public final TextView tvStudent;

    @NonNull
    public final TextView tvUnMarried;

    @NonNull
    public final TextView tvUnderGrad;

    /**
     * Arguments are positional, in the same order as the fields above, and many share a type.
     * Swapping two TextView arguments here or in the subclass call would still compile but would
     * bind each field to the wrong view.
     */
    protected ActivityAdvancedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout backArrow, ImageView btnNext, ImageView ivImage, ImageView ivImageSal,
        LinearLayout linApps, LinearLayout linDesignation, LinearLayout linFemale,
        LinearLayout linGender, LinearLayout linIndustry, LinearLayout linMale,
        LinearLayout linOccupation, LinearLayout linOwnerOf, LinearLayout linSector,
        LinearLayout linSelfIndustry, LinearLayout linStatus, LinearLayout linStudent,
        ProgressBar progressBar, RelativeLayout rlAgePicker, RelativeLayout rlBottom,
        LinearLayout rlIncome, RecyclerView rvListApps, NestedScrollView scrollView,
        SeekBar seekBarAge, SeekBar seekbarIncome, Spinner spinnerIndustry,
        Spinner spinnerJobIndustry, LinearLayout title, TextView tvApps, TextView tvCompany,
        TextView tvDesignation, TextView tvExec, TextView tvFemale, TextView tvGender,
        TextView tvGovt, TextView tvGraduate, TextView tvIncome, TextView tvIndustry, TextView tvJob,
        TextView tvMale, TextView tvManagerial, TextView tvMarried, TextView tvNemp,
        TextView tvOccupation, TextView tvOwnerOf, TextView tvPostGrad, TextView tvPrivate,
        TextView tvProfService, TextView tvSector, TextView tvSelfIndustry, TextView tvSemp,
        TextView tvShop, TextView tvSrExec, TextView tvStu, TextView tvStudent, TextView tvUnMarried,
        TextView tvUnderGrad) {
        // The local field count tells ViewDataBinding how many observable fields to track;
        // ActivityAdvancedProfileBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnNext = btnNext;
        this.ivImage = ivImage;
        this.ivImageSal = ivImageSal;
        this.linApps = linApps;
        this.linDesignation = linDesignation;
        this.linFemale = linFemale;
        this.linGender = linGender;
        this.linIndustry = linIndustry;
        this.linMale = linMale;
        this.linOccupation = linOccupation;
        this.linOwnerOf = linOwnerOf;
        this.linSector = linSector;
        this.linSelfIndustry = linSelfIndustry;
        this.linStatus = linStatus;
        this.linStudent = linStudent;
        this.progressBar = progressBar;
        this.rlAgePicker = rlAgePicker;
        this.rlBottom = rlBottom;
        this.rlIncome = rlIncome;
        this.rvListApps = rvListApps;
        this.scrollView = scrollView;
        this.seekBarAge = seekBarAge;
        this.seekbarIncome = seekbarIncome;
        this.spinnerIndustry = spinnerIndustry;
        this.spinnerJobIndustry = spinnerJobIndustry;
        this.title = title;
        this.tvApps = tvApps;
        this.tvCompany = tvCompany;
        this.tvDesignation = tvDesignation;
        this.tvExec = tvExec;
        this.tvFemale = tvFemale;
        this.tvGender = tvGender;
        this.tvGovt = tvGovt;
        this.tvGraduate = tvGraduate;
        this.tvIncome = tvIncome;
        this.tvIndustry = tvIndustry;
        this.tvJob = tvJob;
        this.tvMale = tvMale;
        this.tvManagerial = tvManagerial;
        this.tvMarried = tvMarried;
        this.tvNemp = tvNemp;
        this.tvOccupation = tvOccupation;
        this.tvOwnerOf = tvOwnerOf;
        this.tvPostGrad = tvPostGrad;
        this.tvPrivate = tvPrivate;
        this.tvProfService = tvProfService;
        this.tvSector = tvSector;
        this.tvSelfIndustry = tvSelfIndustry;
        this.tvSemp = tvSemp;
        this.tvShop = tvShop;
        this.tvSrExec = tvSrExec;
        this.tvStu = tvStu;
        this.tvStudent = tvStudent;
        this.tvUnMarried = tvUnMarried;
        this.tvUnderGrad = tvUnderGrad;
    }

    /**
     * Forwards to the four-argument inflate with the default component. When attachToRoot is true,
     * the new view tree is added to root.
     */
    @NonNull
    public static ActivityAdvancedProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_advanced_profile, and inflateInternal returns the binding created
     * for that layout id. A layout id that maps to another binding class would not give this type.
     */
    @NonNull
    @Deprecated
    public static ActivityAdvancedProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdvancedProfileBinding>inflateInternal(inflater, R.layout.activity_advanced_profile, root, attachToRoot, component);
    }

    /**
     * Forwards with no parent, so the inflated tree is not attached anywhere and gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityAdvancedProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvancedProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned root view detached; the caller
        // must add it, for example through setContentView.
        return ViewDataBinding.<ActivityAdvancedProfileBinding>inflateInternal(inflater, R.layout.activity_advanced_profile, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_advanced_profile layout; otherwise the
     * lookup by layout id will not yield this binding.
     */
    public static ActivityAdvancedProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdvancedProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding for
        // R.layout.activity_advanced_profile.
        return (ActivityAdvancedProfileBinding)bind(component, view, R.layout.activity_advanced_profile);
    }
}
