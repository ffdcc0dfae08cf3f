/*
 * Declares the binding type for the activity_device_firmware_info layout. It holds five
 * MyRelativeLayout rows, and it keeps a DeviceFirmwareViewModel and a View as bindable variables
 * whose setters are left to a subclass. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default component when the caller gives none.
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

public abstract class ActivityDeviceFirmwareInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout bVer;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout cameraVer;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout driverVer;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout fVer;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout wifiVer;

    /**
     * Backing fields for the two variables: subclasses write them in setVm and setView, and the
     * getters below return them unchanged.
     */
    @Bindable
    protected com.jaldezo.module_device.model.DeviceFirmwareViewModel mVm;

    @Bindable
    protected android.view.View mView;

    /**
     * _localFieldCount goes to ViewDataBinding and sets the number of observable listener slots;
     * the five views arrive from the caller already cast.
     */
    protected ActivityDeviceFirmwareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldezo.model_base.ui.MyRelativeLayout bVer
        , com.jaldezo.model_base.ui.MyRelativeLayout cameraVer
        , com.jaldezo.model_base.ui.MyRelativeLayout driverVer
        , com.jaldezo.model_base.ui.MyRelativeLayout fVer
        , com.jaldezo.model_base.ui.MyRelativeLayout wifiVer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bVer = bVer;
        this.cameraVer = cameraVer;
        this.driverVer = driverVer;
        this.fVer = fVer;
        this.wifiVer = wifiVer;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceFirmwareViewModel Vm);

    @Nullable
    public com.jaldezo.module_device.model.DeviceFirmwareViewModel getVm() {
        return mVm;
    }

    public abstract void setView(@Nullable android.view.View View);

    @Nullable
    public android.view.View getView() {
        return mView;
    }

    @NonNull
    public static ActivityDeviceFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is false, root supplies
        // only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceFirmwareInfoBinding>inflateInternal(inflater, R.layout.activity_device_firmware_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceFirmwareInfoBinding>inflateInternal(inflater, R.layout.activity_device_firmware_info, null, false, component);
    }
    @NonNull
    public static ActivityDeviceFirmwareInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceFirmwareInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast assumes the view comes from
        // activity_device_firmware_info.
        return (ActivityDeviceFirmwareInfoBinding)bind(component, view, R.layout.activity_device_firmware_info);
    }
}
