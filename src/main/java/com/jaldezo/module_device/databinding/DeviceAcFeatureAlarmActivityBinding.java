/*
 * Exposes the views of the alarm feature settings screen together with two bindable variables, a
 * view model and a click handler. The protected constructor receives every view from the concrete
 * binding in declaration order and stores each in a public final field. Callers therefore reach
 * the pickers, setting rows, numbered text views and radio labels directly instead of looking them
 * up by id. Static factories inflate the layout or attach to an existing view; the abstract
 * setters let the concrete binding record variables and schedule rebinding, and the getters return
 * the last value set.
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
import com.jaldezo.module_device.model.light.vm.AcFeatureAlarmViewModel;
import com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureAlarmActivity;

public abstract class DeviceAcFeatureAlarmActivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AcFeatureAlarmViewModel mViewModel;

  /**
   * Null until setClick runs.
   */
  @Bindable
  protected AcFeatureAlarmActivity.ViewClick mClick;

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

  /**
   * The seven numbered text views, deviceTextview0 to deviceTextview6, are separate fields, so any
   * code that walks them must list all seven.
   */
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
   * Visibility set on this constraint group is applied to every view it references, overriding
   * visibility set on those views one by one.
   */
  @NonNull
  public final Group groupClose;

  /**
   * Number picker for the hour; its displayed values and range are not configured in this class.
   */
  @NonNull
  public final NumberPickerView hourPicker;

  /**
   * Number picker for the minutes; like the hour picker, the caller configures it.
   */
  @NonNull
  public final NumberPickerView minPicker;

  @NonNull
  public final TuyaSettingView modeSetTv;

  @NonNull
  public final NestedScrollView nestScorll;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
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
   * Argument order must match the field order. A swap between two views of the same type still
   * compiles but wires the wrong view into the field.
   */
  protected DeviceAcFeatureAlarmActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRadioBtn, ConstraintLayout clTwo,
      ConstraintLayout clWeek, ConstraintLayout consTop, ConstraintLayout consWeek,
      MyToolbar deviceClockToolbar, TextView deviceTextview0, TextView deviceTextview1,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, Group groupClose,
      NumberPickerView hourPicker, NumberPickerView minPicker, TuyaSettingView modeSetTv,
      NestedScrollView nestScorll, View settingViewline, TuyaSettingView tempSetTv,
      TextView tvAllCheck, TextView tvRadioBtnClose, TextView tvRadioBtnOpen, TextView tvTimeTitle,
      TextView tvWeekTitle, TextView tvWeekTitleDes, TuyaSettingView windSetTv) {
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
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AcFeatureAlarmViewModel viewModel);

  /**
   * Same contract as setViewModel, applied to the click handler.
   */
  public abstract void setClick(@Nullable AcFeatureAlarmActivity.ViewClick click);

  @Nullable
  public AcFeatureAlarmViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if it has not been called.
    return mViewModel;
  }

  @Nullable
  public AcFeatureAlarmActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceAcFeatureAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAcFeatureAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here, with this layout's resource id.
    return ViewDataBinding.<DeviceAcFeatureAlarmActivityBinding>inflateInternal(inflater, R.layout.device_ac_feature_alarm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAcFeatureAlarmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAcFeatureAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAcFeatureAlarmActivityBinding>inflateInternal(inflater, R.layout.device_ac_feature_alarm_activity, null, false, component);
  }

  public static DeviceAcFeatureAlarmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAcFeatureAlarmActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the lookup is keyed on this layout's resource id.
    return (DeviceAcFeatureAlarmActivityBinding)bind(component, view, R.layout.device_ac_feature_alarm_activity);
  }
}
