/*
 * Gives typed access to an inflated room-tab layout and the ways to create it. The inflate
 * overloads end in inflateInternal with this layout's id, while bind wraps a view tree inflated
 * elsewhere. The public forms without a component pass DataBindingUtil's default one to the
 * deprecated forms that take it. The concrete subclass finds the list view and hands it to the
 * constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;

/**
 * Holds the views of fragment_multi_control_choose_device_room_tab: the switch devices of one room tab.
 */
public abstract class FragmentMultiControlChooseDeviceRoomTabBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view whose id is switch_rv, and never reassigned.
     */
    @NonNull
    public final RecyclerView switchRv;

    protected FragmentMultiControlChooseDeviceRoomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView switchRv
    ) {
        // The superclass keeps the component and root, and sizes its table of observed fields from
        // the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchRv = switchRv;
    }

    @NonNull
    public static FragmentMultiControlChooseDeviceRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the component-taking overload so both paths share one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiControlChooseDeviceRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultiControlChooseDeviceRoomTabBinding>inflateInternal(inflater, R.layout.fragment_multi_control_choose_device_room_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiControlChooseDeviceRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and the caller must add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiControlChooseDeviceRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultiControlChooseDeviceRoomTabBinding>inflateInternal(inflater, R.layout.fragment_multi_control_choose_device_room_tab, null, false, component);
    }

    public static FragmentMultiControlChooseDeviceRoomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultiControlChooseDeviceRoomTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMultiControlChooseDeviceRoomTabBinding)bind(component, view, R.layout.fragment_multi_control_choose_device_room_tab);
    }
}
