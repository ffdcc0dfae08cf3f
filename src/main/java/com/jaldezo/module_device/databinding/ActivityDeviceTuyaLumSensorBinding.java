/*
 * Holds the views of the activity_device_tuya_lum_sensor layout, together with the bindable vm and
 * click variables. The views include a toolbar, an offline cover, images, text views for a lux
 * value and unit, and a segment bar with low, mid and high sections. A concrete subclass
 * implements setVm and setClick and performs the actual view updates; the getters return the
 * stored fields. The inflate and bind factories without a component argument pass
 * DataBindingUtil's default component on to the variants that take one, and those call into
 * ViewDataBinding with this layout's resource id.
 */
package com.jaldezo.module_device.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceLumSensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceLumSensorActivity;

@SuppressLint("UnknownNullness")
public abstract class ActivityDeviceTuyaLumSensorBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor.
     */
    @NonNull
    public final ImageView deviceInfraredImg;
    @NonNull
    public final MyToolbar deviceSensorToolbar;
    @NonNull
    public final ImageView dianliang;
    /**
     * Typed as a plain View, so a caller needs a cast to use anything more specific.
     */
    @NonNull
    public final View includeOfflineCover;
    @NonNull
    public final ImageView ivLightIcon;
    @NonNull
    public final LinearLayout llHigh;
    @NonNull
    public final LinearLayout llLow;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final LinearLayout llOnlineState;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout segmentBar;
    @NonNull
    public final TextView tvHigh;
    @NonNull
    public final TextView tvLow;
    @NonNull
    public final TextView tvLuxUnit;
    @NonNull
    public final TextView tvLuxValue;
    @NonNull
    public final TextView tvMid;

    /**
     * Read by the concrete binding when updating views; null until setVm is called.
     */
    @Bindable
    protected TuyaDeviceLumSensorViewModel mVm;

    /**
     * Click handler; it may stay null.
     */
    @Bindable
    protected TuyaDeviceLumSensorActivity.ViewClick mClick;

    /**
     * Argument order must match the order the subclass passes views in. Six LinearLayouts and five
     * TextViews share types, so a swapped position would still compile but bind the wrong view to
     * a field.
     */
    protected ActivityDeviceTuyaLumSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deviceInfraredImg, MyToolbar deviceSensorToolbar, ImageView dianliang, View includeOfflineCover,
        ImageView ivLightIcon, LinearLayout llHigh, LinearLayout llLow, LinearLayout llMid,
        LinearLayout llOnlineState, LinearLayout rootLayout, LinearLayout segmentBar, TextView tvHigh, TextView tvLow,
        TextView tvLuxUnit, TextView tvLuxValue, TextView tvMid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceInfraredImg = deviceInfraredImg;
        this.deviceSensorToolbar = deviceSensorToolbar;
        this.dianliang = dianliang;
        this.includeOfflineCover = includeOfflineCover;
        this.ivLightIcon = ivLightIcon;
        this.llHigh = llHigh;
        this.llLow = llLow;
        this.llMid = llMid;
        this.llOnlineState = llOnlineState;
        this.rootLayout = rootLayout;
        this.segmentBar = segmentBar;
        this.tvHigh = tvHigh;
        this.tvLow = tvLow;
        this.tvLuxUnit = tvLuxUnit;
        this.tvLuxValue = tvLuxValue;
        this.tvMid = tvMid;
    }

    /**
     * Implementations store the model and decide which views to mark for a rebind.
     */
    public abstract void setVm(@Nullable TuyaDeviceLumSensorViewModel vm);

    @Nullable
    public TuyaDeviceLumSensorViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable TuyaDeviceLumSensorActivity.ViewClick click);

    @Nullable
    public TuyaDeviceLumSensorActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityDeviceTuyaLumSensorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true, the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaLumSensorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing a binding of this type.
        return (ActivityDeviceTuyaLumSensorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_lum_sensor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceTuyaLumSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaLumSensorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ActivityDeviceTuyaLumSensorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_lum_sensor, null, false, component);
    }

    public static ActivityDeviceTuyaLumSensorBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTuyaLumSensorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view; the view must come from the lum sensor layout for the
        // cast to hold.
        return (ActivityDeviceTuyaLumSensorBinding)bind(component, view, R.layout.activity_device_tuya_lum_sensor);
    }
}
