/*
 * Declares the binding for the mosquito air purifier screen: it holds a final reference to each
 * view the layout exposes and the two bindable variables, a view model and a click handler. The
 * static inflate and bind methods build an instance from the layout resource, or attach one to an
 * existing view; a subclass supplies setVm and setClick. Inflate through these methods before
 * reading any field, since each field is assigned only by the constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceMosquitoAirPurifierViewModel;
import com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity;

/**
 * Abstract, so every instance comes from the inflateInternal or bind paths below, which return a
 * concrete subclass for this layout.
 */
public abstract class ActivityDeviceTuyaMosquitoAirPurifierBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView airPurifierBgAnimation;

    @NonNull
    public final ImageView airSpeedAdd;

    @NonNull
    public final ConstraintLayout airSpeedConstrain;

    @NonNull
    public final ImageView airSpeedMinus;

    /**
     * Seek bar beside the area setting views.
     */
    @NonNull
    public final AppCompatSeekBar areaSeekBar;

    @NonNull
    public final LinearLayout areaSet;

    @NonNull
    public final LinearLayout areaSetTitle;

    @NonNull
    public final LinearLayout centerLinear;

    @NonNull
    public final ConstraintLayout circleRl;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final LinearLayout curAreaSet;

    @NonNull
    public final TextView curAreaValue;

    @NonNull
    public final LinearLayout curDangweiSet;

    @NonNull
    public final TextView curDangweiValue;

    /**
     * Seek bar beside the dangwei setting views.
     */
    @NonNull
    public final AppCompatSeekBar dangweiSeekBar;

    @NonNull
    public final LinearLayout dangweiSet;

    @NonNull
    public final LinearLayout dangweiSetTitle;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llModel;

    @NonNull
    public final LinearLayout llModelArea;

    @NonNull
    public final LinearLayout llModelDangwei;

    @NonNull
    public final LinearLayout llValue;

    @NonNull
    public final ImageView miewenIcon;

    @NonNull
    public final ConstraintLayout modelType;

    /**
     * rbAuto, rbManual and rbSleep are the three mode buttons, grouped by rgAir just below.
     */
    @NonNull
    public final RadioButton rbAuto;

    @NonNull
    public final RadioButton rbManual;

    @NonNull
    public final RadioButton rbSleep;

    @NonNull
    public final RadioGroup rgAir;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tvAirQualityValue;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final ImageView tvAreaIcon;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final ImageView tvAutoIcon;

    @NonNull
    public final TextView tvChuwei;

    @NonNull
    public final ImageView tvChuweiIcon;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCurrentSpeedNum;

    @NonNull
    public final TextView tvDangwei;

    @NonNull
    public final ImageView tvDangweiIcon;

    @NonNull
    public final TextView tvDust;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvHcho;

    @NonNull
    public final TextView tvMiewen;

    @NonNull
    public final TextView tvPm25;

    @NonNull
    public final TextView tvPmTitle;

    @NonNull
    public final TextView tvSleep;

    @NonNull
    public final ImageView tvSleepIcon;

    @NonNull
    public final TextView tvSpeedNum;

    @NonNull
    public final TextView tvTvoc;

    /**
     * Holds the last view model passed to setVm; the field is protected so a subclass can store
     * it, and it stays null until a model is set.
     */
    @Bindable
    protected TyDeviceMosquitoAirPurifierViewModel mVm;

    /**
     * Holds the last click handler passed to setClick; null until one is set.
     */
    @Bindable
    protected TuyaDeviceMosquitoAirPurifierActivity.ViewClick mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * unchanged to ViewDataBinding. The view arguments arrive in the same alphabetical order as
     * the fields, and each one is stored as given.
     */
    protected ActivityDeviceTuyaMosquitoAirPurifierBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView airPurifierBgAnimation, ImageView airSpeedAdd,
        ConstraintLayout airSpeedConstrain, ImageView airSpeedMinus, AppCompatSeekBar areaSeekBar,
        LinearLayout areaSet, LinearLayout areaSetTitle, LinearLayout centerLinear,
        ConstraintLayout circleRl, ConstraintLayout constraintTop, LinearLayout curAreaSet,
        TextView curAreaValue, LinearLayout curDangweiSet, TextView curDangweiValue,
        AppCompatSeekBar dangweiSeekBar, LinearLayout dangweiSet, LinearLayout dangweiSetTitle,
        ImageView ivSwitch, LinearLayout llLock, LinearLayout llModel, LinearLayout llModelArea,
        LinearLayout llModelDangwei, LinearLayout llValue, ImageView miewenIcon,
        ConstraintLayout modelType, RadioButton rbAuto, RadioButton rbManual, RadioButton rbSleep,
        RadioGroup rgAir, ConstraintLayout rootLayout, MyToolbar toolbar, TextView tvAirQualityValue,
        TextView tvArea, ImageView tvAreaIcon, TextView tvAuto, ImageView tvAutoIcon,
        TextView tvChuwei, ImageView tvChuweiIcon, TextView tvClose, TextView tvCurrentSpeedNum,
        TextView tvDangwei, ImageView tvDangweiIcon, TextView tvDust, TextView tvFilter,
        TextView tvHcho, TextView tvMiewen, TextView tvPm25, TextView tvPmTitle, TextView tvSleep,
        ImageView tvSleepIcon, TextView tvSpeedNum, TextView tvTvoc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airPurifierBgAnimation = airPurifierBgAnimation;
        this.airSpeedAdd = airSpeedAdd;
        this.airSpeedConstrain = airSpeedConstrain;
        this.airSpeedMinus = airSpeedMinus;
        this.areaSeekBar = areaSeekBar;
        this.areaSet = areaSet;
        this.areaSetTitle = areaSetTitle;
        this.centerLinear = centerLinear;
        this.circleRl = circleRl;
        this.constraintTop = constraintTop;
        this.curAreaSet = curAreaSet;
        this.curAreaValue = curAreaValue;
        this.curDangweiSet = curDangweiSet;
        this.curDangweiValue = curDangweiValue;
        this.dangweiSeekBar = dangweiSeekBar;
        this.dangweiSet = dangweiSet;
        this.dangweiSetTitle = dangweiSetTitle;
        this.ivSwitch = ivSwitch;
        this.llLock = llLock;
        this.llModel = llModel;
        this.llModelArea = llModelArea;
        this.llModelDangwei = llModelDangwei;
        this.llValue = llValue;
        this.miewenIcon = miewenIcon;
        this.modelType = modelType;
        this.rbAuto = rbAuto;
        this.rbManual = rbManual;
        this.rbSleep = rbSleep;
        this.rgAir = rgAir;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvAirQualityValue = tvAirQualityValue;
        this.tvArea = tvArea;
        this.tvAreaIcon = tvAreaIcon;
        this.tvAuto = tvAuto;
        this.tvAutoIcon = tvAutoIcon;
        this.tvChuwei = tvChuwei;
        this.tvChuweiIcon = tvChuweiIcon;
        this.tvClose = tvClose;
        this.tvCurrentSpeedNum = tvCurrentSpeedNum;
        this.tvDangwei = tvDangwei;
        this.tvDangweiIcon = tvDangweiIcon;
        this.tvDust = tvDust;
        this.tvFilter = tvFilter;
        this.tvHcho = tvHcho;
        this.tvMiewen = tvMiewen;
        this.tvPm25 = tvPm25;
        this.tvPmTitle = tvPmTitle;
        this.tvSleep = tvSleep;
        this.tvSleepIcon = tvSleepIcon;
        this.tvSpeedNum = tvSpeedNum;
        this.tvTvoc = tvTvoc;
    }

    /**
     * Abstract so the subclass decides how a new model is stored and which bindings it marks for
     * refresh.
     */
    public abstract void setVm(@Nullable TyDeviceMosquitoAirPurifierViewModel vm);

    @Nullable
    public TyDeviceMosquitoAirPurifierViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable TuyaDeviceMosquitoAirPurifierActivity.ViewClick click);

    @Nullable
    public TuyaDeviceMosquitoAirPurifierActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceTuyaMosquitoAirPurifierBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent, so the root gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceTuyaMosquitoAirPurifierBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the root take layout params from the parent
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaMosquitoAirPurifierBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate overload ends here or in the next method, so the layout id
        // R.layout.activity_device_tuya_mosquito_air_purifier is named in these two calls and in
        // bind.
        return ViewDataBinding.<ActivityDeviceTuyaMosquitoAirPurifierBinding>inflateInternal(inflater, R.layout.activity_device_tuya_mosquito_air_purifier, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaMosquitoAirPurifierBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the method above, with no parent and no attachment.
        return ViewDataBinding.<ActivityDeviceTuyaMosquitoAirPurifierBinding>inflateInternal(inflater, R.layout.activity_device_tuya_mosquito_air_purifier, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, for example one set with
     * setContentView, instead of inflating a new one.
     */
    public static ActivityDeviceTuyaMosquitoAirPurifierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTuyaMosquitoAirPurifierBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view came from this layout; the layout id is passed so the
        // library can check that.
        return (ActivityDeviceTuyaMosquitoAirPurifierBinding)bind(component, view, R.layout.activity_device_tuya_mosquito_air_purifier);
    }
}
