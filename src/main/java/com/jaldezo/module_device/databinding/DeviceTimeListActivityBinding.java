/*
 * Holds typed references to the add button, toolbar, empty-state text, swipe list and tip text of
 * the device_time_list_activity layout, plus two bindable variables: a DeviceTimeListViewModel and
 * a View. The concrete subclass implements the setters, and the getters here read the same
 * protected fields. Factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which hands this layout's
 * resource id to the library.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.time_list.DeviceTimeListViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceTimeListActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBtn;
    @NonNull
    public final MyToolbar deviceToolbar;
    @NonNull
    public final TextView ivIsnull;
    @NonNull
    public final SwipeRecyclerView recyclerview;
    @NonNull
    public final TextView tvBedTimeerTips;
    /**
     * Written by the subclass's setDeviceTimeListViewModel; the subclass reads its hasData value
     * to decide which container is visible.
     */
    @Bindable
    protected DeviceTimeListViewModel mDeviceTimeListViewModel;
    /**
     * A bound variable named "view", separate from the binding's root; getRoot, not getView,
     * returns the inflated layout.
     */
    @Bindable
    protected View mView;

    /**
     * Views arrive in alphabetical field order; three share the TextView type, so the order alone
     * keeps addBtn, ivIsnull and tvBedTimeerTips apart.
     */
    protected DeviceTimeListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addBtn, MyToolbar deviceToolbar, TextView ivIsnull,
            SwipeRecyclerView recyclerview, TextView tvBedTimeerTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.deviceToolbar = deviceToolbar;
        this.ivIsnull = ivIsnull;
        this.recyclerview = recyclerview;
        this.tvBedTimeerTips = tvBedTimeerTips;
    }

    /**
     * Left abstract so the concrete binding can mark its view-model bit dirty and schedule a
     * rebind.
     */
    public abstract void setDeviceTimeListViewModel(@Nullable DeviceTimeListViewModel deviceTimeListViewModel);

    @Nullable
    public DeviceTimeListViewModel getDeviceTimeListViewModel() {
        return mDeviceTimeListViewModel;
    }

    /**
     * The parameter is named View, the same as its type, so inside an implementation the bare name
     * refers to the argument.
     */
    public abstract void setView(@Nullable View View);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static DeviceTimeListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot chooses whether root receives the
        // inflated screen or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceTimeListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Ties the three-argument inflate to device_time_list_activity through the library's
        // inflateInternal.
        return ViewDataBinding.<DeviceTimeListActivityBinding>inflateInternal(inflater, R.layout.device_time_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceTimeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceTimeListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false give a detached view with no parent layout parameters.
        return ViewDataBinding.<DeviceTimeListActivityBinding>inflateInternal(inflater, R.layout.device_time_list_activity, null, false, component);
    }

    public static DeviceTimeListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceTimeListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from device_time_list_activity.
        return (DeviceTimeListActivityBinding)bind(component, view, R.layout.device_time_list_activity);
    }
}
