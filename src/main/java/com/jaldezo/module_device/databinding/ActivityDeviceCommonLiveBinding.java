/*
 * Declares the view references and bindable variables of the common live screen's layout, along
 * with static helpers that inflate activity_device_common_live or find the binding of an already
 * inflated view. A subclass passes the fourteen views through the protected constructor and
 * implements the three abstract setters. The getters here only return the stored fields, so
 * whether a set value triggers a rebind depends on that subclass.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrinex.dev.SxysPlayer;

public abstract class ActivityDeviceCommonLiveBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout cameraMenuCl;
    /**
     * The view fields are final and assigned once in the constructor, so they refer to the same
     * views for the binding's whole lifetime.
     */
    public final LinearLayout closeLl;
    public final FrameLayout fbPlay;
    public final RelativeLayout functionRl;
    public final LinearLayout loadingLayout;
    public final LinearLayout muteLl;
    public final ImageView openLockIv;
    public final LinearLayout openLockLl;
    /**
     * Typed as SxysPlayer, so the view at this position in the layout must be of that player class
     * or the subclass's cast fails.
     */
    public final SxysPlayer playView;
    public final LinearLayout speakLl;
    public final ImageView talk2Iv;
    public final TextView talk2Tv;
    public final TextView tvMute;
    public final ImageView volumeSwitchIv;
    // variables
    @Bindable
    protected com.jaldezo.module_device.model.DeviceCommonLiveModel mVm;
    @Bindable
    protected android.view.View mView;
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick mClick;

    /**
     * The view arguments arrive in the order the subclass casts them from its slot array.
     * _localFieldCount is the number of observed fields, handed on to ViewDataBinding.
     */
    protected ActivityDeviceCommonLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cameraMenuCl
        , LinearLayout closeLl
        , FrameLayout fbPlay
        , RelativeLayout functionRl
        , LinearLayout loadingLayout
        , LinearLayout muteLl
        , ImageView openLockIv
        , LinearLayout openLockLl
        , SxysPlayer playView
        , LinearLayout speakLl
        , ImageView talk2Iv
        , TextView talk2Tv
        , TextView tvMute
        , ImageView volumeSwitchIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraMenuCl = cameraMenuCl;
        this.closeLl = closeLl;
        this.fbPlay = fbPlay;
        this.functionRl = functionRl;
        this.loadingLayout = loadingLayout;
        this.muteLl = muteLl;
        this.openLockIv = openLockIv;
        this.openLockLl = openLockLl;
        this.playView = playView;
        this.speakLl = speakLl;
        this.talk2Iv = talk2Iv;
        this.talk2Tv = talk2Tv;
        this.tvMute = tvMute;
        this.volumeSwitchIv = volumeSwitchIv;
    }
    /**
     * Left abstract so the subclass decides whether setting the value marks bindings dirty. The
     * getter beside it just returns the stored field.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceCommonLiveModel Vm);
    @Nullable
    public com.jaldezo.module_device.model.DeviceCommonLiveModel getVm() {
        return mVm;
    }
    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick Click);
    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceCommonLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceCommonLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged. With attachToRoot false, the root
        // only supplies layout parameters and the view is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceCommonLiveBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.activity_device_common_live, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceCommonLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceCommonLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no layout parameters from
        // a parent.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceCommonLiveBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.activity_device_common_live, null, false, component);
    }
    public static ActivityDeviceCommonLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceCommonLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding of a view already inflated from activity_device_common_live and casts
        // it to this type.
        return (ActivityDeviceCommonLiveBinding)bind(component, view, com.jaldezo.module_device.R.layout.activity_device_common_live);
    }
}
