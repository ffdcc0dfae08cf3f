/*
 * Declares the typed view fields and the vm and click variables of
 * activity_device_temporary_password. Static factories inflate or attach that layout and return it
 * as this type. The concrete subclass fills the final fields through the constructor and
 * implements the setters that schedule rebinding, while the getters only read the protected
 * fields. Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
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
 * The lock's temporary passwords in force (the older page), with the add button bound to the page's click handler.
 */
public abstract class ActivityDeviceTemporaryPasswordBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel mVm;

    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordActivity.ViewClick mClick;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; it goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityDeviceTemporaryPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the subclass can mark the binding dirty. Writing mVm directly would skip that
     * step.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel vm);

    @Nullable
    public com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated tree is not added
     * to it.
     */
    @NonNull
    public static ActivityDeviceTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and builds the matching binding through the given
        // component.
        return ViewDataBinding.<ActivityDeviceTemporaryPasswordBinding>inflateInternal(inflater, R.layout.activity_device_temporary_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the binding's root is a detached view, ready for
        // setContentView.
        return ViewDataBinding.<ActivityDeviceTemporaryPasswordBinding>inflateInternal(inflater, R.layout.activity_device_temporary_password, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityDeviceTemporaryPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTemporaryPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceTemporaryPasswordBinding)bind(component, view, R.layout.activity_device_temporary_password);
    }
}
