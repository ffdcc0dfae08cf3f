/*
 * Holds three views of one festival_user_manager_content_sub row as public final fields and
 * supplies static factories for it. Each convenience overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes a
 * component. That overload calls inflateInternal or the base bind with this layout's id and casts
 * the result. No bindable variables are declared, so whoever holds the binding sets the row's
 * views directly.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Holds the three views of festival_user_manager_content_sub, one row of a user section: the name,
 * the "not available" note and the check box.
 */
public abstract class FestivalUserManagerContentSubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUserCheck;

    @NonNull
    public final TextView ivUserContent;

    @NonNull
    public final TextView tvContentUserName;

    /**
     * The subclass must pass the three views in this order. ivUserContent and tvContentUserName
     * are both TextViews, so swapping those two would still compile.
     */
    protected FestivalUserManagerContentSubBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivUserCheck, TextView ivUserContent,
            TextView tvContentUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserCheck = ivUserCheck;
        this.ivUserContent = ivUserContent;
        this.tvContentUserName = tvContentUserName;
    }

    @NonNull
    public static FestivalUserManagerContentSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FestivalUserManagerContentSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id resolving to a subclass of this type.
        return (FestivalUserManagerContentSubBinding)inflateInternal(inflater, R.layout.festival_user_manager_content_sub, root, attachToRoot, component);
    }

    @NonNull
    public static FestivalUserManagerContentSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FestivalUserManagerContentSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attach leave the row detached, so the root's layout_ attributes
        // have no parent to apply to.
        return (FestivalUserManagerContentSubBinding)inflateInternal(inflater, R.layout.festival_user_manager_content_sub, null, false, component);
    }

    @NonNull
    public static FestivalUserManagerContentSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FestivalUserManagerContentSubBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FestivalUserManagerContentSubBinding)bind(component, view, R.layout.festival_user_manager_content_sub);
    }
}
