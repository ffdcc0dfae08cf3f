/*
 * Exposes four views of the fragment_device_gate_room layout as public final fields: two
 * RecyclerViews, a TextView and a LinearLayout. It also declares one bindable variable, click,
 * whose setter is left to a generated subclass. Convenience inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call inflateInternal or the
 * base bind with this layout's id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.ui.fragment.DeviceGateWayRoomFragment;

/**
 * Holds the views of fragment_device_gate_room: the gateway's scene shortcuts, its sub-device grid
 * and the add-device entry shown when the room has no sub-device.
 */
public abstract class FragmentDeviceGateRoomBinding extends ViewDataBinding {

    @NonNull
    public final TextView addDevice;

    @NonNull
    public final RecyclerView functionRecyclerView;

    @NonNull
    public final LinearLayout llAddDevice;

    @NonNull
    public final RecyclerView recyclerViewDevice;

    /**
     * Protected so the subclass setter can assign it before notifying; getClick only reads it and
     * returns null until setClick runs.
     */
    @Bindable
    protected DeviceGateWayRoomFragment.ViewClick mClick;

    /**
     * The subclass passes views in this argument order. The two RecyclerViews share a type, so
     * swapping functionRecyclerView and recyclerViewDevice would still compile but bind the wrong
     * list.
     */
    protected FragmentDeviceGateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addDevice
        , RecyclerView functionRecyclerView
        , LinearLayout llAddDevice
        , RecyclerView recyclerViewDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDevice = addDevice;
        this.functionRecyclerView = functionRecyclerView;
        this.llAddDevice = llAddDevice;
        this.recyclerViewDevice = recyclerViewDevice;
    }

    /**
     * Abstract so the subclass chooses which dirty bit a new handler sets and whether it triggers
     * a rebind.
     */
    public abstract void setClick(@Nullable DeviceGateWayRoomFragment.ViewClick click);

    @Nullable
    public DeviceGateWayRoomFragment.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentDeviceGateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceGateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return ViewDataBinding.<FragmentDeviceGateRoomBinding>inflateInternal(inflater, R.layout.fragment_device_gate_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceGateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceGateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the tree detached.
        return ViewDataBinding.<FragmentDeviceGateRoomBinding>inflateInternal(inflater, R.layout.fragment_device_gate_room, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_device_gate_room layout for the cast to
     * hold.
     */
    public static FragmentDeviceGateRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceGateRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceGateRoomBinding)bind(component, view, R.layout.fragment_device_gate_room);
    }
}
