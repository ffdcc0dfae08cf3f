/*
 * Defines the typed view holder for the activity_device_tuya_3v1temppanel_setting layout. It
 * exposes seven views and three bindable slots for a view model, a click handler and a View. The
 * static inflate and bind factories pass the work to ViewDataBinding, which picks the concrete
 * subclass tied to this layout. That subclass implements the abstract setters, and the getters
 * here return the last stored values.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class ActivityDeviceTuya3v1temppanelSettingBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, set once in the constructor from a view the subclass
     * finds in the layout. The first three are typed only as View, so using them needs no more
     * than the View API.
     */
    @NonNull
    public final android.view.View floorHeatingCon;

    @NonNull
    public final android.view.View freshAirCon;

    @NonNull
    public final android.view.View ktSwitchCon;

    /**
     * These three rows use the project's MyRelativeLayout type, and any cast by callers depends on
     * the layout declaring that class.
     */
    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout machineDirection;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout remoteControl;

    @NonNull
    public final com.jaldezo.model_base.ui.MyRelativeLayout setLimit;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * The slots are protected so subclass setters can write them. They hold null until set, and
     * the getters below return that null.
     */
    @Bindable
    protected com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel mVm;
    @Bindable
    protected com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick mClick;
    @Bindable
    protected android.view.View mView;

    /**
     * _localFieldCount sets how many observable fields the subclass may register listeners for.
     * The view arguments are stored by position, so their order must match every subclass call.
     */
    protected ActivityDeviceTuya3v1temppanelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View floorHeatingCon
        , android.view.View freshAirCon
        , android.view.View ktSwitchCon
        , com.jaldezo.model_base.ui.MyRelativeLayout machineDirection
        , com.jaldezo.model_base.ui.MyRelativeLayout remoteControl
        , com.jaldezo.model_base.ui.MyRelativeLayout setLimit
        , com.jaldezo.model_base.widget.MyToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorHeatingCon = floorHeatingCon;
        this.freshAirCon = freshAirCon;
        this.ktSwitchCon = ktSwitchCon;
        this.machineDirection = machineDirection;
        this.remoteControl = remoteControl;
        this.setLimit = setLimit;
        this.toolbar = toolbar;
    }

    /**
     * The setters are abstract so the subclass can decide which dirty bits each one marks and
     * whether it asks for a rebind. The getters only read the stored fields.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel vm);
    @Nullable
    public com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick click);
    @Nullable
    public com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick getClick() {
        return mClick;
    }
    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * Uses the default component held by DataBindingUtil. When attachToRoot is true, the result is
     * added to root.
     */
    @NonNull
    public static ActivityDeviceTuya3v1temppanelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTuya3v1temppanelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates this layout resource and returns the concrete binding tied to
        // it, cast to this type.
        return ViewDataBinding.<ActivityDeviceTuya3v1temppanelSettingBinding>inflateInternal(inflater, R.layout.activity_device_tuya_3v1temppanel_setting, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityDeviceTuya3v1temppanelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTuya3v1temppanelSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag leave the new hierarchy detached; the caller adds it
        // wherever it belongs.
        return ViewDataBinding.<ActivityDeviceTuya3v1temppanelSettingBinding>inflateInternal(inflater, R.layout.activity_device_tuya_3v1temppanel_setting, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component. The view is expected to
     * be the root of this layout.
     */
    @NonNull
    public static ActivityDeviceTuya3v1temppanelSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTuya3v1temppanelSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Selects the binding by this layout id and casts the base result to this type.
        return (ActivityDeviceTuya3v1temppanelSettingBinding)bind(component, view, R.layout.activity_device_tuya_3v1temppanel_setting);
    }
}
