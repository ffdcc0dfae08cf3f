/*
 * Declares the typed binding for the device_activity_infrared_diy_edit layout. It exposes six of
 * the layout's views as final fields and holds a click handler and a view model as bindable
 * variables. The static inflate and bind methods resolve the layout id, create or attach an
 * instance, and cast it to this type. A concrete subclass implements the two abstract setters and
 * fills the view fields through the protected constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyEditViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity;

public abstract class DeviceActivityInfraredDiyEditBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deviceInfraredAddBtnLayout;
    @NonNull
    public final android.widget.Button deviceInfraredEditSaveBtn;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView deviceInfraredRv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deviceInfraredTipLayout;
    @NonNull
    public final android.widget.TextView deviceInfraredTipTv;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar deviceInfraredToolbar;
    @Bindable
    protected TuyaInfraredDiyEditActivity.ViewClick mClick;
    @Bindable
    protected TuyaInfraredDiyEditViewModel mVm;

    protected DeviceActivityInfraredDiyEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout deviceInfraredAddBtnLayout
        , android.widget.Button deviceInfraredEditSaveBtn
        , com.yanzhenjie.recyclerview.SwipeRecyclerView deviceInfraredRv
        , androidx.constraintlayout.widget.ConstraintLayout deviceInfraredTipLayout
        , android.widget.TextView deviceInfraredTipTv
        , com.jaldezo.model_base.widget.MyToolbar deviceInfraredToolbar
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceInfraredAddBtnLayout = deviceInfraredAddBtnLayout;
        this.deviceInfraredEditSaveBtn = deviceInfraredEditSaveBtn;
        this.deviceInfraredRv = deviceInfraredRv;
        this.deviceInfraredTipLayout = deviceInfraredTipLayout;
        this.deviceInfraredTipTv = deviceInfraredTipTv;
        this.deviceInfraredToolbar = deviceInfraredToolbar;
    }

    /**
     * Left abstract so the subclass decides what a change triggers; in the shown subclass setVm
     * only stores the value, while setClick also marks a flag and requests a rebind.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyEditViewModel Vm);
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity.ViewClick Click);

    @Nullable
    public TuyaInfraredDiyEditActivity.ViewClick getClick() {
        return mClick;
    }

    @Nullable
    public TuyaInfraredDiyEditViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none was set.
     */
    @NonNull
    public static DeviceActivityInfraredDiyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityInfraredDiyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation happen in one call; when attachToRoot is true the new
        // layout is added to root.
        return androidx.databinding.ViewDataBinding.<DeviceActivityInfraredDiyEditBinding>inflateInternal(inflater, R.layout.device_activity_infrared_diy_edit, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceActivityInfraredDiyEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityInfraredDiyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and its XML layout params
        // have no parent to resolve against.
        return androidx.databinding.ViewDataBinding.<DeviceActivityInfraredDiyEditBinding>inflateInternal(inflater, R.layout.device_activity_infrared_diy_edit, null, false, component);
    }
    public static DeviceActivityInfraredDiyEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceActivityInfraredDiyEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a device_activity_infrared_diy_edit layout, which
        // is the id used to look up the binding.
        return (DeviceActivityInfraredDiyEditBinding)bind(component, view, R.layout.device_activity_infrared_diy_edit);
    }
}
