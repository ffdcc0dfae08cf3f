/*
 * Holds the device search screen's seven view references and its vm and click variables, and
 * provides the static factories that inflate or bind the activity_device_search layout. Factory
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or bind and cast the result
 * to this type. The setters are abstract, so the subclass decides whether a new variable marks
 * anything for rebinding.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceSearchViewModel;
import com.jaldezo.module_device.ui.activity.DeviceSearchActivity;
import com.jaldezo.module_device.widget.DeviceSearchView;

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ConstraintLayout csSearchHistory;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView searchRv;
    @NonNull
    public final DeviceSearchView searchView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvNoSearch;
    /**
     * Protected so that subclass setters can write it; getVm returns it and may return null before
     * setVm.
     */
    @Bindable
    protected DeviceSearchViewModel mVm;
    /**
     * Exposed through getClick; its accessors are annotated nullable.
     */
    @Bindable
    protected DeviceSearchActivity.ViewClick mClick;

    /**
     * All seven views must be passed in this order, and the subclass supplies them from its mapped
     * array.
     */
    protected ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, ConstraintLayout csSearchHistory, ImageView ivDelete, RecyclerView searchRv, DeviceSearchView searchView, TextView textView3, TextView tvNoSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.csSearchHistory = csSearchHistory;
        this.ivDelete = ivDelete;
        this.searchRv = searchRv;
        this.searchView = searchView;
        this.textView3 = textView3;
        this.tvNoSearch = tvNoSearch;
    }

    public abstract void setVm(@Nullable DeviceSearchViewModel vm);

    @Nullable
    public DeviceSearchViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable DeviceSearchActivity.ViewClick click);

    @Nullable
    public DeviceSearchActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout with the given parent and attach flag, so the binding wraps the new
        // layout root.
        return (ActivityDeviceSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root view.
        return (ActivityDeviceSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
    }

    public static ActivityDeviceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of this layout instead of inflating a new one.
        return (ActivityDeviceSearchBinding) bind(component, view, R.layout.activity_device_search);
    }
}
