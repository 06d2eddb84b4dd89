/*
 * Lets code reach eight views of the activity_otpverify_change layout by name without looking them
 * up. The data binding library builds the concrete subclass when one of the static methods passes
 * it the layout id, and the views it found arrive through the protected constructor. Its fields
 * match ActivityOtpverifyBinding one for one, except that it has no tvMobile field.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_otpverify_change that have ids, one final field each.
 */
public abstract class ActivityOtpverifyChangeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextView counter;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout repeatLineraLayout;

    @NonNull
    public final TextView resendSmsTextView;

    @NonNull
    public final Button sendOTP;

    @NonNull
    public final EditText singleOTPEdt;

    @NonNull
    public final TextView tvDidntReceive;

    /**
     * Arguments must match the field order exactly; counter, resendSmsTextView and tvDidntReceive
     * are all TextView, so swapping any two of them would still compile.
     */
    protected ActivityOtpverifyChangeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, TextView counter, ProgressBar progressBar,
        LinearLayout repeatLineraLayout, TextView resendSmsTextView, Button sendOTP,
        EditText singleOTPEdt, TextView tvDidntReceive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.counter = counter;
        this.progressBar = progressBar;
        this.repeatLineraLayout = repeatLineraLayout;
        this.resendSmsTextView = resendSmsTextView;
        this.sendOTP = sendOTP;
        this.singleOTPEdt = singleOTPEdt;
        this.tvDidntReceive = tvDidntReceive;
    }

    @NonNull
    public static ActivityOtpverifyChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the inflated root is attached to root only when attachToRoot
        // is true, otherwise root just supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpverifyChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpverifyChangeBinding>inflateInternal(inflater, R.layout.activity_otpverify_change, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtpverifyChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpverifyChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent null and attach false, so the returned root is detached.
        return ViewDataBinding.<ActivityOtpverifyChangeBinding>inflateInternal(inflater, R.layout.activity_otpverify_change, null, false, component);
    }

    public static ActivityOtpverifyChangeBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtpverifyChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result, since the library picks the binding class from the layout
        // id.
        return (ActivityOtpverifyChangeBinding)bind(component, view, R.layout.activity_otpverify_change);
    }
}
