/*
 * Declares the base binding for the air-conditioner remote layout, device_fragment_ty_ac. It holds
 * public, non-null references to the layout's views and a bindable view-model slot. Its static
 * inflate and bind methods create or attach a concrete binding through the data binding runtime.
 * Subclasses fill the view fields through the protected constructor and implement setVm. Callers
 * normally get an instance from inflate or bind and then call setVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.CustomProgressBarView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACViewModel;

/**
 * Abstract because the generated subclass supplies setVm and the binding logic. This type only
 * fixes the view fields and the factory methods.
 */
public abstract class DeviceFragmentTyAcBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCircle;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final CustomProgressBarView cpbv;

    @NonNull
    public final MyToolbar deviceInfraredToolbar;

    @NonNull
    public final ImageView ivAircondition;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivSpeed;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final LinearLayout llLowAir;

    @NonNull
    public final LinearLayout llMode;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvAirconditionDir;

    @NonNull
    public final TextView tvAirconditionGrade;

    @NonNull
    public final TextView tvAirconditionStatus;

    @NonNull
    public final TextView tvAirconditionType;

    @NonNull
    public final TextView tvAriconditionTemperature;

    @NonNull
    public final TextView tvLowAir;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvSwitch;

    @Bindable
    protected TuyaRemoteACViewModel mVm;

    /**
     * Parameters arrive in a fixed order that the subclass's casts must match. A view passed in
     * the wrong position would be stored in the wrong field, or fail its cast.
     */
    protected DeviceFragmentTyAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCircle, ConstraintLayout clLeft, CustomProgressBarView cpbv,
        MyToolbar deviceInfraredToolbar, ImageView ivAircondition, ImageView ivMode,
        ImageView ivSpeed, ImageView ivSwitch, LinearLayout llControl, LinearLayout llLowAir,
        LinearLayout llMode, LinearLayout llSwitch, NestedScrollView scrollview,
        TextView tvAirconditionDir, TextView tvAirconditionGrade, TextView tvAirconditionStatus,
        TextView tvAirconditionType, TextView tvAriconditionTemperature, TextView tvLowAir,
        TextView tvMode, TextView tvSwitch) {
        // _localFieldCount is the number of observable fields that the subclass will watch, so the
        // base can size its registration storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCircle = clCircle;
        this.clLeft = clLeft;
        this.cpbv = cpbv;
        this.deviceInfraredToolbar = deviceInfraredToolbar;
        this.ivAircondition = ivAircondition;
        this.ivMode = ivMode;
        this.ivSpeed = ivSpeed;
        this.ivSwitch = ivSwitch;
        this.llControl = llControl;
        this.llLowAir = llLowAir;
        this.llMode = llMode;
        this.llSwitch = llSwitch;
        this.scrollview = scrollview;
        this.tvAirconditionDir = tvAirconditionDir;
        this.tvAirconditionGrade = tvAirconditionGrade;
        this.tvAirconditionStatus = tvAirconditionStatus;
        this.tvAirconditionType = tvAirconditionType;
        this.tvAriconditionTemperature = tvAriconditionTemperature;
        this.tvLowAir = tvLowAir;
        this.tvMode = tvMode;
        this.tvSwitch = tvSwitch;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setVm(@Nullable TuyaRemoteACViewModel vm);

    @Nullable
    public TuyaRemoteACViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DeviceFragmentTyAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Passing attachToRoot true with a non-null root adds
        // the inflated view to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentTyAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_fragment_ty_ac and returns the binding created for it; the generic call
        // fixes the return type.
        return ViewDataBinding.<DeviceFragmentTyAcBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_fragment_ty_ac, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentTyAcBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating with no parent: the root is null and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentTyAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, layout parameters from the XML root are not resolved against any
        // parent.
        return ViewDataBinding.<DeviceFragmentTyAcBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_fragment_ty_ac, null, false, component);
    }

    public static DeviceFragmentTyAcBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentTyAcBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class by layout id, so the view must come from
        // device_fragment_ty_ac or the cast fails.
        return (DeviceFragmentTyAcBinding)bind(component, view, com.jaldezo.module_device.R.layout.device_fragment_ty_ac);
    }
}
