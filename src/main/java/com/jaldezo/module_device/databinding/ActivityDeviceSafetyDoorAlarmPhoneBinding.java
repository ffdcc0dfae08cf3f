/*
 * Declares views and variables for the activity_device_safety_door_alarm_phone layout: a
 * RecyclerView, a phone TextView and a toolbar, plus three bindable variables, a click handler
 * from SafetyDoorAlarmPhoneActivity, a SafetyDoorAlarmPhoneViewModel and a View. Factory overloads
 * resolve to inflateInternal or bind with that layout id, filling in the default component when
 * none is given. The subclass implements the three setters and decides which of them trigger a
 * rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.SafetyDoorAlarmPhoneViewModel;
import com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity;

public abstract class ActivityDeviceSafetyDoorAlarmPhoneBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView alarmTypeRv;
    /**
     * Typed as TextView; the subclass writes the view model's alarm phone value into it.
     */
    @NonNull
    public final TextView phoneEt;
    @NonNull
    public final MyToolbar toolbar;
    /**
     * Read by the subclass's click callback at tap time, so it can be set after binding.
     */
    @Bindable
    protected SafetyDoorAlarmPhoneActivity.ViewClick mClick;
    @Bindable
    protected SafetyDoorAlarmPhoneViewModel mViewModel;
    /**
     * Stored for the layout; getView is its only reader in this class.
     */
    @Bindable
    protected View mView;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the views come from the
     * mapped layout.
     */
    protected ActivityDeviceSafetyDoorAlarmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView alarmTypeRv, TextView phoneEt, MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTypeRv = alarmTypeRv;
        this.phoneEt = phoneEt;
        this.toolbar = toolbar;
    }

    public static ActivityDeviceSafetyDoorAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeviceSafetyDoorAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSafetyDoorAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result to this type, so a component yielding another binding class fails here.
        return (ActivityDeviceSafetyDoorAlarmPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_safety_door_alarm_phone, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityDeviceSafetyDoorAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is left detached.
        return (ActivityDeviceSafetyDoorAlarmPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_safety_door_alarm_phone, null, false, component);
    }

    public static ActivityDeviceSafetyDoorAlarmPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSafetyDoorAlarmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_device_safety_door_alarm_phone.
        return (ActivityDeviceSafetyDoorAlarmPhoneBinding) bind(component, view, R.layout.activity_device_safety_door_alarm_phone);
    }

    public abstract void setViewModel(@Nullable SafetyDoorAlarmPhoneViewModel viewModel);

    @Nullable
    public SafetyDoorAlarmPhoneViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable SafetyDoorAlarmPhoneActivity.ViewClick click);

    @Nullable
    public SafetyDoorAlarmPhoneActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }
}
