/*
 * Declares btnAccept and tvConsent as typed fields for activity_legal_consent and gives static
 * factories for the binding: inflate overloads create the views from the layout, bind overloads
 * attach to views already created, and each path yields the generated subclass, which passes the
 * views to the protected constructor. DataBindingUtil.getDefaultComponent() fills in the component
 * when the caller gives none.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_legal_consent that have ids, one final field each.
 */
public abstract class ActivityLegalConsentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final TextView tvConsent;

    protected ActivityLegalConsentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnAccept, TextView tvConsent) {
        // The base constructor takes the root and the observed-field count; the fields are then
        // set once and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.tvConsent = tvConsent;
    }

    @NonNull
    public static ActivityLegalConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root gives the view the root's layout parameters
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLegalConsentBinding>inflateInternal(inflater, R.layout.activity_legal_consent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLegalConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalConsentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Neither parent nor attachment: the inflated root is returned on its own.
        return ViewDataBinding.<ActivityLegalConsentBinding>inflateInternal(inflater, R.layout.activity_legal_consent, null, false, component);
    }

    public static ActivityLegalConsentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLegalConsentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of activity_legal_consent; the layout id tells the library which
        // binding to produce.
        return (ActivityLegalConsentBinding)bind(component, view, R.layout.activity_legal_consent);
    }
}
