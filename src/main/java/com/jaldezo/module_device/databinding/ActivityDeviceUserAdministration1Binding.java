/*
 * Declares the typed view holder for R.layout.activity_device_user_administration1 and its inflate
 * and bind entry points. The five view fields are final and filled once by the constructor from
 * whatever the concrete subclass maps. mVm is read back by getVm, but only the subclass's setVm
 * assigns it. Every static factory forwards to a form that takes a binding component, using the
 * default component when none is given, and ends in the base class's inflateInternal or bind with
 * the same layout id.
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
 * The lock's users by type, with the add-user button; the page finds its views by id.
 */
public abstract class ActivityDeviceUserAdministration1Binding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_device.model.DeviceUser1AdminViewModel mVm;

    @NonNull
    public final android.widget.TextView addUserTv;

    @NonNull
    public final android.widget.LinearLayout emptyDataLl;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView userRecyclerview;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * arrive already cast, in the order the subclass passes them.
     */
    protected ActivityDeviceUserAdministration1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView addUserTv,
            android.widget.LinearLayout emptyDataLl,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            com.yanzhenjie.recyclerview.SwipeRecyclerView userRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addUserTv = addUserTv;
        this.emptyDataLl = emptyDataLl;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.userRecyclerview = userRecyclerview;
    }

    /**
     * Left abstract so the subclass can pair storing mVm with its own dirty bit and a rebind
     * request.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceUser1AdminViewModel vm);

    @Nullable
    public com.jaldezo.module_device.model.DeviceUser1AdminViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated tree.
     */
    @NonNull
    public static ActivityDeviceUserAdministration1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceUserAdministration1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceUserAdministration1Binding>inflateInternal(inflater, R.layout.activity_device_user_administration1, root, attachToRoot, component);
    }

    /**
     * No parent is given and nothing is attached, so the root's layout attributes are not resolved
     * against a container.
     */
    @NonNull
    public static ActivityDeviceUserAdministration1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceUserAdministration1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceUserAdministration1Binding>inflateInternal(inflater, R.layout.activity_device_user_administration1, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one. The view must come from the
     * same layout id.
     */
    public static ActivityDeviceUserAdministration1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceUserAdministration1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceUserAdministration1Binding)bind(component, view, R.layout.activity_device_user_administration1);
    }
}
