/*
 * Declares the typed base for binding the activity_device_alarm_capture layout, with its four
 * MyRelativeLayout rows as public fields and a bindable view model and click handler. The static
 * inflate and bind methods build a concrete binding through ViewDataBinding. Subclasses implement
 * the two setters, which must record the value and schedule a rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel;
import com.jaldezo.module_device.ui.activity.DeviceAlarmCaptureActivity;

/**
 * Callers get a binding from inflate or bind and then hand it a view model and a click handler
 * through the two setters.
 */
public abstract class ActivityDeviceAlarmCaptureBinding extends ViewDataBinding {
  /**
   * The four row views are fixed at construction from the subclass's view slots and never
   * reassigned.
   */
  @NonNull
  public final MyRelativeLayout captureDuration;

  @NonNull
  public final MyRelativeLayout model1Rl;

  @NonNull
  public final MyRelativeLayout model2Rl;

  @NonNull
  public final MyRelativeLayout model3Rl;

  /**
   * Holds the last value passed to setVm; getVm returns it, or null before any set.
   */
  @Bindable
  protected DeviceAlarmCaptureViewModel mVm;

  @Bindable
  protected DeviceAlarmCaptureActivity.ViewClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, passed on to
   * ViewDataBinding.
   */
  protected ActivityDeviceAlarmCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayout captureDuration, MyRelativeLayout model1Rl,
      MyRelativeLayout model2Rl, MyRelativeLayout model3Rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureDuration = captureDuration;
    this.model1Rl = model1Rl;
    this.model2Rl = model2Rl;
    this.model3Rl = model3Rl;
  }

  /**
   * Implementations store the model and request a rebind so views reflect the new model.
   */
  public abstract void setVm(@Nullable DeviceAlarmCaptureViewModel vm);

  @Nullable
  public DeviceAlarmCaptureViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceAlarmCaptureActivity.ViewClick click);

  @Nullable
  public DeviceAlarmCaptureActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityDeviceAlarmCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAlarmCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityDeviceAlarmCaptureBinding>inflateInternal(inflater, R.layout.activity_device_alarm_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAlarmCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAlarmCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the layout is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDeviceAlarmCaptureBinding>inflateInternal(inflater, R.layout.activity_device_alarm_capture, null, false, component);
  }

  @NonNull
  public static ActivityDeviceAlarmCaptureBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAlarmCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ActivityDeviceAlarmCaptureBinding)bind(component, view, R.layout.activity_device_alarm_capture);
  }
}
