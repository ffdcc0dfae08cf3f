/*
 * Declares typed handles for the dream curtain action screen. The screen has two sets of a
 * LinearLayout, two TextViews and a RectSeekBar, two clickable text views, a toolbar and a wheel
 * picker. Callers get an instance through the inflate or bind overloads, which pass this layout's
 * id to the ViewDataBinding helpers and receive the concrete subclass. That subclass fills the
 * handles through the protected constructor and implements setVm and setClick; the getters here
 * return whatever those setters stored.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesTyDreamCurtainActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyDreamCurtainActionActivity;

public abstract class ScenesTyDreamCurtainActionFragmentBinding extends ViewDataBinding {
    /**
     * The two ConstraintLayout handles differ only by the 1 suffix; handle names follow the view
     * ids, so renaming an id renames its field.
     */
    @NonNull
    public final ConstraintLayout scenesActionOperate;
    @NonNull
    public final ConstraintLayout scenesActionOperate1;
    @NonNull
    public final TextView scenesActionTitle;
    @NonNull
    public final MyToolbar scenesActionToolbar;
    @NonNull
    public final LinearLayout scenesDreamActionLight;
    @NonNull
    public final TextView scenesDreamActionLightPercent;
    @NonNull
    public final RectSeekBar scenesDreamActionLightSb;
    @NonNull
    public final TextView scenesDreamActionLightText;
    @NonNull
    public final LinearLayout scenesDreamActionOperate;
    @NonNull
    public final TextView scenesDreamActionOperatePercent;
    @NonNull
    public final RectSeekBar scenesDreamActionOperateSb;
    @NonNull
    public final TextView scenesDreamActionOperateText;
    /**
     * The subclass attaches click callback 2 to this text view, and a tap on it calls
     * click.click(2).
     */
    @NonNull
    public final TextView scenesDreamLight;
    /**
     * The subclass attaches click callback 1 to this text view, and a tap on it calls
     * click.click(1).
     */
    @NonNull
    public final TextView scenesDreamOperate;
    @NonNull
    public final WheelPickerView timePickView;
    /**
     * setVm in the subclass stores this and getVm below returns it; it is null until set.
     */
    @Bindable
    protected ScenesTyDreamCurtainActionViewModel mVm;
    /**
     * The handler whose click(int) receives 1 or 2 from the subclass's view callbacks; it is read
     * at tap time, so replacing it takes effect on the next tap.
     */
    @Bindable
    protected ScenesTyDreamCurtainActionActivity.ViewClick mClick;
    /**
     * The fifteen views arrive in field-name order; _localFieldCount goes straight to
     * ViewDataBinding and tells it how many observable fields the subclass will watch.
     */
    protected ScenesTyDreamCurtainActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout scenesActionOperate
        , ConstraintLayout scenesActionOperate1
        , TextView scenesActionTitle
        , MyToolbar scenesActionToolbar
        , LinearLayout scenesDreamActionLight
        , TextView scenesDreamActionLightPercent
        , RectSeekBar scenesDreamActionLightSb
        , TextView scenesDreamActionLightText
        , LinearLayout scenesDreamActionOperate
        , TextView scenesDreamActionOperatePercent
        , RectSeekBar scenesDreamActionOperateSb
        , TextView scenesDreamActionOperateText
        , TextView scenesDreamLight
        , TextView scenesDreamOperate
        , WheelPickerView timePickView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scenesActionOperate = scenesActionOperate;
        this.scenesActionOperate1 = scenesActionOperate1;
        this.scenesActionTitle = scenesActionTitle;
        this.scenesActionToolbar = scenesActionToolbar;
        this.scenesDreamActionLight = scenesDreamActionLight;
        this.scenesDreamActionLightPercent = scenesDreamActionLightPercent;
        this.scenesDreamActionLightSb = scenesDreamActionLightSb;
        this.scenesDreamActionLightText = scenesDreamActionLightText;
        this.scenesDreamActionOperate = scenesDreamActionOperate;
        this.scenesDreamActionOperatePercent = scenesDreamActionOperatePercent;
        this.scenesDreamActionOperateSb = scenesDreamActionOperateSb;
        this.scenesDreamActionOperateText = scenesDreamActionOperateText;
        this.scenesDreamLight = scenesDreamLight;
        this.scenesDreamOperate = scenesDreamOperate;
        this.timePickView = timePickView;
    }
    public abstract void setVm(@Nullable ScenesTyDreamCurtainActionViewModel Vm);
    @Nullable
    public ScenesTyDreamCurtainActionViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable ScenesTyDreamCurtainActionActivity.ViewClick Click);
    @Nullable
    public ScenesTyDreamCurtainActionActivity.ViewClick getClick() {
        return mClick;
    }
    @NonNull
    public static ScenesTyDreamCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, which is null unless
        // the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScenesTyDreamCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
        // returns the binding created for it.
        return ((ScenesTyDreamCurtainActionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scenes_ty_dream_curtain_action_fragment, root, attachToRoot, component));
    }
    @NonNull
    public static ScenesTyDreamCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScenesTyDreamCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root has no container layout params until the caller adds it
        // somewhere.
        return ((ScenesTyDreamCurtainActionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scenes_ty_dream_curtain_action_fragment, null, false, component));
    }
    public static ScenesTyDreamCurtainActionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScenesTyDreamCurtainActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result
        // to this type.
        return (ScenesTyDreamCurtainActionFragmentBinding)bind(component, view, R.layout.scenes_ty_dream_curtain_action_fragment);
    }
}
