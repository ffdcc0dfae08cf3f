/*
 * Declares typed view references for the scenes_sensor_temp_hum_condition_fragment layout and a
 * bindable SensorTempHumConditionViewModel. setVm and the view lookup are left to a concrete
 * subclass such as ScenesSensorTempHumConditionFragmentBindingImpl. Every static inflate and bind
 * method routes to ViewDataBinding with this layout id, so a caller gets a binding either by
 * inflating the layout or by wrapping a view already inflated from it. All view fields are final
 * and set once in the constructor.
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
import com.jaldezo.module_scene.model.SensorTempHumConditionViewModel;

public abstract class ScenesSensorTempHumConditionFragmentBinding extends ViewDataBinding {
  /**
   * Its top drawable shows the selected shidu icon only while vm.selectTab is 1, and the normal
   * one otherwise.
   */
  @NonNull
  public final TextView cloTv;

  @NonNull
  public final RadioButton equalRb;

  @NonNull
  public final RadioButton equalRbTemp;

  /**
   * Shows vm.etLuxHumValue. The Impl only calls setText on it, so user edits are not written back
   * to the view model by this binding.
   */
  @NonNull
  public final EditText etLux;

  /**
   * Counterpart of etLux for vm.etLuxTempValue, and likewise one-way.
   */
  @NonNull
  public final EditText etLuxTemp;

  @NonNull
  public final RadioButton greaterRb;

  @NonNull
  public final RadioButton greaterRbTemp;

  @NonNull
  public final RadioButton lessRb;

  @NonNull
  public final RadioButton lessRbTemp;

  @NonNull
  public final LinearLayout lightText;

  @NonNull
  public final LinearLayout lightTextTemp;

  @NonNull
  public final RadioGroup rgAir;

  @NonNull
  public final RadioGroup rgAirTemp;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatSeekBar seekBarTemp;

  /**
   * Set VISIBLE only while vm.selectTab is 1, and GONE otherwise.
   */
  @NonNull
  public final ConstraintLayout setCountCl;

  /**
   * Set VISIBLE only while vm.selectTab is 0, which includes a null value, since that unboxes to
   * 0.
   */
  @NonNull
  public final ConstraintLayout setCountClTemp;

  @NonNull
  public final ConstraintLayout showRl;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTemp;

  /**
   * Its top drawable shows the selected wendu icon while vm.selectTab is 0, and the normal one
   * otherwise.
   */
  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTemp;

  @NonNull
  public final View view;

  /**
   * Backing field for getVm. The subclass's setVm assigns it and notifies BR.vm, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected SensorTempHumConditionViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass may register (3 in the Impl, one
   * per LiveData it reads). Each view argument is stored unchanged.
   */
  protected ScenesSensorTempHumConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloTv, RadioButton equalRb, RadioButton equalRbTemp,
      EditText etLux, EditText etLuxTemp, RadioButton greaterRb, RadioButton greaterRbTemp,
      RadioButton lessRb, RadioButton lessRbTemp, LinearLayout lightText,
      LinearLayout lightTextTemp, RadioGroup rgAir, RadioGroup rgAirTemp, TextView scenesActionTitle,
      MyToolbar scenesActionToolbar, AppCompatSeekBar seekBar, AppCompatSeekBar seekBarTemp,
      ConstraintLayout setCountCl, ConstraintLayout setCountClTemp, ConstraintLayout showRl,
      TextView tvEnd, TextView tvEndTemp, TextView tvOpen, TextView tvStart, TextView tvStartTemp,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloTv = cloTv;
    this.equalRb = equalRb;
    this.equalRbTemp = equalRbTemp;
    this.etLux = etLux;
    this.etLuxTemp = etLuxTemp;
    this.greaterRb = greaterRb;
    this.greaterRbTemp = greaterRbTemp;
    this.lessRb = lessRb;
    this.lessRbTemp = lessRbTemp;
    this.lightText = lightText;
    this.lightTextTemp = lightTextTemp;
    this.rgAir = rgAir;
    this.rgAirTemp = rgAirTemp;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.seekBar = seekBar;
    this.seekBarTemp = seekBarTemp;
    this.setCountCl = setCountCl;
    this.setCountClTemp = setCountClTemp;
    this.showRl = showRl;
    this.tvEnd = tvEnd;
    this.tvEndTemp = tvEndTemp;
    this.tvOpen = tvOpen;
    this.tvStart = tvStart;
    this.tvStartTemp = tvStartTemp;
    this.view = view;
  }

  /**
   * Implementations store the view model in mVm and schedule a rebind. The Impl also re-reads all
   * three LiveData from the new instance.
   */
  public abstract void setVm(@Nullable SensorTempHumConditionViewModel vm);

  @Nullable
  public SensorTempHumConditionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ScenesSensorTempHumConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenesSensorTempHumConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorTempHumConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent() into them.
    return ViewDataBinding.<ScenesSensorTempHumConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_temp_hum_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScenesSensorTempHumConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScenesSensorTempHumConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_temp_hum_condition_fragment, null, false, component);
  }

  public static ScenesSensorTempHumConditionFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The cast expects the binding found for it to
    // be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesSensorTempHumConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScenesSensorTempHumConditionFragmentBinding)bind(component, view, R.layout.scenes_sensor_temp_hum_condition_fragment);
  }
}
