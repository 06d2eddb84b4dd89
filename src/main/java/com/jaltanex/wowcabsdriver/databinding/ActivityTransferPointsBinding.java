/*
 * Provides typed fields for the points-transfer screen's ten id'd views and the static factories
 * that inflate or attach R.layout.activity_transfer_points. The simpler overloads supply
 * DataBindingUtil's default component and hand off to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal, or the inherited bind, with the layout id. The concrete
 * instance is created by the data binding library.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_transfer_points that have ids, one final field each.
 */
public abstract class ActivityTransferPointsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnTransfer;

    /**
     * etPoints is an EditText, the only input field among these views.
     */
    @NonNull
    public final EditText etPoints;

    @NonNull
    public final LinearLayout linAnimation;

    /**
     * LottieAnimationView comes from the Lottie library; the subclass casts slot 7 to it.
     */
    @NonNull
    public final LottieAnimationView lottiView;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPointsTransferred;

    @NonNull
    public final TextView tvPointsUpdated;

    @NonNull
    public final TextView tvTransferWith;

    /**
     * Parameter order is alphabetical by field and does not match the slot order in the subclass.
     */
    protected ActivityTransferPointsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, Button btnOk, Button btnTransfer,
        EditText etPoints, LinearLayout linAnimation, LottieAnimationView lottiView,
        TextView tvPoints, TextView tvPointsTransferred, TextView tvPointsUpdated,
        TextView tvTransferWith) {
        // _localFieldCount is passed straight to the base class; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnOk = btnOk;
        this.btnTransfer = btnTransfer;
        this.etPoints = etPoints;
        this.linAnimation = linAnimation;
        this.lottiView = lottiView;
        this.tvPoints = tvPoints;
        this.tvPointsTransferred = tvPointsTransferred;
        this.tvPointsUpdated = tvPointsUpdated;
        this.tvTransferWith = tvTransferWith;
    }

    @NonNull
    public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when root is non-null and attachToRoot is true, as LayoutInflater
        // does.
        return ViewDataBinding.<ActivityTransferPointsBinding>inflateInternal(inflater, R.layout.activity_transfer_points, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent: the inflated root stands alone and gets no parent layout params.
        return ViewDataBinding.<ActivityTransferPointsBinding>inflateInternal(inflater, R.layout.activity_transfer_points, null, false, component);
    }

    public static ActivityTransferPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the library builds for the view, and the result is
        // cast to this type.
        return (ActivityTransferPointsBinding)bind(component, view, R.layout.activity_transfer_points);
    }
}
