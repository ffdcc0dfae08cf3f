/*
 * Declares the view fields and the two bindable variables of the
 * R.layout.device_activity_air_infra_daily_battery layout, plus static factories that inflate a
 * new view tree or bind an existing one and cast the result to this type.
 * DeviceActivityAirInfraDailyBatteryBindingImpl supplies the abstract setters and passes the
 * looked-up views into the constructor. The getters return whatever those setters stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity;

/**
 * Abstract: the variable setters, and therefore what a change schedules, come from the concrete
 * binding.
 */
public abstract class DeviceActivityAirInfraDailyBatteryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TuyaRemoteAcDailyBatteryActivity.ViewClick mClick;

    /**
     * Protected so the concrete setVm can assign it. The concrete binding reads isEmpty from it to
     * drive the empty-state views.
     */
    @Bindable
    protected TuyaRemoteAcDailyBatteryViewModel mVm;


    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceSensorRv;
    @NonNull
    public final android.widget.LinearLayout llScroll;
    /**
     * The concrete binding shows this image only while vm.isEmpty holds true and sets it INVISIBLE
     * otherwise.
     */
    @NonNull
    public final android.widget.ImageView noDataImg;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * Receives views already found by the concrete binding. localFieldCount is how many
     * observables the base class tracks; the concrete binding passes 1.
     */
    protected DeviceActivityAirInfraDailyBatteryBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView deviceSensorRv
        , android.widget.LinearLayout llScroll
        , android.widget.ImageView noDataImg
        , com.jaldezo.model_base.widget.MyToolbar toolbar

        ) {
            super(bindingComponent, root, localFieldCount);
            this.deviceSensorRv = deviceSensorRv;
            this.llScroll = llScroll;
            this.noDataImg = noDataImg;
            this.toolbar = toolbar;
        }

        /**
         * Returns the stored handler, or null until setClick has been called.
         */
        public com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity.ViewClick getClick() {
            return mClick;
        }


        public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity.ViewClick Click) ;



        public com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel getVm() {
            return mVm;
        }


        public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel Vm) ;



        /**
         * Uses the default DataBindingComponent from DataBindingUtil. With attachToParent true,
         * the new root is also added to parent.
         */
        public static com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup parent
        , boolean attachToParent
        ) {
            return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup parent
        , boolean attachToParent
        , @Nullable Object bindingComponent
        ) {
            return (com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_activity_air_infra_daily_battery, parent, attachToParent, bindingComponent);
        }

        /**
         * Inflates with no parent, so the root is not attached and its XML layout params have no
         * container to apply to.
         */
        public static com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding inflate(
        @NonNull LayoutInflater inflater
        ) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_activity_air_infra_daily_battery, null, false, bindingComponent);
        }

        /**
         * Wraps a view tree already inflated from this layout instead of creating new views.
         */
        public static com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding bind(
                @NonNull View view
    ) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding bind(
                @NonNull View view, @Nullable Object bindingComponent) {
            // The layout id tells the base class which binding to build for view.
            return (com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding)bind(bindingComponent, view, R.layout.device_activity_air_infra_daily_battery);
        }

    }
