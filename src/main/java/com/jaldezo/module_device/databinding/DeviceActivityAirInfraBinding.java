/*
 * Declares the typed view fields of the device_activity_air_infra layout and its three bindable
 * variables: a click handler, a View and the view model. It also provides static inflate and bind
 * factories that return this type. The constructor only stores the views a generated subclass
 * hands in and passes the observable slot count to ViewDataBinding. The variable setters are
 * abstract, so the subclass decides how setting one updates the views, while the getters here
 * return the stored fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.ui.TemperatureCircleProgress;
import com.jaldezo.model_base.ui.ThermostatKnobView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteNewACViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity;

public abstract class DeviceActivityAirInfraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView airDianliang;
    @NonNull
    public final ImageView airOpen;
    @NonNull
    public final TextView changeTv;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deviceRgbToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View includeOfflineCover;
    @NonNull
    public final ImageView ivMode;
    @NonNull
    public final ImageView ivSpeed;
    @NonNull
    public final ImageView kitAddIv;
    @NonNull
    public final LottieAnimationView kitOpen;
    @NonNull
    public final TextView kitOpenTv;
    @NonNull
    public final ImageView kitReduceIv;
    @NonNull
    public final ThermostatKnobView kv;
    @NonNull
    public final ConstraintLayout lightTabOne;
    @NonNull
    public final ConstraintLayout lightTabThree;
    @NonNull
    public final TextView openText;
    @NonNull
    public final TemperatureCircleProgress temperatureProgress;
    @NonNull
    public final ImageView toolbarAlarm;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ImageView toolbarSet;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvLowAir;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView unitTv;
    /**
     * These three fields start out null and are written only by the subclass setters. The getters
     * below return whatever was last stored.
     */
    @Bindable
    protected TuyarRemoteAcNewActivity.ViewClick mClick;
    @Bindable
    protected View mView;
    @Bindable
    protected TuyaRemoteNewACViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
     * register. Each view argument is stored unchanged into the field of the same name.
     */
    protected DeviceActivityAirInfraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView airDianliang, ImageView airOpen, TextView changeTv, ConstraintLayout clRoot,
                                            ConstraintLayout deviceRgbToolbar, Guideline guidelineVertical, View includeOfflineCover,
                                            ImageView ivMode, ImageView ivSpeed, ImageView kitAddIv, LottieAnimationView kitOpen,
                                            TextView kitOpenTv, ImageView kitReduceIv, ThermostatKnobView kv, ConstraintLayout lightTabOne,
                                            ConstraintLayout lightTabThree, TextView openText, TemperatureCircleProgress temperatureProgress,
                                            ImageView toolbarAlarm, ImageView toolbarBack, ImageView toolbarSet, TextView toolbarTitle,
                                            TextView tvLowAir, TextView tvMode, TextView unitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airDianliang = airDianliang;
        this.airOpen = airOpen;
        this.changeTv = changeTv;
        this.clRoot = clRoot;
        this.deviceRgbToolbar = deviceRgbToolbar;
        this.guidelineVertical = guidelineVertical;
        this.includeOfflineCover = includeOfflineCover;
        this.ivMode = ivMode;
        this.ivSpeed = ivSpeed;
        this.kitAddIv = kitAddIv;
        this.kitOpen = kitOpen;
        this.kitOpenTv = kitOpenTv;
        this.kitReduceIv = kitReduceIv;
        this.kv = kv;
        this.lightTabOne = lightTabOne;
        this.lightTabThree = lightTabThree;
        this.openText = openText;
        this.temperatureProgress = temperatureProgress;
        this.toolbarAlarm = toolbarAlarm;
        this.toolbarBack = toolbarBack;
        this.toolbarSet = toolbarSet;
        this.toolbarTitle = toolbarTitle;
        this.tvLowAir = tvLowAir;
        this.tvMode = tvMode;
        this.unitTv = unitTv;
    }

    /**
     * Abstract so that the generated subclass decides whether storing a click handler marks
     * anything dirty or triggers a rebind.
     */
    public abstract void setClick(@Nullable TuyarRemoteAcNewActivity.ViewClick Click);

    @Nullable
    public TuyarRemoteAcNewActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Implemented in the subclass. Expect it to store mVm and schedule a rebind, as setVm does in
     * the other binding class.
     */
    public abstract void setVm(@Nullable TuyaRemoteNewACViewModel vm);

    @Nullable
    public TuyaRemoteNewACViewModel getVm() {
        return mVm;
    }

    /**
     * Passes DataBindingUtil's default component, which stays null unless one has been set.
     */
    @NonNull
    public static DeviceActivityAirInfraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityAirInfraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.device_activity_air_infra and binds the result. With
        // attachToRoot true the view is added to root. Otherwise root, if not null, only supplies
        // layout parameters.
        return ViewDataBinding.<DeviceActivityAirInfraBinding>inflateInternal(inflater, R.layout.device_activity_air_infra,
                root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityAirInfraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityAirInfraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation as above but with a null parent and attachToRoot false, using the given
        // component.
        return ViewDataBinding.<DeviceActivityAirInfraBinding>inflateInternal(inflater, R.layout.device_activity_air_infra,
                null, false, component);
    }

    /**
     * For a view tree that is already inflated. It uses the default component, like the inflate
     * overloads.
     */
    public static DeviceActivityAirInfraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityAirInfraBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the generated binding for this layout id. The result is cast to
        // this type.
        return (DeviceActivityAirInfraBinding)bind(component, view, R.layout.device_activity_air_infra);
    }
}
