/*
 * Declares typed references to the views of the activity_device_main layout, plus two bindable
 * variables: a DeviceMainViewModel and a DeviceMainActivity.ViewClick handler. The static inflate
 * methods inflate that layout, and the bind methods wrap a view that is already inflated. Both
 * routes go through ViewDataBinding, which creates the concrete binding that fills these fields
 * and applies the variables. Callers set the variables with setVm and setClick after obtaining an
 * instance, and the getters return whatever was last stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceMainViewModel;
import com.jaldezo.module_device.ui.activity.DeviceMainActivity;

/**
 * Abstract so that setVm and setClick are implemented by a subclass that also records which
 * bindings must rerun; every view field is final and assigned once in the constructor.
 */
public abstract class ActivityDeviceMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alarmLayout;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final View answerView;

  @NonNull
  public final TextView batteryState;

  @NonNull
  public final TextView cloudLayout;

  @NonNull
  public final TextView cloudTitle;

  @NonNull
  public final ConstraintLayout deviceDoorbellContent;

  @NonNull
  public final ImageView doorIc;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView imgBatteryState;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final ImageView lockOpenState;

  @NonNull
  public final LottieAnimationView lottieBatteryState;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout openRecordLayout;

  @NonNull
  public final TextView openRecordTitle;

  @NonNull
  public final RelativeLayout operationLayout;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView unlockTv;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final RelativeLayout videoRecordRl;

  @NonNull
  public final TextView videoTv;

  /**
   * Last view model passed to setVm; it is null until set, and the subclass reads it each time
   * bindings execute.
   */
  @Bindable
  protected DeviceMainViewModel mVm;

  /**
   * Click handler read by the subclass at the moment of each click; while it is null, taps on the
   * bound views do nothing.
   */
  @Bindable
  protected DeviceMainActivity.ViewClick mClick;

  /**
   * Receives the root and each located view in field order; _localFieldCount tells the base class
   * how many observable fields it may register observers for.
   */
  protected ActivityDeviceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alarmLayout, TextView alarmTv, View answerView, TextView batteryState,
      TextView cloudLayout, TextView cloudTitle, ConstraintLayout deviceDoorbellContent,
      ImageView doorIc, TextView familyName, ImageView imgBatteryState, LinearLayout lockLayout,
      ImageView lockOpenState, LottieAnimationView lottieBatteryState, ConstraintLayout mainLayout,
      RelativeLayout openRecordLayout, TextView openRecordTitle, RelativeLayout operationLayout,
      TextView pwdTv, MyToolbar toolbar, TextView unlockTv, TextView userTv,
      RelativeLayout videoRecordRl, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLayout = alarmLayout;
    this.alarmTv = alarmTv;
    this.answerView = answerView;
    this.batteryState = batteryState;
    this.cloudLayout = cloudLayout;
    this.cloudTitle = cloudTitle;
    this.deviceDoorbellContent = deviceDoorbellContent;
    this.doorIc = doorIc;
    this.familyName = familyName;
    this.imgBatteryState = imgBatteryState;
    this.lockLayout = lockLayout;
    this.lockOpenState = lockOpenState;
    this.lottieBatteryState = lottieBatteryState;
    this.mainLayout = mainLayout;
    this.openRecordLayout = openRecordLayout;
    this.openRecordTitle = openRecordTitle;
    this.operationLayout = operationLayout;
    this.pwdTv = pwdTv;
    this.toolbar = toolbar;
    this.unlockTv = unlockTv;
    this.userTv = userTv;
    this.videoRecordRl = videoRecordRl;
    this.videoTv = videoTv;
  }

  /**
   * The subclass stores the value in mVm, marks the binding dirty and schedules a rebind, so the
   * views change on the next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable DeviceMainViewModel vm);

  @Nullable
  public DeviceMainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceMainActivity.ViewClick click);

  @Nullable
  public DeviceMainActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the inflated root is not added
   * to root, which then only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceMainBinding>inflateInternal(inflater, R.layout.activity_device_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceMainBinding>inflateInternal(inflater, R.layout.activity_device_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_device_main, using the default
   * DataBindingComponent.
   */
  public static ActivityDeviceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from the activity_device_main layout.
   */
  @Deprecated
  public static ActivityDeviceMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceMainBinding)bind(component, view, R.layout.activity_device_main);
  }
}
