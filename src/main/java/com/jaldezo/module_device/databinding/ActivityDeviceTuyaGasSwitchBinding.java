/*
 * Declares the views and the two bindable variables of the activity_device_tuya_gas_switch layout,
 * and offers inflate and bind factories for it. Concrete subclasses implement setVm and setClick,
 * which store the variables and decide what to rebind; the getters return the stored fields. Each
 * factory without a component argument passes DataBindingUtil's default component on to the
 * matching variant that takes one, and that variant calls into ViewDataBinding with this layout's
 * resource id.
 */
package com.jaldezo.module_device.databinding;

import android.annotation.SuppressLint;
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.gas_switch.TyDeviceGasSwitchViewModel;
import com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity;

@SuppressLint("UnknownNullness")
public abstract class ActivityDeviceTuyaGasSwitchBinding extends ViewDataBinding {

    /**
     * View references are final and are fixed at construction from the inflated layout.
     */
    @NonNull
    public final ImageView deviceBg;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final TextView powerSwitchText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MyToolbar toolbar;

    /**
     * Read by the concrete binding when it updates views; stays null until setVm is called.
     */
    @Bindable
    protected TyDeviceGasSwitchViewModel mVm;

    /**
     * Handler for user clicks; it may stay null.
     */
    @Bindable
    protected TuyaDeviceGasSwitchActivity.ViewClick mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already found in the inflated hierarchy.
     */
    protected ActivityDeviceTuyaGasSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deviceBg, ImageView ivSwitch, TextView powerSwitchText, ConstraintLayout rootLayout,
        MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceBg = deviceBg;
        this.ivSwitch = ivSwitch;
        this.powerSwitchText = powerSwitchText;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable TyDeviceGasSwitchViewModel vm);

    @Nullable
    public TyDeviceGasSwitchViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable TuyaDeviceGasSwitchActivity.ViewClick click);

    @Nullable
    public TuyaDeviceGasSwitchActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceTuyaGasSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true, the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaGasSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing a binding of this type.
        return (ActivityDeviceTuyaGasSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_gas_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceTuyaGasSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaGasSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ActivityDeviceTuyaGasSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_gas_switch, null, false, component);
    }

    public static ActivityDeviceTuyaGasSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTuyaGasSwitchBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // the gas switch layout.
        return (ActivityDeviceTuyaGasSwitchBinding)bind(component, view, R.layout.activity_device_tuya_gas_switch);
    }
}
