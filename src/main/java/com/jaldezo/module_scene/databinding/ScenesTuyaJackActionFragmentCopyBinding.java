/*
 * Holds typed references to the views of the scenes_tuya_jack_action_fragment_copy layout, so
 * callers reach them as fields instead of looking them up by id. The constructor receives each
 * view, already found in the inflated hierarchy, and stores it once in a public final field. Two
 * bindable variables, a SceneJackActionViewModel and the activity's ViewClick handler, sit in
 * protected fields whose setters are abstract, so a concrete subclass decides how a change reaches
 * the views. The static inflate and bind methods pass the same layout id to ViewDataBinding, with
 * either a caller-supplied component or DataBindingUtil's default.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SceneJackActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity;

public abstract class ScenesTuyaJackActionFragmentCopyBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays tied to the hierarchy
   * this binding was built from; inflating again yields a new binding.
   */
  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView actionValue;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout clGroupMultiControl;

  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final TextView multiNameTv;

  @NonNull
  public final LinearLayout scenesAction;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  /**
   * Written through the subclass setters; the getters below return whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected SceneJackActionViewModel mTimevm;

  @Bindable
  protected JackSwitchSceneActionActivity.ViewClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in this
   * order, since several share a type and a swap would still compile.
   */
  protected ScenesTuyaJackActionFragmentCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionTitle, TextView actionValue, ImageView arrowIcon,
      ConstraintLayout clGroupMultiControl, ConstraintLayout clRadioBtn, TextView multiNameTv,
      LinearLayout scenesAction, TextView scenesActionTitle, MyToolbar scenesActionToolbar,
      WheelPickerView timePickView, TextView tvRadioBtnClose, TextView tvRadioBtnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.actionValue = actionValue;
    this.arrowIcon = arrowIcon;
    this.clGroupMultiControl = clGroupMultiControl;
    this.clRadioBtn = clRadioBtn;
    this.multiNameTv = multiNameTv;
    this.scenesAction = scenesAction;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.timePickView = timePickView;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
  }

  /**
   * Abstract so the concrete binding chooses whether a new model marks anything dirty or schedules
   * a rebind.
   */
  public abstract void setTimevm(@Nullable SceneJackActionViewModel timevm);

  @Nullable
  public SceneJackActionViewModel getTimevm() {
    return mTimevm;
  }

  public abstract void setClick(@Nullable JackSwitchSceneActionActivity.ViewClick click);

  @Nullable
  public JackSwitchSceneActionActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ScenesTuyaJackActionFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTuyaJackActionFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesTuyaJackActionFragmentCopyBinding>inflateInternal(inflater, R.layout.scenes_tuya_jack_action_fragment_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesTuyaJackActionFragmentCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its layout parameters are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTuyaJackActionFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesTuyaJackActionFragmentCopyBinding>inflateInternal(inflater, R.layout.scenes_tuya_jack_action_fragment_copy, null, false, component);
  }

  public static ScenesTuyaJackActionFragmentCopyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTuyaJackActionFragmentCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScenesTuyaJackActionFragmentCopyBinding)bind(component, view, R.layout.scenes_tuya_jack_action_fragment_copy);
  }
}
