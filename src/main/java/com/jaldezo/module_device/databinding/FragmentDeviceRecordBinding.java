/*
 * Declares the view fields and the single bindable view-model for the record layout, plus static
 * factories that inflate or bind that layout through ViewDataBinding. The shorter overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated ones that take a
 * component, which pass the layout id to inflateInternal or bind. The concrete subclass supplies
 * setVm and writes mVm.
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
 * One kind of lock record (opens, calls, alarms, operations) in a pull-to-refresh list.
 */
public abstract class FragmentDeviceRecordBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_device.model.DeviceRecordFragmentViewModel mVm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView;

    /**
     * Both views arrive already located and cast by the subclass; the count of observed fields
     * goes straight to ViewDataBinding.
     */
    protected FragmentDeviceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView mRecyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.refreshView = refreshView;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceRecordFragmentViewModel vm);

    @Nullable
    public com.jaldezo.module_device.model.DeviceRecordFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDeviceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceRecordBinding>inflateInternal(inflater, R.layout.fragment_device_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated unattached and its layout attributes have no
        // parent to resolve against until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentDeviceRecordBinding>inflateInternal(inflater, R.layout.fragment_device_record, null, false, component);
    }

    public static FragmentDeviceRecordBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component; the cast in the overload
        // below assumes that view came from fragment_device_record.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceRecordBinding)bind(component, view, R.layout.fragment_device_record);
    }
}
