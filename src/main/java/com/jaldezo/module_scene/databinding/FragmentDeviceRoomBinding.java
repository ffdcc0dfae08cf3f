package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.R;

/**
 * One room page of the device chooser: the room's devices, or the empty view.
 */
public abstract class FragmentDeviceRoomBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_scene.model.RoomViewModel mVm;

    @NonNull
    public final android.widget.LinearLayout noData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDevice;

    protected FragmentDeviceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout noData,
            androidx.recyclerview.widget.RecyclerView recyclerViewDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerViewDevice = recyclerViewDevice;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_scene.model.RoomViewModel vm);

    @Nullable
    public com.jaldezo.module_scene.model.RoomViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDeviceRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceRoomBinding>inflateInternal(inflater, R.layout.fragment_device_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceRoomBinding>inflateInternal(inflater, R.layout.fragment_device_room, null, false, component);
    }

    public static FragmentDeviceRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceRoomBinding)bind(component, view, R.layout.fragment_device_room);
    }
}
