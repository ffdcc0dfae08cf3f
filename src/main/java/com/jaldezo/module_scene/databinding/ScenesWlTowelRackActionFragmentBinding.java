/*
 * Declares the towel-rack action layout's toolbar, wheel picker and three TuyaSettingView rows,
 * plus two variables: timevm, which holds a ScenesWlTowelRackActionViewModel, and click, which
 * holds the activity's ViewClick handler. Subclasses store the variables through the abstract
 * setters. The getters read the protected fields, so they return null until a setter has run. All
 * the static inflate and bind overloads resolve R.layout.scenes_wl_towel_rack_action_fragment
 * through ViewDataBinding, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.R;

/**
 * Towel rack action: the action, how long it heats and at what temperature, and the delay.
 */
public abstract class ScenesWlTowelRackActionFragmentBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel mTimevm;

    /**
     * The subclass reads this at tap time for each of the three rows, so it may be replaced or set
     * to null after binding.
     */
    @Bindable
    protected com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick mClick;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar;

    @NonNull
    public final com.jaldezo.model_base.widget.WheelPickerView timePickView;

    @NonNull
    public final com.jaldezo.model_base.widget.TuyaSettingView tvActionDuration;

    @NonNull
    public final com.jaldezo.model_base.widget.TuyaSettingView tvActionTemperature;

    @NonNull
    public final com.jaldezo.model_base.widget.TuyaSettingView tvActionText;

    /**
     * The parameter order is fixed. A subclass must pass the views in exactly this order, because
     * each one is stored in the field with the same name.
     */
    protected ScenesWlTowelRackActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar,
            com.jaldezo.model_base.widget.WheelPickerView timePickView,
            com.jaldezo.model_base.widget.TuyaSettingView tvActionDuration,
            com.jaldezo.model_base.widget.TuyaSettingView tvActionTemperature,
            com.jaldezo.model_base.widget.TuyaSettingView tvActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scenesActionToolbar = scenesActionToolbar;
        this.timePickView = timePickView;
        this.tvActionDuration = tvActionDuration;
        this.tvActionTemperature = tvActionTemperature;
        this.tvActionText = tvActionText;
    }

    /**
     * Setting timevm or click through the abstract setters, not the fields, is what records a
     * pending rebind in the subclass.
     */
    public abstract void setTimevm(@Nullable com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel timevm);

    @Nullable
    public com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel getTimevm() {
        return mTimevm;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ScenesWlTowelRackActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesWlTowelRackActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScenesWlTowelRackActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_wl_towel_rack_action_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ScenesWlTowelRackActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesWlTowelRackActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This uses no parent and no attachment, so the XML root's layout params are not resolved
        // against a parent.
        return ViewDataBinding.<ScenesWlTowelRackActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_wl_towel_rack_action_fragment, null, false, component);
    }

    public static ScenesWlTowelRackActionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScenesWlTowelRackActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout. The result is cast to this type.
        return (ScenesWlTowelRackActionFragmentBinding)bind(component, view, R.layout.scenes_wl_towel_rack_action_fragment);
    }
}
