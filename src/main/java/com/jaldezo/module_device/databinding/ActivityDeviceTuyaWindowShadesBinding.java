/*
 * Declares the abstract binding for the Tuya window-shades screen. It holds final references to
 * the layout's views, the bindable click handler and view model, and static factories that inflate
 * or bind R.layout.activity_device_tuya_window_shades. A subclass supplies setClick and setVm,
 * while the getters just return the protected fields. Each factory casts whatever ViewDataBinding
 * inflateInternal or bind returns to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceWindowShadesViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity;

public abstract class ActivityDeviceTuyaWindowShadesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout animationCl;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView curtainDeviceProgressPercent;
    @NonNull
    public final RectSeekBar curtainDeviceProgressSeekbar;
    @NonNull
    public final TextView curtainDeviceProgressText;

    /**
     * Typed as a plain View, so only View methods are reachable through this reference.
     */
    @NonNull
    public final View includeOfflineCover;
    @NonNull
    public final TextView open;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView stop;
    @NonNull
    public final MyToolbar toolbar;
    @Bindable
    protected TuyaDeviceWindowShadesActivity.ViewClick mClick;
    @Bindable
    protected TyDeviceWindowShadesViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots will be tracked. Each view
     * argument is stored as given, with no null check.
     */
    protected ActivityDeviceTuyaWindowShadesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout animationCl, LottieAnimationView animationView, TextView close, TextView curtainDeviceProgressPercent, RectSeekBar curtainDeviceProgressSeekbar, TextView curtainDeviceProgressText, View includeOfflineCover, TextView open, ConstraintLayout rootLayout, ImageView stop, MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationCl = animationCl;
        this.animationView = animationView;
        this.close = close;
        this.curtainDeviceProgressPercent = curtainDeviceProgressPercent;
        this.curtainDeviceProgressSeekbar = curtainDeviceProgressSeekbar;
        this.curtainDeviceProgressText = curtainDeviceProgressText;

        this.includeOfflineCover = includeOfflineCover;
        this.open = open;
        this.rootLayout = rootLayout;
        this.stop = stop;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; getClick only returns what the implementation put in mClick.
     */
    public abstract void setClick(@Nullable TuyaDeviceWindowShadesActivity.ViewClick Click);

    @Nullable
    public TuyaDeviceWindowShadesActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable TyDeviceWindowShadesViewModel Vm);

    @Nullable
    public TyDeviceWindowShadesViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * params and the inflated view is not added to it.
     */
    @Nullable
    public static ActivityDeviceTuyaWindowShadesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivityDeviceTuyaWindowShadesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeviceTuyaWindowShadesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_window_shades, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityDeviceTuyaWindowShadesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivityDeviceTuyaWindowShadesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root carries no parent layout
        // params.
        return (ActivityDeviceTuyaWindowShadesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_window_shades, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component. The cast holds only for a view
     * inflated from this layout.
     */
    @Nullable
    public static ActivityDeviceTuyaWindowShadesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivityDeviceTuyaWindowShadesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceTuyaWindowShadesBinding) bind(component, view, R.layout.activity_device_tuya_window_shades);
    }
}
