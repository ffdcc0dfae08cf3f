/*
 * Abstract binding base for the temperature panel layout, holding the layout's id'd views, the
 * bindable click handler and the view model. Getters return the stored fields, and the setters are
 * left to a concrete subclass. Static inflate and bind factories produce that subclass from the
 * layout or from an already inflated view.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.TyMainTempPanelViewModel;
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity;

public abstract class ActivityDeviceTuyaTempanelBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView deviceBg;
    @NonNull
    public final ImageView ivAirconditioning;
    @NonNull
    public final ImageView ivDinuan;
    @NonNull
    public final ImageView ivXinfeng;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    @NonNull
    public final TextView tvAirconditioning;
    @NonNull
    public final TextView tvDinuan;
    @NonNull
    public final TextView tvXinfeng;
    // variables
    @Bindable
    @Nullable
    protected TuyaMainTemPanelActivity.ViewClick mClick;
    @Bindable
    @Nullable
    protected TyMainTempPanelViewModel mVm;

    /**
     * Only stores the view references. _localFieldCount is handed to ViewDataBinding as the number
     * of observable fields the subclass will track.
     */
    protected ActivityDeviceTuyaTempanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deviceBg
        , ImageView ivAirconditioning
        , ImageView ivDinuan
        , ImageView ivXinfeng
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.jaldezo.model_base.widget.MyToolbar toolbar
        , TextView tvAirconditioning
        , TextView tvDinuan
        , TextView tvXinfeng
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceBg = deviceBg;
        this.ivAirconditioning = ivAirconditioning;
        this.ivDinuan = ivDinuan;
        this.ivXinfeng = ivXinfeng;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvAirconditioning = tvAirconditioning;
        this.tvDinuan = tvDinuan;
        this.tvXinfeng = tvXinfeng;
    }
    /**
     * The concrete binding supplies this setter. getClick returns whatever mClick was last set to,
     * or null.
     */
    public abstract void setClick(@Nullable TuyaMainTemPanelActivity.ViewClick Click);
    @Nullable
    public TuyaMainTemPanelActivity.ViewClick getClick() {
        return mClick;
    }
    /**
     * Also implemented by the concrete binding. getVm returns mVm as last stored, or null.
     */
    public abstract void setVm(@Nullable TyMainTempPanelViewModel Vm);
    @Nullable
    public TyMainTempPanelViewModel getVm() {
        return mVm;
    }



    /**
     * Uses the default DataBindingComponent. Parent and attach behavior follow LayoutInflater, so
     * the root is used only for layout params when attachToRoot is false.
     */
    @NonNull
    public static ActivityDeviceTuyaTempanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTuyaTempanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which generated binding inflateInternal creates, and the result is
        // cast to this type.
        return ViewDataBinding.<ActivityDeviceTuyaTempanelBinding>inflateInternal(inflater, R.layout.activity_device_tuya_tempanel, root, attachToRoot, component);
    }

    /**
     * This overload has no parent, so it passes a null root and never attaches the inflated view.
     */
    @NonNull
    public static ActivityDeviceTuyaTempanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTuyaTempanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTuyaTempanelBinding>inflateInternal(inflater, R.layout.activity_device_tuya_tempanel, null, false, component);
    }


    /**
     * Binds a view already inflated elsewhere, using the default component.
     */
    public static ActivityDeviceTuyaTempanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceTuyaTempanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_device_tuya_tempanel, because the layout id
        // decides which binding class is created.
        return (ActivityDeviceTuyaTempanelBinding)bind(component, view, R.layout.activity_device_tuya_tempanel);
    }

}
