/*
 * Holds the typed toolbar and recycler view fields and the vm variable of
 * activity_device_temporary_password_history. Static factories inflate or attach that layout and
 * return it as this type. The subclass supplies the views through the constructor and implements
 * setVm, while getVm just reads the protected field. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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
 * Expired and used temporary passwords of a lock (DeviceTemporaryPasswordViewModel.mHisList).
 */
public abstract class ActivityDeviceTemporaryPasswordHistoryBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel mVm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityDeviceTemporaryPasswordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jaldezo.model_base.widget.MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can mark the binding dirty each time vm is set.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel vm);

    @Nullable
    public com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only lends
     * layout params.
     */
    @NonNull
    public static ActivityDeviceTemporaryPasswordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTemporaryPasswordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTemporaryPasswordHistoryBinding>inflateInternal(inflater, R.layout.activity_device_temporary_password_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceTemporaryPasswordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTemporaryPasswordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view starts unattached.
        return ViewDataBinding.<ActivityDeviceTemporaryPasswordHistoryBinding>inflateInternal(inflater, R.layout.activity_device_temporary_password_history, null, false, component);
    }

    /**
     * For a view already inflated from the history layout, as with setContentView.
     */
    public static ActivityDeviceTemporaryPasswordHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTemporaryPasswordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceTemporaryPasswordHistoryBinding)bind(component, view, R.layout.activity_device_temporary_password_history);
    }
}
