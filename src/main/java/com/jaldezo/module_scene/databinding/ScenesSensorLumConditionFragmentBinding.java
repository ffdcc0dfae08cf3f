/*
 * Abstract binding for the sensor luminance condition fragment layout that exposes nineteen views
 * as final fields. It holds a SensorLumConditionViewModel as the vm variable, and a subclass
 * supplies the setter. The views include a RadioGroup, three RadioButtons, two EditTexts, a seek
 * bar, a swipeable list, the toolbar and title, and a plain View. The static inflate and bind
 * factories pass the default DataBindingComponent and scenes_sensor_lum_condition_fragment to
 * ViewDataBinding to get the binding. Its variable is vm, not timevm as in the other condition
 * bindings in this package.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SensorLumConditionViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ScenesSensorLumConditionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloTv;

  @NonNull
  public final RadioButton equalRb;

  @NonNull
  public final EditText etLux;

  @NonNull
  public final EditText etLux2;

  @NonNull
  public final RadioButton greaterRb;

  @NonNull
  public final RadioButton lessRb;

  @NonNull
  public final LinearLayout lightText;

  @NonNull
  public final TextView rectTextView;

  @NonNull
  public final RadioGroup rgAir;

  @NonNull
  public final SwipeRecyclerView rvTriggerAction;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ConstraintLayout setCountCl;

  @NonNull
  public final ConstraintLayout showRl;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Backing field for the vm variable, read through getVm and assigned by the subclass's setVm.
   */
  @Bindable
  protected SensorLumConditionViewModel mVm;

  /**
   * Parameters run alphabetically by field name. A subclass must keep this order, since several
   * TextView, RadioButton and EditText parameters share a type and a swap would still compile.
   */
  protected ScenesSensorLumConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloTv, RadioButton equalRb, EditText etLux, EditText etLux2,
      RadioButton greaterRb, RadioButton lessRb, LinearLayout lightText, TextView rectTextView,
      RadioGroup rgAir, SwipeRecyclerView rvTriggerAction, TextView scenesActionTitle,
      MyToolbar scenesActionToolbar, AppCompatSeekBar seekBar, ConstraintLayout setCountCl,
      ConstraintLayout showRl, TextView tvEnd, TextView tvOpen, TextView tvStart, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloTv = cloTv;
    this.equalRb = equalRb;
    this.etLux = etLux;
    this.etLux2 = etLux2;
    this.greaterRb = greaterRb;
    this.lessRb = lessRb;
    this.lightText = lightText;
    this.rectTextView = rectTextView;
    this.rgAir = rgAir;
    this.rvTriggerAction = rvTriggerAction;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.seekBar = seekBar;
    this.setCountCl = setCountCl;
    this.showRl = showRl;
    this.tvEnd = tvEnd;
    this.tvOpen = tvOpen;
    this.tvStart = tvStart;
    this.view = view;
  }

  public abstract void setVm(@Nullable SensorLumConditionViewModel vm);

  @Nullable
  public SensorLumConditionViewModel getVm() {
    // Null until setVm stores a view model.
    return mVm;
  }

  @NonNull
  public static ScenesSensorLumConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorLumConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesSensorLumConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_lum_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSensorLumConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorLumConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so there are no layout parameters from a container and no attachment.
    return ViewDataBinding.<ScenesSensorLumConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_lum_condition_fragment, null, false, component);
  }

  public static ScenesSensorLumConditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesSensorLumConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree already inflated from
    // scenes_sensor_lum_condition_fragment.
    return (ScenesSensorLumConditionFragmentBinding)bind(component, view, R.layout.scenes_sensor_lum_condition_fragment);
  }
}
