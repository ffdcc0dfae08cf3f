/*
 * Declares the views and the timevm variable for the window-condition layout, along with static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.scenes_window_condition_fragment, and the
 * result is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Window condition: the two trigger states to pick from.
 */
public abstract class ScenesWindowConditionFragmentBinding extends ViewDataBinding {
    @Bindable
    protected com.jaldezo.module_scene.model.WindowConditionViewModel mTimevm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupMultiControl2;

    @NonNull
    public final android.widget.ImageView imgTriggerSelect;

    @NonNull
    public final android.widget.ImageView imgTriggerSelect2;

    @NonNull
    public final android.widget.TextView multiNameTv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar;

    protected ScenesWindowConditionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clGroupMultiControl2,
            android.widget.ImageView imgTriggerSelect,
            android.widget.ImageView imgTriggerSelect2,
            android.widget.TextView multiNameTv,
            com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar) {
        // The view fields are final and are assigned only here, from the views the subclass passes
        // in, in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clGroupMultiControl2 = clGroupMultiControl2;
        this.imgTriggerSelect = imgTriggerSelect;
        this.imgTriggerSelect2 = imgTriggerSelect2;
        this.multiNameTv = multiNameTv;
        this.scenesActionToolbar = scenesActionToolbar;
    }

    public abstract void setTimevm(@Nullable com.jaldezo.module_scene.model.WindowConditionViewModel timevm);

    @Nullable
    public com.jaldezo.module_scene.model.WindowConditionViewModel getTimevm() {
        return mTimevm;
    }

    @NonNull
    public static ScenesWindowConditionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesWindowConditionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With a null root, attachToRoot has no parent to attach to.
        return ViewDataBinding.<ScenesWindowConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_window_condition_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ScenesWindowConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesWindowConditionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and no attachment, so the XML root's layout params are not
        // resolved against a parent. The caller adds the root view itself.
        return ViewDataBinding.<ScenesWindowConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_window_condition_fragment, null, false, component);
    }

    public static ScenesWindowConditionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScenesWindowConditionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated scenes_window_condition_fragment layout.
        return (ScenesWindowConditionFragmentBinding)bind(component, view, R.layout.scenes_window_condition_fragment);
    }
}
