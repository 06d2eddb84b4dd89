/*
 * Gives typed access to the three buttons of the activity_choose_language layout once a subclass
 * has found them in the view tree and passed them to the protected constructor. The inflate
 * methods build that tree from R.layout.activity_choose_language, and the bind methods attach to a
 * tree already built. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_choose_language that have ids, one final field each.
 */
public abstract class ActivityChooseLanguageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEnglish;

    @NonNull
    public final Button btnHindi;

    @NonNull
    public final Button btnMarathi;

    /**
     * ActivityChooseLanguageBindingImpl calls this with the views from slots 1, 2 and 3 of its
     * mapped array and a _localFieldCount of 0.
     */
    protected ActivityChooseLanguageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnEnglish, Button btnHindi, Button btnMarathi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnglish = btnEnglish;
        this.btnHindi = btnHindi;
        this.btnMarathi = btnMarathi;
    }

    @NonNull
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseLanguageBinding>inflateInternal(inflater, R.layout.activity_choose_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, with root null and attachToRoot false.
        return ViewDataBinding.<ActivityChooseLanguageBinding>inflateInternal(inflater, R.layout.activity_choose_language, null, false, component);
    }

    public static ActivityChooseLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned object is cast to this type, so view must be the root of an
        // activity_choose_language tree.
        return (ActivityChooseLanguageBinding)bind(component, view, R.layout.activity_choose_language);
    }
}
