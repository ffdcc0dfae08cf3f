/*
 * Declares the abstract binding type for the door's live-view layout. It holds nineteen final
 * references, eighteen views plus the included door-status binding, and two bindable variables: a
 * view model and a click handler. A concrete subclass fills the references through the protected
 * constructor and implements both setters, while the getters return the stored fields. The static
 * inflate and bind methods pass this layout id to ViewDataBinding and fall back to
 * DataBindingUtil's default component.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinex.dev.SxysPlayer;

/**
 * Holds the views of activity_device_main_smart_door_pl_live (the door's live view: the player, the talk and voice-change
 * buttons and the included door status) and two bindable variables: vm and click.
 */
public abstract class ActivityDeviceMainSmartDoorPlLiveBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout clTalkBack;
    /**
     * Every field here is final, so each is assigned exactly once in the constructor and cannot be
     * swapped later.
     */
    public final RelativeLayout flSxysPlayer;
    public final LinearLayout functionLl;
    public final RelativeLayout functionRl;
    public final ImageView iVswitchFullScreen;
    public final LottieAnimationView ivBoLang;
    public final ImageView ivOriginalSound;
    public final ImageView ivSwitchCamera;
    public final ImageView ivVoicedSilence;
    public final ImageView ivhangUp;
    /**
     * This holds the door-status include's own binding rather than a view, so that layout's views
     * and variables are reached through it.
     */
    public final DeviceNewCommonLockDoorStatusBinding lookStatusInclude;
    public final ImageView manTalkIv;
    public final SxysPlayer playView;
    public final ImageView robotTalkIv;
    public final ImageView talk2BackIv;
    public final ConstraintLayout talk2Rl;
    public final LottieAnimationView talkAnimation;
    public final ImageView talkIv;
    public final ImageView toolbarBack;
    // variables
    @Bindable
    protected com.jaldezo.module_device.model.DeviceMainSmartDoorPlLiveViewModel mVm;
    /**
     * This is protected so the subclass's setClick can store it; getClick returns it as is and
     * gives null before any handler is set.
     */
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick mClick;

    /**
     * The implementing class fills these parameters from its bindings array by slot.
     */
    protected ActivityDeviceMainSmartDoorPlLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTalkBack
        , RelativeLayout flSxysPlayer
        , LinearLayout functionLl
        , RelativeLayout functionRl
        , ImageView iVswitchFullScreen
        , LottieAnimationView ivBoLang
        , ImageView ivOriginalSound
        , ImageView ivSwitchCamera
        , ImageView ivVoicedSilence
        , ImageView ivhangUp
        , DeviceNewCommonLockDoorStatusBinding lookStatusInclude
        , ImageView manTalkIv
        , SxysPlayer playView
        , ImageView robotTalkIv
        , ImageView talk2BackIv
        , ConstraintLayout talk2Rl
        , LottieAnimationView talkAnimation
        , ImageView talkIv
        , ImageView toolbarBack
    ) {
        // The arguments go by position, so a subclass must pass them in exactly this order;
        // swapping two ImageViews, such as talkIv and toolbarBack, would still compile and wire
        // the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTalkBack = clTalkBack;
        this.flSxysPlayer = flSxysPlayer;
        this.functionLl = functionLl;
        this.functionRl = functionRl;
        this.iVswitchFullScreen = iVswitchFullScreen;
        this.ivBoLang = ivBoLang;
        this.ivOriginalSound = ivOriginalSound;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivVoicedSilence = ivVoicedSilence;
        this.ivhangUp = ivhangUp;
        this.lookStatusInclude = lookStatusInclude;
        this.manTalkIv = manTalkIv;
        this.playView = playView;
        this.robotTalkIv = robotTalkIv;
        this.talk2BackIv = talk2BackIv;
        this.talk2Rl = talk2Rl;
        this.talkAnimation = talkAnimation;
        this.talkIv = talkIv;
        this.toolbarBack = toolbarBack;
    }

    /**
     * Left abstract so the subclass decides which dirty bits a new view model raises.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceMainSmartDoorPlLiveViewModel Vm);
    @Nullable
    public com.jaldezo.module_device.model.DeviceMainSmartDoorPlLiveViewModel getVm() {
        return mVm;
    }
    /**
     * As with setVm, the subclass decides how a new handler is recorded; getClick reads the same
     * field it writes.
     */
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick Click);
    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Passing a parent lets the inflater size the root with that parent's layout params, even when
     * attachToRoot is false.
     */
    @NonNull
    public static ActivityDeviceMainSmartDoorPlLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceMainSmartDoorPlLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal call returns the binding built for this layout id as this
        // type.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceMainSmartDoorPlLiveBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live, root, attachToRoot, component);
    }
    /**
     * With no parent, the root comes back unattached for the caller to place.
     */
    @NonNull
    public static ActivityDeviceMainSmartDoorPlLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceMainSmartDoorPlLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityDeviceMainSmartDoorPlLiveBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live, null, false, component);
    }
    /**
     * The view must be the root of an already inflated live-view layout.
     */
    public static ActivityDeviceMainSmartDoorPlLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceMainSmartDoorPlLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityDeviceMainSmartDoorPlLiveBinding)bind(component, view, com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live);
    }
}
