/*
 * Declares the view references and bindable variables of the doorbell push screen's layout, along
 * with static helpers that inflate activity_device_doorbell_push or find the binding of an already
 * inflated view. A subclass supplies the four views through the protected constructor and
 * implements the two abstract setters. The getters here only return what those setters store.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityDeviceDoorbellPushBinding extends ViewDataBinding {

    // views
    public final View answerView;
    public final ConstraintLayout constraint;
    /**
     * Typed as LottieAnimationView, so the layout's view at this position must be of that class or
     * the subclass's cast fails.
     */
    public final LottieAnimationView deviceDoorBellAnimation;
    public final ConstraintLayout deviceDoorbellContent;
    // variables
    @Bindable
    protected com.jaldezo.module_device.model.DeviceDoorBellPushViewModel mDoorBellPushViewModel;
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.ViewClick mClick;

    /**
     * The four views arrive in the order the subclass casts them from its slot array.
     * _localFieldCount is handed on to ViewDataBinding unchanged.
     */
    protected ActivityDeviceDoorbellPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View answerView
        , ConstraintLayout constraint
        , LottieAnimationView deviceDoorBellAnimation
        , ConstraintLayout deviceDoorbellContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerView = answerView;
        this.constraint = constraint;
        this.deviceDoorBellAnimation = deviceDoorBellAnimation;
        this.deviceDoorbellContent = deviceDoorbellContent;
    }
    /**
     * Left abstract, so whether a new view model triggers a rebind is decided by the subclass.
     */
    public abstract void setDoorBellPushViewModel(@Nullable com.jaldezo.module_device.model.DeviceDoorBellPushViewModel DoorBellPushViewModel);
    @Nullable
    public com.jaldezo.module_device.model.DeviceDoorBellPushViewModel getDoorBellPushViewModel() {
        return mDoorBellPushViewModel;
    }
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.ViewClick Click);
    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceDoorbellPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceDoorbellPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceDoorbellPushBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.activity_device_doorbell_push, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceDoorbellPushBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceDoorbellPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no layout parameters from
        // a parent.
        return androidx.databinding.ViewDataBinding.<ActivityDeviceDoorbellPushBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.activity_device_doorbell_push, null, false, component);
    }
    public static ActivityDeviceDoorbellPushBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceDoorbellPushBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding of a view already inflated from activity_device_doorbell_push and
        // casts it to this type.
        return (ActivityDeviceDoorbellPushBinding)bind(component, view, com.jaldezo.module_device.R.layout.activity_device_doorbell_push);
    }
}
