/*
 * Abstract binding for the device-manager layout. It exposes five id-bearing views as public final
 * fields and holds two bindable variables, a DeviceManagerViewModel and a
 * DeviceManagerActivity.ViewClick, whose setters a subclass supplies. Static inflate and bind
 * methods create an instance for R.layout.activity_device_manager or attach one to an existing
 * view. The overloads without a component pass DataBindingUtil's default component.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;

public abstract class ActivityDeviceManagerBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it directly; getVm returns whatever was last
     * stored.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.DeviceManagerViewModel mVm;
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.DeviceManagerActivity.ViewClick mViewClick;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable-field slots the
     * binding tracks. The view arguments are assigned to the final fields in the order given.
     */
    protected ActivityDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.recyclerview.widget.RecyclerView recyclerViewDevice
        , com.jaldezo.model_base.widget.MyToolbar toolbar, android.widget.TextView tvCount, android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.recyclerViewDevice = recyclerViewDevice;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass decides whether a new value marks dirty bits and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.DeviceManagerViewModel vm);
    @Nullable
    public com.jaldezo.module_mine.model.DeviceManagerViewModel getVm() {
        return mVm;
    }

    public abstract void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.DeviceManagerActivity.ViewClick viewClick);
    @Nullable
    public com.jaldezo.module_mine.ui.activity.DeviceManagerActivity.ViewClick getViewClick() {
        return mViewClick;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDevice;
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvTitle;
    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.activity_device_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.activity_device_manager, null, false, component);
    }
    public static ActivityDeviceManagerBinding bind(@NonNull View view) {
        // For a view already inflated from activity_device_manager, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceManagerBinding)bind(component, view, R.layout.activity_device_manager);
    }
}
