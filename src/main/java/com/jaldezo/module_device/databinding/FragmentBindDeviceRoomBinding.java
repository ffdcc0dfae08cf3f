/*
 * Declares the binding type for layout fragment_bind_device_room. It holds a
 * ConsecutiveScrollerLayout, an ImageView and a RecyclerView as public final fields. The static
 * inflate and bind methods all end in one of the deprecated Object-component overloads, which pass
 * the fixed layout id to the base class and cast the result to this type. The non-deprecated
 * overloads differ only in supplying DataBindingUtil's default component for the caller.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.module_device.R;

public abstract class FragmentBindDeviceRoomBinding extends ViewDataBinding {
    @NonNull
    public final ConsecutiveScrollerLayout ccrollerLayout;

    @NonNull
    public final ImageView noData;

    @NonNull
    public final RecyclerView recyclerViewDevice;

    /**
     * A subclass must pass the views in this order: scroller layout, ImageView, RecyclerView.
     * _localFieldCount is the number of observable fields the base class should track.
     */
    protected FragmentBindDeviceRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConsecutiveScrollerLayout ccrollerLayout, ImageView noData,
            RecyclerView recyclerViewDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccrollerLayout = ccrollerLayout;
        this.noData = noData;
        this.recyclerViewDevice = recyclerViewDevice;
    }

    @NonNull
    public static FragmentBindDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which stays null unless one has been registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBindDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added under root. If false, root is used
        // only to build LayoutParams for the tree's top view.
        return (FragmentBindDeviceRoomBinding)inflateInternal(inflater, R.layout.fragment_bind_device_room, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent, and the default component is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBindDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the top element's layout_ attributes are dropped,
        // so LayoutParams must come from the caller when the view is later attached.
        return (FragmentBindDeviceRoomBinding)inflateInternal(inflater, R.layout.fragment_bind_device_room, null, false, component);
    }

    @NonNull
    public static FragmentBindDeviceRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentBindDeviceRoomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from fragment_bind_device_room; the base class maps it using the
        // fixed layout id, and the result is cast to this type.
        return (FragmentBindDeviceRoomBinding)bind(component, view, R.layout.fragment_bind_device_room);
    }
}
