/*
 * Declares the two MyRelativeLayout rows, the bindable vm and click variables, and the factories
 * for the activity_device_active_model layout. A concrete subclass implements the setters and
 * passes both views to the protected constructor. The inflate methods go through
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component use
 * DataBindingUtil's default one.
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

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceActiveModelViewModel;
import com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity;

public abstract class ActivityDeviceActiveModelBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout model1Rl;
    @NonNull
    public final MyRelativeLayout model2Rl;
    /**
     * Set only by the subclass setters; the getters return the last value assigned.
     */
    @Bindable
    protected DeviceActiveModelViewModel mVm;
    @Bindable
    protected DeviceActiveModelActivity.ViewClick mClick;

    /**
     * The two views are stored in the order given; the subclass decides which mapped slots they
     * come from.
     */
    protected ActivityDeviceActiveModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyRelativeLayout model1Rl, MyRelativeLayout model2Rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.model1Rl = model1Rl;
        this.model2Rl = model2Rl;
    }

    /**
     * Abstract, so the concrete binding decides whether a new vm marks anything dirty.
     */
    public abstract void setVm(@Nullable DeviceActiveModelViewModel vm);
    @Nullable
    public DeviceActiveModelViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable DeviceActiveModelActivity.ViewClick click);

    @Nullable
    public DeviceActiveModelActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceActiveModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceActiveModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceActiveModelBinding>inflateInternal(inflater, R.layout.activity_device_active_model, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceActiveModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceActiveModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityDeviceActiveModelBinding>inflateInternal(inflater, R.layout.activity_device_active_model, null, false, component);
    }

    public static ActivityDeviceActiveModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceActiveModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_device_active_model; the layout id selects
        // the binding class to build.
        return (ActivityDeviceActiveModelBinding)bind(component, view, R.layout.activity_device_active_model);
    }
}
