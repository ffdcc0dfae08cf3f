/*
 * Declares the views and three bindable variables of the R.layout.device_activity_floor_heating
 * layout, plus static factories that inflate a new view tree or bind an existing one and cast the
 * result to this type. A concrete subclass finds the views and hands them to the constructor in
 * its fixed parameter order. That subclass also implements the three abstract setters, and the
 * getters return what those setters stored. The view fields are final and assigned once, so
 * callers can keep references to them for the life of the binding.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel;
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity;

/**
 * Abstract: setClick, setVm and setView come from a concrete subclass, which decides what a change
 * marks dirty and when it rebinds.
 */
public abstract class DeviceActivityFloorHeatingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DeviceFloorHeatingActivity.ViewClick mClick;

    /**
     * The bindable variables are protected so concrete setters can assign them directly. Each one
     * is null until its setter runs.
     */
    @Bindable
    protected DeviceFloorHeatingViewModel mVm;

    /**
     * A View-typed variable, separate from getRoot(); null until setView is called.
     */
    @Bindable
    protected View mView;


    // views
    @NonNull
    public final android.widget.ImageView airOpen;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final android.widget.TextView homeWeatherImg;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView kitAddIv;
    @NonNull
    public final android.widget.ImageView kitReduceIv;
    /**
     * The knob and circle progress views are held as their own types, so callers can use their own
     * methods without casting.
     */
    @NonNull
    public final com.jaldezo.model_base.ui.ThermostatKnobView kv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lightTabOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llHumidity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llSectionWeather;
    @NonNull
    public final android.widget.TextView openText;
    @NonNull
    public final com.jaldezo.model_base.ui.TemppanelCircleProgress temperatureProgress;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDu;
    @NonNull
    public final android.widget.TextView tvDuEnd;
    @NonNull
    public final android.widget.TextView tvHumidity;
    @NonNull
    public final android.widget.TextView tvHumidityEnd;
    @NonNull
    public final android.widget.TextView tvHumidityTips;
    @NonNull
    public final android.view.View view5;

    /**
     * Callers must pass views in exactly this order. lightTabOne, llHumidity and llSectionWeather
     * share one type, so swapping them still compiles but points the fields at the wrong views.
     * localFieldCount goes to ViewDataBinding as the number of observables it tracks.
     */
    protected DeviceActivityFloorHeatingBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView airOpen
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , android.widget.TextView homeWeatherImg
        , android.widget.ImageView ivClose
        , android.widget.ImageView kitAddIv
        , android.widget.ImageView kitReduceIv
        , com.jaldezo.model_base.ui.ThermostatKnobView kv
        , androidx.constraintlayout.widget.ConstraintLayout lightTabOne
        , androidx.constraintlayout.widget.ConstraintLayout llHumidity
        , androidx.constraintlayout.widget.ConstraintLayout llSectionWeather
        , android.widget.TextView openText
        , com.jaldezo.model_base.ui.TemppanelCircleProgress temperatureProgress
        , com.jaldezo.model_base.widget.MyToolbar toolbar
        , android.widget.TextView tvDu
        , android.widget.TextView tvDuEnd
        , android.widget.TextView tvHumidity
        , android.widget.TextView tvHumidityEnd
        , android.widget.TextView tvHumidityTips
        , android.view.View view5

        ) {
            super(bindingComponent, root, localFieldCount);
            this.airOpen = airOpen;
            this.clRoot = clRoot;
            this.guidelineVertical = guidelineVertical;
            this.homeWeatherImg = homeWeatherImg;
            this.ivClose = ivClose;
            this.kitAddIv = kitAddIv;
            this.kitReduceIv = kitReduceIv;
            this.kv = kv;
            this.lightTabOne = lightTabOne;
            this.llHumidity = llHumidity;
            this.llSectionWeather = llSectionWeather;
            this.openText = openText;
            this.temperatureProgress = temperatureProgress;
            this.toolbar = toolbar;
            this.tvDu = tvDu;
            this.tvDuEnd = tvDuEnd;
            this.tvHumidity = tvHumidity;
            this.tvHumidityEnd = tvHumidityEnd;
            this.tvHumidityTips = tvHumidityTips;
            this.view5 = view5;
        }

        /**
         * Returns whatever the last setClick stored, or null before any call.
         */
        public com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick getClick() {
            return mClick;
        }


        public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick Click) ;



        public com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel getVm() {
            return mVm;
        }


        public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel Vm) ;



        /**
         * Returns the bound View variable, not the layout root; getRoot() gives the root.
         */
        public android.view.View getView() {
            return mView;
        }


        public abstract void setView(@Nullable android.view.View View) ;



        /**
         * Uses the default DataBindingComponent. With attachToParent false, the root still
         * receives layout params from parent but is not added to it.
         */
        public static com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup parent
        , boolean attachToParent
        ) {
            return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates through ViewDataBinding.inflateInternal; the cast relies on this layout id
         * producing a binding of this type.
         */
        @Deprecated
        public static com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup parent
        , boolean attachToParent
        , @Nullable Object bindingComponent
        ) {
            return (com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_activity_floor_heating, parent, attachToParent, bindingComponent);
        }

        /**
         * Inflates with no parent, so the root is not attached and its XML layout params have no
         * container to apply to.
         */
        public static com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding inflate(
        @NonNull LayoutInflater inflater
        ) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_activity_floor_heating, null, false, bindingComponent);
        }

        /**
         * Wraps a view tree already inflated from this layout, so no new views are created.
         */
        public static com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding bind(
                @NonNull View view
    ) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding bind(
                @NonNull View view, @Nullable Object bindingComponent) {
            // The layout id tells the base class which binding to build for view.
            return (com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding)bind(bindingComponent, view, R.layout.device_activity_floor_heating);
        }

    }
