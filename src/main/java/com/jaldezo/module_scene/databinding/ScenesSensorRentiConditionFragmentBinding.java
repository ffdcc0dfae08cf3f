/*
 * Declares typed, final references to the views of the scenes_sensor_renti_condition_fragment
 * layout, together with the bindable SensorRentiConditionViewModel variable and the static
 * factories. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the component overloads. Those overloads
 * call the base class's inflateInternal or bind with this layout's resource id and return the
 * result as this binding type. A concrete subclass supplies the views through the protected
 * constructor and implements setTimevm.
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
import com.jaldezo.module_scene.model.SensorRentiConditionViewModel;

/**
 * Each public view field is final and is given once by the constructor.
 */
public abstract class ScenesSensorRentiConditionFragmentBinding extends ViewDataBinding {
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
   * This field is protected so that a subclass's setTimevm can write it; it stays null until
   * something is set.
   */
  @Bindable
  protected SensorRentiConditionViewModel mTimevm;

  /**
   * _localFieldCount is handed straight to the base class, and the remaining arguments are stored
   * in the view fields in order.
   */
  protected ScenesSensorRentiConditionFragmentBinding(Object _bindingComponent, View _root,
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

  public abstract void setTimevm(@Nullable SensorRentiConditionViewModel timevm);

  @Nullable
  public SensorRentiConditionViewModel getTimevm() {
    // Returns whatever setTimevm last stored, which can be null; reading it does not trigger a
    // bind pass.
    return mTimevm;
  }

  @NonNull
  public static ScenesSensorRentiConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with root and attachToRoot keeping their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorRentiConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ScenesSensorRentiConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_renti_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSensorRentiConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorRentiConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach mean the new view tree is not added to any parent.
    return ViewDataBinding.<ScenesSensorRentiConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_renti_condition_fragment, null, false, component);
  }

  @NonNull
  public static ScenesSensorRentiConditionFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorRentiConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base class bind with this layout's id and casts the result to this binding type.
    return (ScenesSensorRentiConditionFragmentBinding)bind(component, view, R.layout.scenes_sensor_renti_condition_fragment);
  }
}
