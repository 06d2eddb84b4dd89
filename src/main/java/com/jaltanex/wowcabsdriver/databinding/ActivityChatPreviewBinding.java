/*
 * Exposes the six views of the activity_chat_preview layout that carry ids, filled once through
 * the protected constructor by a subclass that has mapped the view tree. The static inflate
 * methods build the tree and its binding from R.layout.activity_chat_preview, and the bind methods
 * attach a binding to a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_chat_preview that have ids, one final field each.
 */
public abstract class ActivityChatPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView btnSends;

    @NonNull
    public final EditText edtMsg;

    @NonNull
    public final RecyclerView rlChatList;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvOppName;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; ActivityChatPreviewBindingImpl passes 0
     * and sends each view from the slot its id was given.
     */
    protected ActivityChatPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backArrow, ImageView btnSends, EditText edtMsg, RecyclerView rlChatList,
        TextView tvNodata, TextView tvOppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnSends = btnSends;
        this.edtMsg = edtMsg;
        this.rlChatList = rlChatList;
        this.tvNodata = tvNodata;
        this.tvOppName = tvOppName;
    }

    @NonNull
    public static ActivityChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the new tree; with
        // true, the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatPreviewBinding>inflateInternal(inflater, R.layout.activity_chat_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, root is null and attachToRoot is false, so the inflated root takes no
        // layout parameters from a container.
        return ViewDataBinding.<ActivityChatPreviewBinding>inflateInternal(inflater, R.layout.activity_chat_preview, null, false, component);
    }

    public static ActivityChatPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view has to be the root of an activity_chat_preview
        // tree.
        return (ActivityChatPreviewBinding)bind(component, view, R.layout.activity_chat_preview);
    }
}
