/*
 * Declares the typed binding for the temperature panel layout. It exposes twenty-four views as
 * public final fields, each set once by the constructor. It holds three bindable variables, a
 * View, the panel view model and the activity's click handler, with getters here and setters a
 * subclass must supply. Static inflate and bind factories create or attach the binding for
 * R.layout.device_activity_temppanel, and the overloads without a component argument forward to
 * ones that pass DataBindingUtil's default component.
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
import com.jaldezo.model_base.ui.TemppanelCircleProgress;
import com.jaldezo.model_base.ui.ThermostatKnobView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel;
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity;

public abstract class DeviceActivityTemppanelBinding extends ViewDataBinding {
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
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView kitAddIv;

  /**
   * Unlike the other kit controls this is a LottieAnimationView, so callers can drive an animation
   * on it rather than just set an image.
   */
  @NonNull
  public final LottieAnimationView kitOpen;

  @NonNull
  public final TextView kitOpenTv;

  @NonNull
  public final ImageView kitReduceIv;

  /**
   * Typed as ThermostatKnobView, so callers work with that class's own API rather than a standard
   * widget.
   */
  @NonNull
  public final ThermostatKnobView kv;

  @NonNull
  public final ConstraintLayout lightTabOne;

  @NonNull
  public final ConstraintLayout lightTabThree;

  @NonNull
  public final TextView openText;

  /**
   * Typed as TemppanelCircleProgress, so callers work with that class's own API rather than a
   * standard widget.
   */
  @NonNull
  public final TemppanelCircleProgress temperatureProgress;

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
   * Each bindable variable is only held here; whether setting one refreshes any view depends on
   * the subclass setter.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected DeviceTempPanelViewModel mVm;

  @Bindable
  protected DeviceTemPanelActivity.ViewClick mClick;

  /**
   * The subclass must pass the views in this parameter order; a mismatch would assign the wrong
   * view to a field or fail the cast in the subclass.
   */
  protected DeviceActivityTemppanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airOpen, TextView changeTv, ConstraintLayout clRoot,
      ConstraintLayout deviceRgbToolbar, Guideline guidelineVertical, View includeOfflineCover,
      ImageView ivMode, ImageView ivSpeed, ImageView kitAddIv, LottieAnimationView kitOpen,
      TextView kitOpenTv, ImageView kitReduceIv, ThermostatKnobView kv,
      ConstraintLayout lightTabOne, ConstraintLayout lightTabThree, TextView openText,
      TemppanelCircleProgress temperatureProgress, ImageView toolbarAlarm, ImageView toolbarBack,
      ImageView toolbarSet, TextView toolbarTitle, TextView tvLowAir, TextView tvMode,
      TextView unitTv) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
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
   * Only the subclass decides whether a new value marks bits dirty or requests a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Subclass setters may also register observers on the model's observable fields, so replacing it
   * can move those registrations.
   */
  public abstract void setVm(@Nullable DeviceTempPanelViewModel vm);

  @Nullable
  public DeviceTempPanelViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceTemPanelActivity.ViewClick click);

  @Nullable
  public DeviceTemPanelActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceActivityTemppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityTemppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<DeviceActivityTemppanelBinding>inflateInternal(inflater, R.layout.device_activity_temppanel, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityTemppanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityTemppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<DeviceActivityTemppanelBinding>inflateInternal(inflater, R.layout.device_activity_temppanel, null, false, component);
  }

  public static DeviceActivityTemppanelBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityTemppanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_activity_temppanel layout for the cast to hold.
    return (DeviceActivityTemppanelBinding)bind(component, view, R.layout.device_activity_temppanel);
  }
}
