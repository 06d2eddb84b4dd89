/*
 * Declares the typed view handles for the ad screen and the static factories that produce them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_show_ad.
 * Each bind overload ends in the inherited bind(component, view, layoutId). In both cases the
 * concrete subclass is created by the data binding library, not by this abstract class. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so callers that never set a
 * component still reach the component-taking form.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaltanex.wowcabsdriver.R;
import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of R.layout.activity_show_ad that have ids, one final field each.
 */
public abstract class ActivityShowAdBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOffer;

    @NonNull
    public final ImageView cancelAd;

    @NonNull
    public final CircleImageView civCompnyLogo;

    /**
     * PlayerView is ExoPlayer's player view; a view of another type under R.id.exoplayer would
     * make the subclass's cast throw ClassCastException.
     */
    @NonNull
    public final PlayerView exoplayer;

    @NonNull
    public final GifImageView ivAdd;

    /**
     * Despite the iv prefix, ivDisLike and ivLike are LinearLayouts; the ImageViews are
     * iviewDisLike and iviewLike.
     */
    @NonNull
    public final LinearLayout ivDisLike;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivInsta;

    @NonNull
    public final LinearLayout ivLike;

    @NonNull
    public final ImageView ivPinterest;

    @NonNull
    public final ImageView ivSnapchat;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivYoutube;

    @NonNull
    public final ImageView iviewDisLike;

    @NonNull
    public final ImageView iviewLike;

    @NonNull
    public final LinearLayout linDisableShare;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final FrameLayout mainMediaFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlTimer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOfferDesc;

    @NonNull
    public final TextView tvOfferDiscount;

    @NonNull
    public final TextView tvOfferHeading;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in field (alphabetical) order, not in slot order. _localFieldCount is the
     * number of observable fields the subclass tracks, and the subclass passes 0 here.
     */
    protected ActivityShowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOffer, ImageView cancelAd, CircleImageView civCompnyLogo, PlayerView exoplayer,
        GifImageView ivAdd, LinearLayout ivDisLike, ImageView ivFacebook, ImageView ivInsta,
        LinearLayout ivLike, ImageView ivPinterest, ImageView ivSnapchat, ImageView ivTwitter,
        ImageView ivYoutube, ImageView iviewDisLike, ImageView iviewLike,
        LinearLayout linDisableShare, ProgressBar loadingBar, FrameLayout mainMediaFrame,
        ProgressBar progressBar, RelativeLayout rlTimer, TextView tvDesc, TextView tvOfferDesc,
        TextView tvOfferDiscount, TextView tvOfferHeading, TextView tvPoints, TextView tvTimer,
        TextView tvTitle) {
        // The fields are final, so each is set here exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOffer = btnOffer;
        this.cancelAd = cancelAd;
        this.civCompnyLogo = civCompnyLogo;
        this.exoplayer = exoplayer;
        this.ivAdd = ivAdd;
        this.ivDisLike = ivDisLike;
        this.ivFacebook = ivFacebook;
        this.ivInsta = ivInsta;
        this.ivLike = ivLike;
        this.ivPinterest = ivPinterest;
        this.ivSnapchat = ivSnapchat;
        this.ivTwitter = ivTwitter;
        this.ivYoutube = ivYoutube;
        this.iviewDisLike = iviewDisLike;
        this.iviewLike = iviewLike;
        this.linDisableShare = linDisableShare;
        this.loadingBar = loadingBar;
        this.mainMediaFrame = mainMediaFrame;
        this.progressBar = progressBar;
        this.rlTimer = rlTimer;
        this.tvDesc = tvDesc;
        this.tvOfferDesc = tvOfferDesc;
        this.tvOfferDiscount = tvOfferDiscount;
        this.tvOfferHeading = tvOfferHeading;
        this.tvPoints = tvPoints;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityShowAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater's rules: the new tree is added to root only when root is non-null
        // and attachToRoot is true, and a non-null root also supplies layout params.
        return ViewDataBinding.<ActivityShowAdBinding>inflateInternal(inflater, R.layout.activity_show_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityShowAdBinding>inflateInternal(inflater, R.layout.activity_show_ad, null, false, component);
    }

    public static ActivityShowAdBinding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_show_ad; the layout id passed down
        // lets the library pick the matching binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, and the result is cast to this
        // type.
        return (ActivityShowAdBinding)bind(component, view, R.layout.activity_show_ad);
    }
}
