/*
 * Declares the typed view handles and bindable variables for the curtain two-action layout, plus
 * the static entry points that inflate that layout or attach to it. Each inflate and bind overload
 * passes the layout id to ViewDataBinding.inflateInternal or bind. What comes back is a concrete
 * subclass that supplies the setters. Views are fixed at construction, while the view model and
 * click handler live in protected fields that the subclass setters write and the getters here
 * read.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SceneTyCurtainTwoActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainTwoActionActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ScenesTyCurtainTwoActionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRadioBtn;
    @NonNull
    public final TextView multiNameTv;
    @NonNull
    public final ConstraintLayout scenesAction;
    /**
     * List widget from the swipe recycler library; the other handles are platform, AndroidX or
     * base-module widgets.
     */
    @NonNull
    public final SwipeRecyclerView scenesActionSwitch;
    @NonNull
    public final TextView scenesActionTitle;
    @NonNull
    public final MyToolbar scenesActionToolbar;
    @NonNull
    public final CardView scenesCvSwitch;
    @NonNull
    public final TextView scenesCvSwitchTitle;
    @NonNull
    public final WheelPickerView timePickView;
    @NonNull
    public final TextView tvRadioBtnClose;
    @NonNull
    public final TextView tvRadioBtnOpen;
    @Bindable
    protected SceneTyCurtainTwoActionViewModel mVm;
    @Bindable
    protected ScenesTyCurtainTwoActionActivity.ViewClick mClick;
    /**
     * Views arrive sorted by field name. A subclass must pass them in exactly this sequence,
     * because parameters of the same type are interchangeable to the compiler and a swapped pair
     * of TextViews would still build.
     */
    protected ScenesTyCurtainTwoActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRadioBtn
        , TextView multiNameTv
        , ConstraintLayout scenesAction
        , SwipeRecyclerView scenesActionSwitch
        , TextView scenesActionTitle
        , MyToolbar scenesActionToolbar
        , CardView scenesCvSwitch
        , TextView scenesCvSwitchTitle
        , WheelPickerView timePickView
        , TextView tvRadioBtnClose
        , TextView tvRadioBtnOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRadioBtn = clRadioBtn;
        this.multiNameTv = multiNameTv;
        this.scenesAction = scenesAction;
        this.scenesActionSwitch = scenesActionSwitch;
        this.scenesActionTitle = scenesActionTitle;
        this.scenesActionToolbar = scenesActionToolbar;
        this.scenesCvSwitch = scenesCvSwitch;
        this.scenesCvSwitchTitle = scenesCvSwitchTitle;
        this.timePickView = timePickView;
        this.tvRadioBtnClose = tvRadioBtnClose;
        this.tvRadioBtnOpen = tvRadioBtnOpen;
    }
    /**
     * Null is accepted, and getVm then returns null.
     */
    public abstract void setVm(@Nullable SceneTyCurtainTwoActionViewModel Vm);
    @Nullable
    public SceneTyCurtainTwoActionViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable ScenesTyCurtainTwoActionActivity.ViewClick Click);
    @Nullable
    public ScenesTyCurtainTwoActionActivity.ViewClick getClick() {
        return mClick;
    }
    @NonNull
    public static ScenesTyCurtainTwoActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScenesTyCurtainTwoActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ScenesTyCurtainTwoActionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scenes_ty_curtain_two_action_fragment, root, attachToRoot, component));
    }
    @NonNull
    public static ScenesTyCurtainTwoActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no container layout params are
        // applied and the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScenesTyCurtainTwoActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ScenesTyCurtainTwoActionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scenes_ty_curtain_two_action_fragment, null, false, component));
    }
    public static ScenesTyCurtainTwoActionFragmentBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout by other means, such as a
        // fragment's or activity's own inflation, rather than through inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScenesTyCurtainTwoActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScenesTyCurtainTwoActionFragmentBinding)bind(component, view, R.layout.scenes_ty_curtain_two_action_fragment);
    }
}
