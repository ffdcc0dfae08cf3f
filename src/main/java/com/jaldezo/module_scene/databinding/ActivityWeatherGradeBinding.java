/*
 * Declares the binding for the weather-grade screen layout: ten non-null view references plus two
 * bindable variables, a CommonViewModel and a WeatherGradeActivity.ViewClick handler. Callers
 * obtain an instance through the static inflate or bind factories, all of which resolve
 * R.layout.activity_weather_grade through ViewDataBinding. The concrete subclass supplies the
 * views through the constructor and implements setVm and setClick. The getters only return
 * whatever those setters last stored.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.base.CommonViewModel;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.ui.activity.WeatherGradeActivity;

public abstract class ActivityWeatherGradeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup detectionGroup;

  @NonNull
  public final RadioButton rbEqual;

  @NonNull
  public final RadioButton rbLess;

  @NonNull
  public final RadioButton rbMore;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvChooseValue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvStart;

  /**
   * Holds the last value passed to setVm, and getVm returns it; the field is null until a value is
   * set.
   */
  @Bindable
  protected CommonViewModel mVm;

  /**
   * Holds the last value passed to setClick, and getClick returns it.
   */
  @Bindable
  protected WeatherGradeActivity.ViewClick mClick;

  /**
   * Receives the already-located views from the subclass and keeps them in final fields, so each
   * view is looked up once. The superclass receives the component, the root and the
   * observable-field count.
   */
  protected ActivityWeatherGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup detectionGroup, RadioButton rbEqual, RadioButton rbLess, RadioButton rbMore,
      AppCompatSeekBar seekBar, MyToolbar toolbar, TextView tvChooseValue, TextView tvEnd,
      TextView tvEndTip, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectionGroup = detectionGroup;
    this.rbEqual = rbEqual;
    this.rbLess = rbLess;
    this.rbMore = rbMore;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvChooseValue = tvChooseValue;
    this.tvEnd = tvEnd;
    this.tvEndTip = tvEndTip;
    this.tvStart = tvStart;
  }

  /**
   * Abstract so that the concrete binding decides whether a new value should trigger a rebind.
   */
  public abstract void setVm(@Nullable CommonViewModel vm);

  @Nullable
  public CommonViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable WeatherGradeActivity.ViewClick click);

  @Nullable
  public WeatherGradeActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component, and so does the single-argument inflate overload.
   */
  @NonNull
  public static ActivityWeatherGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the inflated views
    // are added to root.
    return ViewDataBinding.<ActivityWeatherGradeBinding>inflateInternal(inflater, R.layout.activity_weather_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityWeatherGradeBinding>inflateInternal(inflater, R.layout.activity_weather_grade, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, such as an activity's content view,
   * instead of inflating a new one.
   */
  public static ActivityWeatherGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_weather_grade; bind resolves the
    // binding class through that layout id.
    return (ActivityWeatherGradeBinding)bind(component, view, R.layout.activity_weather_grade);
  }
}
