/*
 * Declares typed, final references to the views of the scenes_sensor_renti2_condition_fragment
 * layout, together with the bindable SensorRenti2ConditionViewModel variable and the static ways
 * to get a binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which reach the base class's
 * inflateInternal or bind with this layout's id. A concrete subclass supplies the views through
 * the protected constructor and decides in setTimevm how the variable is stored and applied.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SensorRenti2ConditionViewModel;

/**
 * Each public view field is set once in the constructor and is never reassigned.
 */
public abstract class ScenesSensorRenti2ConditionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupMultiControl;

  @NonNull
  public final ConstraintLayout clGroupMultiControl2;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final ImageView imgTriggerSelect;

  @NonNull
  public final ImageView imgTriggerSelect2;

  @NonNull
  public final TextView multiNameTv;

  @NonNull
  public final TextView multiNameTv2;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  @NonNull
  public final Group seekGroup;

  @NonNull
  public final TextView tvJlsc;

  /**
   * This field is protected so that setTimevm in a subclass can write it; it stays null until a
   * view model is set.
   */
  @Bindable
  protected SensorRenti2ConditionViewModel mTimevm;

  /**
   * _localFieldCount goes straight to the base class and gives the number of observable fields
   * that the subclass may register.
   */
  protected ScenesSensorRenti2ConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupMultiControl,
      ConstraintLayout clGroupMultiControl2, ConstraintLayout consBottom,
      ConstraintLayout durationLayout, ImageView imgTriggerSelect, ImageView imgTriggerSelect2,
      TextView multiNameTv, TextView multiNameTv2, TextView scenesActionTitle,
      MyToolbar scenesActionToolbar, NumberPickerView scenesRgbTimer, Group seekGroup,
      TextView tvJlsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMultiControl = clGroupMultiControl;
    this.clGroupMultiControl2 = clGroupMultiControl2;
    this.consBottom = consBottom;
    this.durationLayout = durationLayout;
    this.imgTriggerSelect = imgTriggerSelect;
    this.imgTriggerSelect2 = imgTriggerSelect2;
    this.multiNameTv = multiNameTv;
    this.multiNameTv2 = multiNameTv2;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.scenesRgbTimer = scenesRgbTimer;
    this.seekGroup = seekGroup;
    this.tvJlsc = tvJlsc;
  }

  public abstract void setTimevm(@Nullable SensorRenti2ConditionViewModel timevm);

  @Nullable
  public SensorRenti2ConditionViewModel getTimevm() {
    // Returns the last value that was stored, with no copy and no bind pass; this can be null.
    return mTimevm;
  }

  @NonNull
  public static ScenesSensorRenti2ConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise follows the four-argument inflate, with
    // root and attachToRoot keeping their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorRenti2ConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // view tree, typed by the explicit type argument.
    return ViewDataBinding.<ScenesSensorRenti2ConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_renti2_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSensorRenti2ConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorRenti2ConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false for attach gives a detached view tree.
    return ViewDataBinding.<ScenesSensorRenti2ConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_renti2_condition_fragment, null, false, component);
  }

  @NonNull
  public static ScenesSensorRenti2ConditionFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorRenti2ConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind is called with this layout's id, and its result is cast to this binding
    // type.
    return (ScenesSensorRenti2ConditionFragmentBinding)bind(component, view, R.layout.scenes_sensor_renti2_condition_fragment);
  }
}
