/*
 * Declares the binding type for the alarm-image layout, holding its single image view and a
 * bindable view model. Its static methods either inflate activity_device_alarm_image or attach to
 * a view already inflated from it, and a concrete subclass supplies setVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceAlarmImageViewModel;

public abstract class ActivityDeviceAlarmImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView showIv;
    /**
     * Stored here and returned by getVm; the subclass setter decides what a change triggers.
     */
    @Bindable
    protected DeviceAlarmImageViewModel mVm;
    /**
     * Takes the image view already located by the subclass and passes the observed-field count on
     * to ViewDataBinding.
     */
    protected ActivityDeviceAlarmImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView showIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showIv = showIv;
    }

    public abstract void setVm(@Nullable DeviceAlarmImageViewModel Vm);
    @Nullable
    public DeviceAlarmImageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDeviceAlarmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the versions that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAlarmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDeviceAlarmImageBinding)inflateInternal(inflater, R.layout.activity_device_alarm_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceAlarmImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAlarmImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false.
        return (ActivityDeviceAlarmImageBinding)inflateInternal(inflater, R.layout.activity_device_alarm_image, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceAlarmImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAlarmImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from activity_device_alarm_image.
        return (ActivityDeviceAlarmImageBinding)bind(bindingComponent, view, R.layout.activity_device_alarm_image);
    }
}
