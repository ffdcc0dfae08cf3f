/*
 * Declares the view fields and factory methods for the activity_device_record layout, which holds
 * a tab layout, a toolbar and a ViewPager2, plus a DeviceRecordViewModel variable. The overloads
 * without a component pass the default data binding component to the deprecated overloads, which
 * do the work through inflateInternal or bind with the layout id. The concrete subclass supplies
 * setVm and decides whether setting it triggers a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceRecordViewModel;

public abstract class ActivityDeviceRecordBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyToolbar topLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Backs getVm; the subclass assigns it in setVm.
     */
    @Bindable
    protected DeviceRecordViewModel mVm;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the three views come
     * from the mapped layout.
     */
    protected ActivityDeviceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout, MyToolbar topLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    public static ActivityDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeviceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result to this type, so inflating with a component that yields another binding
        // class fails here.
        return (ActivityDeviceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_record, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityDeviceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached to any container.
        return (ActivityDeviceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_record, null, false, component);
    }

    public static ActivityDeviceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, which must come from activity_device_record.
        return (ActivityDeviceRecordBinding) bind(component, view, R.layout.activity_device_record);
    }

    public abstract void setVm(@Nullable DeviceRecordViewModel vm);

    @Nullable
    public DeviceRecordViewModel getVm() {
        return mVm;
    }
}
