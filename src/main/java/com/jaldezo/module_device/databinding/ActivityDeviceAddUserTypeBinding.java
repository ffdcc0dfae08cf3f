/*
 * Declares the binding for the activity_device_add_user_type layout. It exposes the toolbar and
 * two tip text views as public final fields, and holds three bindable variables: the view model, a
 * View and a click handler. Every inflate or bind factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id, uses the default binding component when none is given, and casts
 * the result to this type. The setters for vm, view and click are abstract, so refreshing views
 * after a variable changes is left to the concrete subclass.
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
import com.jaldezo.module_device.model.DeviceAddFirstUserViewModel;
import com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity;

public abstract class ActivityDeviceAddUserTypeBinding extends ViewDataBinding {

    public final MyToolbar headBar;
    public final TextView tvTips;
    public final TextView tvTipsAdmin;
    /**
     * Written only by the subclass setters; each getter returns null until its matching setter has
     * run.
     */
    @Bindable
    protected DeviceAddFirstUserViewModel mVm;
    @Bindable
    protected View mView;
    @Bindable
    protected AddFirstLockUserActivity.ViewClick mClick;

    /**
     * The subclass passes in the view fields after it maps the inflated tree; _localFieldCount
     * tells the base class how many observable fields it may register.
     */
    protected ActivityDeviceAddUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               MyToolbar headBar, TextView tvTips, TextView tvTipsAdmin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBar = headBar;
        this.tvTips = tvTips;
        this.tvTipsAdmin = tvTipsAdmin;
    }

    public abstract void setVm(@Nullable DeviceAddFirstUserViewModel vm);

    @Nullable
    public DeviceAddFirstUserViewModel getVm() {
        return mVm;
    }

    @Nullable
    public AddFirstLockUserActivity.ViewClick getClick() {
        return mClick;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityDeviceAddUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceAddUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding mapped to this layout id is a subclass of this type; any
        // other mapping fails with ClassCastException.
        return (ActivityDeviceAddUserTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_add_user_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceAddUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceAddUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree stays detached and no parent
        // layout params are applied.
        return (ActivityDeviceAddUserTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_add_user_type, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityDeviceAddUserTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceAddUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceAddUserTypeBinding) bind(component, view, R.layout.activity_device_add_user_type);
    }

    public abstract void setView(@Nullable View view);
    public abstract void setClick(@Nullable AddFirstLockUserActivity.ViewClick click);
}
