/*
 * Declares the typed binding for the scenes_item_security_union layout and exposes its single text
 * view as tvUnion. Every inflate and bind overload ends in the library's inflateInternal or bind,
 * called with this layout's id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_security.R;

/**
 * A row for a device that can't be linked to security.
 */
public abstract class ScenesItemSecurityUnionBinding extends ViewDataBinding {
    /**
     * The constructor fills this once from the inflated view tree, and nothing reassigns it, so
     * callers can set its text directly.
     */
    @NonNull
    public final android.widget.TextView tvUnion;

    protected ScenesItemSecurityUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvUnion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnion = tvUnion;
    }

    @NonNull
    public static ScenesItemSecurityUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent's layout params size the row without adding it to
        // the parent, which is what a list adapter needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesItemSecurityUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScenesItemSecurityUnionBinding>inflateInternal(inflater, R.layout.scenes_item_security_union, root, attachToRoot, component);
    }

    @NonNull
    public static ScenesItemSecurityUnionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesItemSecurityUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<ScenesItemSecurityUnionBinding>inflateInternal(inflater, R.layout.scenes_item_security_union, null, false, component);
    }

    public static ScenesItemSecurityUnionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScenesItemSecurityUnionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this same layout.
        return (ScenesItemSecurityUnionBinding)bind(component, view, R.layout.scenes_item_security_union);
    }
}
