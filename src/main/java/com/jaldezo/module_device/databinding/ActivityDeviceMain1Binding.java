/*
 * Declares the abstract binding for the activity_device_main1 layout. It holds final references to
 * the layout's views, along with three bindable variables: a DeviceMain1ViewModel, a ViewClick
 * handler and a View. Subclasses must implement the setters, while the getters simply return the
 * stored fields. The inflate overloads all lead to ViewDataBinding.inflateInternal with the same
 * layout resource, and bind casts the result of the base class's bind for that layout.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceMain1ViewModel;
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity;

/**
 * Every view field is non-null, is assigned once in the constructor, and is never reassigned.
 */
public abstract class ActivityDeviceMain1Binding extends ViewDataBinding {

    @NonNull
    public final View answerView;

    @NonNull
    public final TextView cloudShow;

    @NonNull
    public final TextView cloudTitle;

    @NonNull
    public final ConstraintLayout deviceDoorbellContent;

    @NonNull
    public final LottieAnimationView doorIc;

    @NonNull
    public final TextView familyName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgBatteryState;

    @NonNull
    public final ImageView imgWifiState;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RelativeLayout openRecordLayout;

    @NonNull
    public final TextView openRecordShow;

    @NonNull
    public final TextView openRecordTitle;

    @NonNull
    public final RelativeLayout operationLayout;

    @NonNull
    public final TextView pwdTv;

    @NonNull
    public final RelativeLayout sentinelCatEyeRl;

    @NonNull
    public final TextView sentinelCatEyeTv;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final ImageView toolbarTopIv;

    @NonNull
    public final TextView tvOffLine;

    @NonNull
    public final TextView tvOpenModel;

    @NonNull
    public final TextView tvWeatherGuide;

    @NonNull
    public final TextView unlockTv;

    @NonNull
    public final TextView userTv;

    @NonNull
    public final TextView videoMoreTv;

    @NonNull
    public final TextView videoTv;

    @NonNull
    public final RelativeLayout voiceMessageRl;

    /**
     * These three fields hold the current variables; they are protected so that a subclass setter
     * can store a value before marking it dirty.
     */
    @Bindable
    protected DeviceMain1ViewModel mVm;

    @Bindable
    protected DeviceMain1Activity.ViewClick mClick;

    @Bindable
    protected View mView;

    /**
     * Views arrive in the same order as the field declarations; _localFieldCount is the number of
     * observable fields the subclass will watch, and it is handed straight to the base class.
     */
    protected ActivityDeviceMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View answerView, TextView cloudShow, TextView cloudTitle,
        ConstraintLayout deviceDoorbellContent, LottieAnimationView doorIc, TextView familyName,
        Guideline guideline, ImageView imgBatteryState, ImageView imgWifiState,
        ConstraintLayout mainLayout, RelativeLayout openRecordLayout, TextView openRecordShow,
        TextView openRecordTitle, RelativeLayout operationLayout, TextView pwdTv,
        RelativeLayout sentinelCatEyeRl, TextView sentinelCatEyeTv, MyToolbar toolbar,
        ImageView toolbarTopIv, TextView tvOffLine, TextView tvOpenModel, TextView tvWeatherGuide,
        TextView unlockTv, TextView userTv, TextView videoMoreTv, TextView videoTv,
        RelativeLayout voiceMessageRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerView = answerView;
        this.cloudShow = cloudShow;
        this.cloudTitle = cloudTitle;
        this.deviceDoorbellContent = deviceDoorbellContent;
        this.doorIc = doorIc;
        this.familyName = familyName;
        this.guideline = guideline;
        this.imgBatteryState = imgBatteryState;
        this.imgWifiState = imgWifiState;
        this.mainLayout = mainLayout;
        this.openRecordLayout = openRecordLayout;
        this.openRecordShow = openRecordShow;
        this.openRecordTitle = openRecordTitle;
        this.operationLayout = operationLayout;
        this.pwdTv = pwdTv;
        this.sentinelCatEyeRl = sentinelCatEyeRl;
        this.sentinelCatEyeTv = sentinelCatEyeTv;
        this.toolbar = toolbar;
        this.toolbarTopIv = toolbarTopIv;
        this.tvOffLine = tvOffLine;
        this.tvOpenModel = tvOpenModel;
        this.tvWeatherGuide = tvWeatherGuide;
        this.unlockTv = unlockTv;
        this.userTv = userTv;
        this.videoMoreTv = videoMoreTv;
        this.videoTv = videoTv;
        this.voiceMessageRl = voiceMessageRl;
    }

    /**
     * Abstract so that the implementing class can record which parts of the layout a new view
     * model affects and then request a rebind.
     */
    public abstract void setVm(@Nullable DeviceMain1ViewModel vm);

    @Nullable
    public DeviceMain1Activity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable DeviceMain1Activity.ViewClick click);

    @Nullable
    public DeviceMain1ViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract like the other setters; the getter below returns the stored mView.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityDeviceMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and passes through the given parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_device_main1 into the optional parent and returns the binding for the
        // new view tree.
        return ViewDataBinding.<ActivityDeviceMain1Binding>inflateInternal(inflater, R.layout.activity_device_main1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceMain1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityDeviceMain1Binding>inflateInternal(inflater, R.layout.activity_device_main1, null, false, component);
    }
    public static ActivityDeviceMain1Binding bind(@NonNull View view) {
        // For a view tree that is already inflated, this binds it using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceMain1Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by the activity_device_main1 layout id; the cast
        // narrows the result to this class.
        return (ActivityDeviceMain1Binding)bind(component, view, R.layout.activity_device_main1);
    }
}
