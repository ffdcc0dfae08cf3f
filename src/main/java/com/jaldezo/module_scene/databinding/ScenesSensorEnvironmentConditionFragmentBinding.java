/*
 * Abstract binding for the sensor environment condition fragment layout that exposes sixteen views
 * as final fields. It holds a SensorEnvironmentConditionViewModel as the timevm variable, and a
 * subclass supplies the setter. Besides the toolbar and title, the views include three matching
 * sets, each a ConstraintLayout, a TextView and an ImageView. The rest are consBottom,
 * durationLayout, tvJlsc, a NumberPickerView and a ConstraintLayout Group. The static inflate and
 * bind factories use the default DataBindingComponent and the
 * scenes_sensor_environment_condition_fragment layout to obtain the binding.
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
import com.jaldezo.module_scene.model.SensorEnvironmentConditionViewModel;

public abstract class ScenesSensorEnvironmentConditionFragmentBinding extends ViewDataBinding {
  /**
   * First of three matching sets: the fields suffixed 2 and 3, together with the multiNameTv and
   * imgTriggerSelect fields, repeat the same ConstraintLayout, TextView and ImageView trio.
   */
  @NonNull
  public final ConstraintLayout clGroupMultiControl;

  @NonNull
  public final ConstraintLayout clGroupMultiControl2;

  @NonNull
  public final ConstraintLayout clGroupMultiControl3;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final ImageView imgTriggerSelect;

  @NonNull
  public final ImageView imgTriggerSelect2;

  @NonNull
  public final ImageView imgTriggerSelect3;

  @NonNull
  public final TextView multiNameTv;

  @NonNull
  public final TextView multiNameTv2;

  @NonNull
  public final TextView multiNameTv3;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references in the
   * layout.
   */
  @NonNull
  public final Group seekGroup;

  @NonNull
  public final TextView tvJlsc;

  /**
   * The variable is named timevm here as well, but its type is
   * SensorEnvironmentConditionViewModel, so a SensorConditionViewModel cannot be assigned to it.
   */
  @Bindable
  protected SensorEnvironmentConditionViewModel mTimevm;

  /**
   * Parameters follow field-name order. A subclass must pass each cast view in exactly this
   * position, since many parameters share a type and a mix-up would still compile.
   */
  protected ScenesSensorEnvironmentConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupMultiControl, ConstraintLayout clGroupMultiControl2,
      ConstraintLayout clGroupMultiControl3, ConstraintLayout consBottom,
      ConstraintLayout durationLayout, ImageView imgTriggerSelect, ImageView imgTriggerSelect2,
      ImageView imgTriggerSelect3, TextView multiNameTv, TextView multiNameTv2, TextView multiNameTv3,
      TextView scenesActionTitle, MyToolbar scenesActionToolbar, NumberPickerView scenesRgbTimer,
      Group seekGroup, TextView tvJlsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMultiControl = clGroupMultiControl;
    this.clGroupMultiControl2 = clGroupMultiControl2;
    this.clGroupMultiControl3 = clGroupMultiControl3;
    this.consBottom = consBottom;
    this.durationLayout = durationLayout;
    this.imgTriggerSelect = imgTriggerSelect;
    this.imgTriggerSelect2 = imgTriggerSelect2;
    this.imgTriggerSelect3 = imgTriggerSelect3;
    this.multiNameTv = multiNameTv;
    this.multiNameTv2 = multiNameTv2;
    this.multiNameTv3 = multiNameTv3;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.scenesRgbTimer = scenesRgbTimer;
    this.seekGroup = seekGroup;
    this.tvJlsc = tvJlsc;
  }

  public abstract void setTimevm(@Nullable SensorEnvironmentConditionViewModel timevm);

  @Nullable
  public SensorEnvironmentConditionViewModel getTimevm() {
    // Null until setTimevm stores a view model.
    return mTimevm;
  }

  @NonNull
  public static ScenesSensorEnvironmentConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the tree is added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorEnvironmentConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates scenes_sensor_environment_condition_fragment; the component, when given, supplies
    // the binding adapters for this tree.
    return ViewDataBinding.<ScenesSensorEnvironmentConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_environment_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSensorEnvironmentConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorEnvironmentConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ScenesSensorEnvironmentConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_environment_condition_fragment, null, false, component);
  }

  public static ScenesSensorEnvironmentConditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesSensorEnvironmentConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view tree already inflated from this layout.
    return (ScenesSensorEnvironmentConditionFragmentBinding)bind(component, view, R.layout.scenes_sensor_environment_condition_fragment);
  }
}
