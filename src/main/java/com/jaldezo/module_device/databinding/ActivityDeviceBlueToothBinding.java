/*
 * Declares the binding type for the Bluetooth device layout. It exposes one MyRelativeLayout row
 * and two bindable variables, a view model and a click handler, whose setters a concrete subclass
 * implements. Static inflate and bind methods create the binding for activity_device_blue_tooth or
 * attach it to an existing view, using DataBindingUtil's default component unless one is given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceBlueToothViewModel;
import com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity;

public abstract class ActivityDeviceBlueToothBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout model1Rl;
    @Bindable
    protected DeviceBlueToothViewModel mVm;
    @Bindable
    protected DeviceBlueToothActivity.ViewClick mClick;
    /**
     * The row arrives already located by the subclass, and the observed-field count is handed to
     * ViewDataBinding.
     */
    protected ActivityDeviceBlueToothBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRelativeLayout model1Rl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.model1Rl = model1Rl;
    }

    public abstract void setVm(@Nullable DeviceBlueToothViewModel Vm);
    @Nullable
    public DeviceBlueToothViewModel getVm() {
        return mVm;
    }

    /**
     * Storing the handler is left to the subclass, which decides whether a rebind follows.
     */
    public abstract void setClick(@Nullable DeviceBlueToothActivity.ViewClick Click);
    @Nullable
    public DeviceBlueToothActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceBlueToothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceBlueToothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_device_blue_tooth into the given parent and attaches the result only
        // when attachToRoot is true.
        return (ActivityDeviceBlueToothBinding)inflateInternal(inflater, R.layout.activity_device_blue_tooth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceBlueToothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Variant with a null parent that never attaches.
        return (ActivityDeviceBlueToothBinding)inflateInternal(inflater, R.layout.activity_device_blue_tooth, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceBlueToothBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceBlueToothBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout.
        return (ActivityDeviceBlueToothBinding)bind(bindingComponent, view, R.layout.activity_device_blue_tooth);
    }
}
