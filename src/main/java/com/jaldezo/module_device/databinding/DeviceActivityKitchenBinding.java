/*
 * Declares the typed binding for the device_activity_kitchen layout and exposes its thirteen views
 * as final fields. It also holds three bindable variables: a click handler, a DeviceKtichenModel
 * under the variable name ranghoodVm, and a plain View. A generated subclass implements the three
 * abstract setters, and the getters return the protected fields. The static inflate and bind
 * methods build or attach an instance for this layout id, passing DataBindingUtil's default
 * component when none is given.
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

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.kitchen.DeviceKtichenModel;
import com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity;

public abstract class DeviceActivityKitchenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout deviceRgbToolbar;
    /**
     * A ConstraintLayout Guideline only serves as an anchor for constraints and draws nothing.
     */
    @NonNull
    public final Guideline guidelineVertical;
    /**
     * Typed as a plain View, so a caller needing a specific widget type must cast it.
     */
    @NonNull
    public final View includeOfflineCover;
    @NonNull
    public final ImageView kitAddIv;
    @NonNull
    public final ImageView kitLightIv;
    @NonNull
    public final ImageView kitLockIv;
    @NonNull
    public final ImageView kitOpen;
    @NonNull
    public final TextView kitOpenTv;
    @NonNull
    public final ImageView kitReduceIv;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ImageView toolbarSet;
    @NonNull
    public final TextView toolbarTitle;
    @Bindable
    protected KitchenActivity.ViewClick mClick;
    /**
     * The variable keeps the name ranghoodVm, so its BR id, setter and getter follow that name
     * rather than the model's type name.
     */
    @Bindable
    protected DeviceKtichenModel mRanghoodVm;
    /**
     * A bound variable, separate from the layout root returned by getRoot.
     */
    @Bindable
    protected View mView;

    protected DeviceActivityKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ConstraintLayout deviceRgbToolbar
        , Guideline guidelineVertical
        , View includeOfflineCover
        , ImageView kitAddIv
        , ImageView kitLightIv
        , ImageView kitLockIv
        , ImageView kitOpen
        , TextView kitOpenTv
        , ImageView kitReduceIv
        , ImageView toolbarBack
        , ImageView toolbarSet
        , TextView toolbarTitle
    ) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.deviceRgbToolbar = deviceRgbToolbar;
        this.guidelineVertical = guidelineVertical;
        this.includeOfflineCover = includeOfflineCover;
        this.kitAddIv = kitAddIv;
        this.kitLightIv = kitLightIv;
        this.kitLockIv = kitLockIv;
        this.kitOpen = kitOpen;
        this.kitOpenTv = kitOpenTv;
        this.kitReduceIv = kitReduceIv;
        this.toolbarBack = toolbarBack;
        this.toolbarSet = toolbarSet;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract; the generated subclass decides whether storing a value also schedules a rebind.
     */
    public abstract void setRanghoodVm(@Nullable DeviceKtichenModel RanghoodVm);
    public abstract void setClick(@Nullable KitchenActivity.ViewClick Click);
    public abstract void setView(@Nullable View View);

    @Nullable
    public KitchenActivity.ViewClick getClick() {
        return mClick;
    }

    @Nullable
    public DeviceKtichenModel getRanghoodVm() {
        return mRanghoodVm;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static DeviceActivityKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one call; the new layout is attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<DeviceActivityKitchenBinding>inflateInternal(inflater, R.layout.device_activity_kitchen, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceActivityKitchenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceActivityKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached.
        return ViewDataBinding.<DeviceActivityKitchenBinding>inflateInternal(inflater, R.layout.device_activity_kitchen, null, false, component);
    }
    public static DeviceActivityKitchenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceActivityKitchenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a device_activity_kitchen layout.
        return (DeviceActivityKitchenBinding)bind(component, view, R.layout.device_activity_kitchen);
    }
}
