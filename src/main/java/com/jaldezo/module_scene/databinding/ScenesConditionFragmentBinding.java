/*
 * Declares the view references and bindable variables for the scenes_condition_fragment layout,
 * plus static factories that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or the library bind call with that layout id, and the object
 * returned is the concrete subclass whose setters drive the views. The view model and click
 * handler live in protected fields, read through getters here and written by the subclass setters.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.bean.ScenesConditionViewModel;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.ui.activity.ScenesConditionActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every view field is final and filled once by the constructor, so each reference stays the same
 * for the life of the binding.
 */
public abstract class ScenesConditionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDeviceCondition;

  @NonNull
  public final TextView addDeviceConditionBottom;

  @NonNull
  public final TextView addTimeCondition;

  @NonNull
  public final TextView addTimeConditionBottom;

  @NonNull
  public final TextView addWeatherCondition;

  @NonNull
  public final TextView addWeatherConditionBottom;

  @NonNull
  public final ConstraintLayout csTime;

  @NonNull
  public final ConstraintLayout csWeather;

  @NonNull
  public final TextView deviceHint;

  @NonNull
  public final SwipeRecyclerView deviceRv;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final MyToolbar scenesTimerToolbar;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final SwipeRecyclerView timeRv;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvChangeCondition;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView weatherHint;

  @NonNull
  public final SwipeRecyclerView weatherRv;

  @NonNull
  public final TextView weatherTitle;

  /**
   * Bindable variables written by the subclass setters; null is allowed for both.
   */
  @Bindable
  protected ScenesConditionViewModel mViewModel;

  @Bindable
  protected ScenesConditionActivity.ViewClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch. The views arrive
   * already resolved and cast, in this parameter order.
   */
  protected ScenesConditionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDeviceCondition, TextView addDeviceConditionBottom, TextView addTimeCondition,
      TextView addTimeConditionBottom, TextView addWeatherCondition,
      TextView addWeatherConditionBottom, ConstraintLayout csTime, ConstraintLayout csWeather,
      TextView deviceHint, SwipeRecyclerView deviceRv, TextView deviceTitle,
      MyToolbar scenesTimerToolbar, TextView timeHint, SwipeRecyclerView timeRv,
      TextView timeTitle, TextView tvChangeCondition, TextView tvCreate, View view3,
      TextView weatherHint, SwipeRecyclerView weatherRv, TextView weatherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceCondition = addDeviceCondition;
    this.addDeviceConditionBottom = addDeviceConditionBottom;
    this.addTimeCondition = addTimeCondition;
    this.addTimeConditionBottom = addTimeConditionBottom;
    this.addWeatherCondition = addWeatherCondition;
    this.addWeatherConditionBottom = addWeatherConditionBottom;
    this.csTime = csTime;
    this.csWeather = csWeather;
    this.deviceHint = deviceHint;
    this.deviceRv = deviceRv;
    this.deviceTitle = deviceTitle;
    this.scenesTimerToolbar = scenesTimerToolbar;
    this.timeHint = timeHint;
    this.timeRv = timeRv;
    this.timeTitle = timeTitle;
    this.tvChangeCondition = tvChangeCondition;
    this.tvCreate = tvCreate;
    this.view3 = view3;
    this.weatherHint = weatherHint;
    this.weatherRv = weatherRv;
    this.weatherTitle = weatherTitle;
  }

  /**
   * Left to the subclass, which decides whether setting a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ScenesConditionViewModel viewModel);

  @Nullable
  public ScenesConditionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ScenesConditionActivity.ViewClick click);

  @Nullable
  public ScenesConditionActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToParent is true, the inflated
   * root is added to parent.
   */
  @NonNull
  public static ScenesConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing component explicitly lets binding adapters come from a custom component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ScenesConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScenesConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_condition_fragment, parent, attachToParent, component);
  }

  /**
   * The root is inflated detached, with no parent to resolve its layout parameters against.
   */
  @NonNull
  public static ScenesConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_condition_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ScenesConditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesConditionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast expects
    // that view to come from scenes_condition_fragment.
    return (ScenesConditionFragmentBinding)bind(component, view, R.layout.scenes_condition_fragment);
  }
}
