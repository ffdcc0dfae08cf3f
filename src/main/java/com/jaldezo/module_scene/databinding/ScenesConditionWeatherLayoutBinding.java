/*
 * Abstract binding type for the scenes_condition_weather_layout layout, exposing its toolbar and
 * RecyclerView as final fields that a concrete subclass fills once in the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout ID, either with the
 * caller's parent and attach flag or with no parent and no attach. The bind overloads wrap a view
 * already inflated from the same layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;

public abstract class ScenesConditionWeatherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final RecyclerView weatherRv;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete subclass
   * passes 0.
   */
  protected ScenesConditionWeatherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyToolbar toolbar, RecyclerView weatherRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.weatherRv = weatherRv;
  }

  @NonNull
  public static ScenesConditionWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesConditionWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesConditionWeatherLayoutBinding>inflateInternal(inflater, R.layout.scenes_condition_weather_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesConditionWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesConditionWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root detached, so its XML layout
    // params are not applied until it is added to a parent.
    return ViewDataBinding.<ScenesConditionWeatherLayoutBinding>inflateInternal(inflater, R.layout.scenes_condition_weather_layout, null, false, component);
  }

  public static ScenesConditionWeatherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesConditionWeatherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; bind with the resource ID resolves
    // the binding for that view.
    return (ScenesConditionWeatherLayoutBinding)bind(component, view, R.layout.scenes_condition_weather_layout);
  }
}
