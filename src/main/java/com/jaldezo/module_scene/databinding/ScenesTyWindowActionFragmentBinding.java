/*
 * Typed handle on the Tuya window action layout, carrying seven view fields and two bindable
 * variables: a ScenesActionViewModel named timevm and the activity's ViewClick handler. Each
 * non-deprecated inflate and bind overload forwards to a deprecated twin that takes an explicit
 * binding component, passing it DataBindingUtil.getDefaultComponent(). That twin hands the layout
 * id to inflateInternal or bind, which build the concrete subclass. The two variables are set
 * through abstract setters and read through getters that return null until something is set.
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
 * Tuya window action: the action chosen (open, close, stop) and the delay before it runs.
 */
public abstract class ScenesTyWindowActionFragmentBinding extends ViewDataBinding {
    /**
     * The bindable name here is timevm rather than vm, so any setVariable call for this layout
     * must use the BR id derived from timevm.
     */
    @Bindable
    protected com.jaldezo.module_scene.model.ScenesActionViewModel mTimevm;

    /**
     * The subclass's setClick stores it; getClick only reads it back.
     */
    @Bindable
    protected com.jaldezo.module_scene.ui.activity.tuya.ScenesTyWindowActionActivity.ViewClick mClick;

    @NonNull
    public final android.widget.TextView actionTitle;

    @NonNull
    public final android.widget.TextView actionValue;

    @NonNull
    public final android.widget.ImageView arrowIcon;

    @NonNull
    public final android.widget.LinearLayout scenesAction;

    @NonNull
    public final android.widget.TextView scenesActionTitle;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar;

    @NonNull
    public final com.jaldezo.model_base.widget.WheelPickerView timePickView;

    /**
     * The parameter order must match the order in which the subclass passes the views it found; a
     * swap would put a view in the wrong field or fail a cast.
     */
    protected ScenesTyWindowActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView actionTitle,
            android.widget.TextView actionValue,
            android.widget.ImageView arrowIcon,
            android.widget.LinearLayout scenesAction,
            android.widget.TextView scenesActionTitle,
            com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar,
            com.jaldezo.model_base.widget.WheelPickerView timePickView) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitle = actionTitle;
        this.actionValue = actionValue;
        this.arrowIcon = arrowIcon;
        this.scenesAction = scenesAction;
        this.scenesActionTitle = scenesActionTitle;
        this.scenesActionToolbar = scenesActionToolbar;
        this.timePickView = timePickView;
    }

    public abstract void setTimevm(@Nullable com.jaldezo.module_scene.model.ScenesActionViewModel timevm);

    @Nullable
    public com.jaldezo.module_scene.model.ScenesActionViewModel getTimevm() {
        return mTimevm;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.ScenesTyWindowActionActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_scene.ui.activity.tuya.ScenesTyWindowActionActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ScenesTyWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that both overloads share one inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesTyWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the new root view.
        return ViewDataBinding.<ScenesTyWindowActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_ty_window_action_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ScenesTyWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same forwarding as above for callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScenesTyWindowActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view, and the caller must add
        // it to a container.
        return ViewDataBinding.<ScenesTyWindowActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_ty_window_action_fragment, null, false, component);
    }

    public static ScenesTyWindowActionFragmentBinding bind(@NonNull View view) {
        // Forwards with the default component to the overload that does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScenesTyWindowActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of scenes_ty_window_action_fragment, because
        // bind picks the class by that layout id.
        return (ScenesTyWindowActionFragmentBinding)bind(component, view, R.layout.scenes_ty_window_action_fragment);
    }
}
