/*
 * Declares the typed view holder for R.layout.activity_device_user_administration, with a
 * MyToolbar and a RecyclerView as its only public views. It has no bindable variable, so the
 * layout is used purely to hand views to the caller. The constructor stores the views passed in by
 * the concrete subclass. Each inflate or bind overload without a component uses DataBindingUtil's
 * default component and forwards to a deprecated overload, which calls inflateInternal or bind
 * with this layout id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * The lock's users (the older page); the page finds its views by id.
 */
public abstract class ActivityDeviceUserAdministrationBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once from the subclass's bindings slot.
     */
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRecyclerview;

    /**
     * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
     */
    protected ActivityDeviceUserAdministrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            androidx.recyclerview.widget.RecyclerView userRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.userRecyclerview = userRecyclerview;
    }

    /**
     * Setting attachToRoot to true adds the inflated tree to root. Setting it to false uses root
     * only for layout parameters.
     */
    @NonNull
    public static ActivityDeviceUserAdministrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceUserAdministrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceUserAdministrationBinding>inflateInternal(inflater, R.layout.activity_device_user_administration, root, attachToRoot, component);
    }

    /**
     * Passes null as the parent and false for attaching.
     */
    @NonNull
    public static ActivityDeviceUserAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceUserAdministrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceUserAdministrationBinding>inflateInternal(inflater, R.layout.activity_device_user_administration, null, false, component);
    }

    /**
     * Binds an already-inflated view from this layout rather than creating one.
     */
    public static ActivityDeviceUserAdministrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceUserAdministrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceUserAdministrationBinding)bind(component, view, R.layout.activity_device_user_administration);
    }
}
