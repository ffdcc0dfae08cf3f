/*
 * Declares the abstract binding type for activity_device_main_smart_door_message_board, with four
 * final view references and a bindable view model. The concrete subclass passes the views into the
 * protected constructor and implements setVm. The static inflate and bind methods hand this layout
 * id to ViewDataBinding and use DataBindingUtil's default component where none is given.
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
 * The door's text message board: the message, its length and when it was last updated; saved from the toolbar.
 */
public abstract class ActivityDeviceMainSmartDoorMessageBoardBinding extends ViewDataBinding {
    /**
     * ActivityDeviceMainSmartDoorMessageBoardBindingImpl stores this in setVm but reads nothing
     * from it in executeBindings, so setting it updates no view.
     */
    @Bindable
    protected com.jaldezo.module_device.model.DeviceMessageBoardSmartDoorViewModel mVm;

    /**
     * The Impl takes this from slot 3 of its bindings array, messageEt from slot 2, toolbar from
     * slot 1 and updateTv from slot 4.
     */
    @NonNull
    public final android.widget.TextView messageCountTv;

    @NonNull
    public final android.widget.EditText messageEt;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView updateTv;

    /**
     * The views are positional arguments, and the Impl passes 0 local fields because the layout
     * observes nothing.
     */
    protected ActivityDeviceMainSmartDoorMessageBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView messageCountTv,
            android.widget.EditText messageEt,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView updateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageCountTv = messageCountTv;
        this.messageEt = messageEt;
        this.toolbar = toolbar;
        this.updateTv = updateTv;
    }

    /**
     * ActivityDeviceMainSmartDoorMessageBoardBindingImpl sets dirty bit 0x1, notifies BR.vm and
     * requests a rebind.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceMessageBoardSmartDoorViewModel vm);

    @Nullable
    public com.jaldezo.module_device.model.DeviceMessageBoardSmartDoorViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDeviceMainSmartDoorMessageBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceMainSmartDoorMessageBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal call returns this type directly, so no cast is written here.
        return ViewDataBinding.<ActivityDeviceMainSmartDoorMessageBoardBinding>inflateInternal(inflater, R.layout.activity_device_main_smart_door_message_board, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceMainSmartDoorMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceMainSmartDoorMessageBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceMainSmartDoorMessageBoardBinding>inflateInternal(inflater, R.layout.activity_device_main_smart_door_message_board, null, false, component);
    }

    /**
     * The view has to be the root of an already inflated message-board layout.
     */
    public static ActivityDeviceMainSmartDoorMessageBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceMainSmartDoorMessageBoardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceMainSmartDoorMessageBoardBinding)bind(component, view, R.layout.activity_device_main_smart_door_message_board);
    }
}
