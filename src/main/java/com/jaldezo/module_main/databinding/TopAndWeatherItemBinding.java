/*
 * Abstract binding type for the header-and-weather item layout, exposing eight child views as
 * final fields. Unlike the plain view bindings in this package, it extends ViewDataBinding. Its
 * static methods delegate to the data-binding runtime, which inflates or binds by layout ID and
 * supplies a concrete subclass instance. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;

public abstract class TopAndWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeWeatherImg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView myFamily;

  @NonNull
  public final TextView tvDu;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityTips;

  @NonNull
  public final TextView tvWindPowerText;

  @NonNull
  public final TextView tvWindPowerTips;

  /**
   * Protected; the subclass resolves each view from the layout and passes it here in this
   * parameter order, and _localFieldCount tells the base class how many observed fields to track.
   */
  protected TopAndWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeWeatherImg, ImageView ivAdd, TextView myFamily, TextView tvDu,
      TextView tvHumidity, TextView tvHumidityTips, TextView tvWindPowerText,
      TextView tvWindPowerTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWeatherImg = homeWeatherImg;
    this.ivAdd = ivAdd;
    this.myFamily = myFamily;
    this.tvDu = tvDu;
    this.tvHumidity = tvHumidity;
    this.tvHumidityTips = tvHumidityTips;
    this.tvWindPowerText = tvWindPowerText;
    this.tvWindPowerTips = tvWindPowerTips;
  }

  @NonNull
  public static TopAndWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopAndWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the top_and_weather_item layout and binds it; attachToRoot is
    // passed through unchanged, unlike the manual attach in the plain bindings.
    return ViewDataBinding.<TopAndWeatherItemBinding>inflateInternal(inflater, R.layout.top_and_weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopAndWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; it forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopAndWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is left detached.
    return ViewDataBinding.<TopAndWeatherItemBinding>inflateInternal(inflater, R.layout.top_and_weather_item, null, false, component);
  }

  @NonNull
  public static TopAndWeatherItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopAndWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's ID; the cast assumes the view was
    // inflated from top_and_weather_item.
    return (TopAndWeatherItemBinding)bind(component, view, R.layout.top_and_weather_item);
  }
}
