/*
 * Declares the typed binding for the device_activity_ac_feature_detail layout. Each final field
 * holds one view from that layout, and three bindable slots hold a click handler, a view model and
 * a view. Static inflate and bind factories create the concrete subclass through the data binding
 * library. Callers inflate or bind first, then pass the variables in through the abstract setters,
 * which the subclass implements; the getters return only what was last stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.ui.TemperatureCircleProgress;
import com.jaldezo.model_base.ui.ThermostatKnobView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.center_ac.AcFeatureDetailViewModel;
import com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity;

public abstract class DeviceActivityAcFeatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airOpen;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout deviceRgbToolbar;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Typed as a plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView kitAddIv;

  @NonNull
  public final LottieAnimationView kitOpen;

  @NonNull
  public final TextView kitOpenTv;

  @NonNull
  public final ImageView kitReduceIv;

  @NonNull
  public final ThermostatKnobView kv;

  @NonNull
  public final ConstraintLayout lightTabOne;

  @NonNull
  public final ConstraintLayout lightTabThree;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TemperatureCircleProgress temperatureProgress;

  @NonNull
  public final ImageView toolbarAlarm;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarSet;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLowAir;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView unitTv;

  /**
   * Stays null until setClick runs; the click callbacks in the subclass skip the handler call
   * while it is null.
   */
  @Bindable
  protected AcFeatureDetailActivity.ViewClick mClick;

  /**
   * The subclass's setVm only stores this reference, without marking the binding dirty or
   * requesting a rebind.
   */
  @Bindable
  protected AcFeatureDetailViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * Receives every view already resolved by the subclass. The argument order must match the order
   * the subclass passes them in, because neighbouring parameters share types (several ImageView
   * and TextView in a row), and a swap would still compile but wire the wrong view to a field.
   * _localFieldCount is the number of observed fields passed through to ViewDataBinding.
   */
  protected DeviceActivityAcFeatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airOpen, TextView changeTv, ConstraintLayout clRoot,
      ConstraintLayout deviceRgbToolbar, Guideline guidelineVertical,
      View includeOfflineCover, ImageView ivMode, ImageView ivSpeed, ImageView kitAddIv,
      LottieAnimationView kitOpen, TextView kitOpenTv, ImageView kitReduceIv, ThermostatKnobView kv,
      ConstraintLayout lightTabOne, ConstraintLayout lightTabThree, TextView openText,
      TemperatureCircleProgress temperatureProgress, ImageView toolbarAlarm, ImageView toolbarBack,
      ImageView toolbarSet, TextView toolbarTitle, TextView tvLowAir, TextView tvMode,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airOpen = airOpen;
    this.changeTv = changeTv;
    this.clRoot = clRoot;
    this.deviceRgbToolbar = deviceRgbToolbar;
    this.guidelineVertical = guidelineVertical;
    this.includeOfflineCover = includeOfflineCover;
    this.ivMode = ivMode;
    this.ivSpeed = ivSpeed;
    this.kitAddIv = kitAddIv;
    this.kitOpen = kitOpen;
    this.kitOpenTv = kitOpenTv;
    this.kitReduceIv = kitReduceIv;
    this.kv = kv;
    this.lightTabOne = lightTabOne;
    this.lightTabThree = lightTabThree;
    this.openText = openText;
    this.temperatureProgress = temperatureProgress;
    this.toolbarAlarm = toolbarAlarm;
    this.toolbarBack = toolbarBack;
    this.toolbarSet = toolbarSet;
    this.toolbarTitle = toolbarTitle;
    this.tvLowAir = tvLowAir;
    this.tvMode = tvMode;
    this.unitTv = unitTv;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty, notifies observers and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable AcFeatureDetailActivity.ViewClick click);

  @Nullable
  public AcFeatureDetailActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable AcFeatureDetailViewModel vm);

  @Nullable
  public AcFeatureDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static DeviceActivityAcFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAcFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding typed to this class; the
    // component is handed through to the binding.
    return ViewDataBinding.<DeviceActivityAcFeatureDetailBinding>inflateInternal(inflater, R.layout.device_activity_ac_feature_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static DeviceActivityAcFeatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAcFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityAcFeatureDetailBinding>inflateInternal(inflater, R.layout.device_activity_ac_feature_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from device_activity_ac_feature_detail instead of inflating a
   * new one.
   */
  public static DeviceActivityAcFeatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityAcFeatureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class for the given layout
    // id.
    return (DeviceActivityAcFeatureDetailBinding)bind(component, view, R.layout.device_activity_ac_feature_detail);
  }
}
