/*
 * Declares the binding for the activity_device_alarm_capture1 layout. It exposes four
 * MyRelativeLayout rows (capture duration and three model rows) as public final fields, and holds
 * the view model and click handler as bindable variables read through getters. Both setters are
 * abstract, so tracking changes and refreshing views falls to the subclass. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with this layout's id, use the
 * default binding component when none is passed, and cast the result to this type.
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

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel;
import com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity;

public abstract class ActivityDeviceAlarmCapture1Binding extends ViewDataBinding {

    public final MyRelativeLayout captureDuration;
    public final MyRelativeLayout model1Rl;
    public final MyRelativeLayout model2Rl;
    public final MyRelativeLayout model3Rl;
    /**
     * Null until setVm runs; the subclass setter writes it and getVm returns it unchanged.
     */
    @Bindable
    protected DeviceAlarmCaptureViewModel mVm;
    @Bindable
    protected DeviceAlarmCapture1Activity.ViewClick mClick;

    /**
     * The subclass supplies the four rows after mapping the inflated tree; _localFieldCount sizes
     * the base class's table of observed fields.
     */
    protected ActivityDeviceAlarmCapture1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 MyRelativeLayout captureDuration, MyRelativeLayout model1Rl, MyRelativeLayout model2Rl, MyRelativeLayout model3Rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureDuration = captureDuration;
        this.model1Rl = model1Rl;
        this.model2Rl = model2Rl;
        this.model3Rl = model3Rl;
    }

    public abstract void setVm(@Nullable DeviceAlarmCaptureViewModel vm);

    @Nullable
    public DeviceAlarmCaptureViewModel getVm() {
        return mVm;
    }

    @Nullable
    public DeviceAlarmCapture1Activity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceAlarmCapture1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceAlarmCapture1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding mapped to this layout id extends this class.
        return (ActivityDeviceAlarmCapture1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_alarm_capture1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceAlarmCapture1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceAlarmCapture1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left detached, so parent layout params are not applied.
        return (ActivityDeviceAlarmCapture1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_alarm_capture1, null, false, component);
    }

    public static ActivityDeviceAlarmCapture1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceAlarmCapture1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the result is cast the same way as in
        // inflate.
        return (ActivityDeviceAlarmCapture1Binding) bind(component, view, R.layout.activity_device_alarm_capture1);
    }

    public abstract void setClick(@Nullable DeviceAlarmCapture1Activity.ViewClick click);
}
