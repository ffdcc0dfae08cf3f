/*
 * Declares the typed binding for the infrared air-conditioner alarm layout. It holds final
 * references to its toolbar, scroll view, constraint sections, weekday labels, hour and minute
 * pickers and setting rows, plus two bindable variables: a ViewClick handler and a
 * TuyaRemoteACAlarmViewModel. Subclasses receive the views through the constructor and must
 * implement both setters. Callers get an instance from the static inflate or bind methods. Every
 * one of these resolves R.layout.device_activity_infrared_ac_alarm through ViewDataBinding, using
 * the default binding component unless one is given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACAlarmViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity;

/**
 * Abstract, so a subclass must supply setViewModel and setClick along with the change-tracking
 * logic behind them.
 */
public abstract class DeviceActivityInfraredAcAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consWeek;

  @NonNull
  public final MyToolbar deviceClockToolbar;

  @NonNull
  public final TextView deviceTextview0;

  @NonNull
  public final TextView deviceTextview1;

  @NonNull
  public final TextView deviceTextview2;

  @NonNull
  public final TextView deviceTextview3;

  @NonNull
  public final TextView deviceTextview4;

  @NonNull
  public final TextView deviceTextview5;

  @NonNull
  public final TextView deviceTextview6;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group groupClose;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minPicker;

  @NonNull
  public final TuyaSettingView modeSetTv;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final View settingViewline;

  @NonNull
  public final TuyaSettingView tempSetTv;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final TextView tvWeekTitleDes;

  @NonNull
  public final TuyaSettingView windSetTv;

  /**
   * Read by getClick. Only a subclass's setClick can assign it, because the field is protected.
   */
  @Bindable
  protected TuyaRemoteACAlarmActivity.ViewClick mClick;

  /**
   * Exposed through getViewModel. Assigning it goes through the subclass's setViewModel.
   */
  @Bindable
  protected TuyaRemoteACAlarmViewModel mViewModel;

  protected DeviceActivityInfraredAcAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRadioBtn, ConstraintLayout clTwo,
      ConstraintLayout clWeek, ConstraintLayout consTop, ConstraintLayout consWeek,
      MyToolbar deviceClockToolbar, TextView deviceTextview0, TextView deviceTextview1,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, Group groupClose,
      NumberPickerView hourPicker, NumberPickerView minPicker, TuyaSettingView modeSetTv,
      NestedScrollView nestScorll, View settingViewline, TuyaSettingView tempSetTv,
      TextView tvAllCheck, TextView tvRadioBtnClose, TextView tvRadioBtnOpen, TextView tvTimeTitle,
      TextView tvWeekTitle, TextView tvWeekTitleDes, TuyaSettingView windSetTv) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadioBtn = clRadioBtn;
    this.clTwo = clTwo;
    this.clWeek = clWeek;
    this.consTop = consTop;
    this.consWeek = consWeek;
    this.deviceClockToolbar = deviceClockToolbar;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.groupClose = groupClose;
    this.hourPicker = hourPicker;
    this.minPicker = minPicker;
    this.modeSetTv = modeSetTv;
    this.nestScorll = nestScorll;
    this.settingViewline = settingViewline;
    this.tempSetTv = tempSetTv;
    this.tvAllCheck = tvAllCheck;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeekTitle = tvWeekTitle;
    this.tvWeekTitleDes = tvWeekTitleDes;
    this.windSetTv = windSetTv;
  }

  /**
   * Implementations must accept null, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable TuyaRemoteACAlarmViewModel viewModel);

  @Nullable
  public TuyaRemoteACAlarmViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable TuyaRemoteACAlarmActivity.ViewClick click);

  @Nullable
  public TuyaRemoteACAlarmActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot follows LayoutInflater rules, so
   * it only attaches when root is non-null.
   */
  @NonNull
  public static DeviceActivityInfraredAcAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityInfraredAcAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it cast to this binding type.
    return ViewDataBinding.<DeviceActivityInfraredAcAlarmBinding>inflateInternal(inflater, R.layout.device_activity_infrared_ac_alarm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any container.
   */
  @NonNull
  public static DeviceActivityInfraredAcAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityInfraredAcAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so layout parameters from a parent are not applied.
    return ViewDataBinding.<DeviceActivityInfraredAcAlarmBinding>inflateInternal(inflater, R.layout.device_activity_infrared_ac_alarm, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static DeviceActivityInfraredAcAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityInfraredAcAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this type.
    return (DeviceActivityInfraredAcAlarmBinding)bind(component, view, R.layout.device_activity_infrared_ac_alarm);
  }
}
