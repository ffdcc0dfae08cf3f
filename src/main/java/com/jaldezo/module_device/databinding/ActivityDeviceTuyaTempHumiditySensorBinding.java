/*
 * Gives typed access to the activity_device_tuya_temp_humidity_sensor layout and exposes its views
 * as public final fields. These include the toolbar, the offline cover and online-state row, and
 * the text views for temperature and humidity values, labels and units. They also include left,
 * right and center buttons, day, week and month radio buttons with their groups, and the two line
 * charts. The binding holds a TuyaDeviceTempHumiditySensorViewModel and a click handler for the
 * layout's expressions. setVm and setClick are abstract so a subclass can flag the change and
 * schedule view updates. Static factories inflate the layout or bind an existing view.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceTempHumiditySensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity;

public abstract class ActivityDeviceTuyaTempHumiditySensorBinding extends ViewDataBinding {
  @NonNull
  public final View blueLine;

  @NonNull
  public final TextView btnHumCenter;

  @NonNull
  public final ImageView btnHumLeft;

  @NonNull
  public final ImageView btnHumRight;

  @NonNull
  public final TextView btnTempCenter;

  @NonNull
  public final ImageView btnTempLeft;

  @NonNull
  public final ImageView btnTempRight;

  /**
   * A LinearLayout here, while the field of the same name in ActivityDeviceTuyaSensorBinding is an
   * ImageView, so code shared between the two screens cannot treat them alike.
   */
  @NonNull
  public final LinearLayout deviceInfraredImg;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  @NonNull
  public final ImageView dianliang;

  @NonNull
  public final View humBlueLine;

  @NonNull
  public final RadioButton humDay;

  /**
   * A chart view kept as a field so that code can feed it data directly.
   */
  @NonNull
  public final LineChart humLineChart;

  @NonNull
  public final RadioButton humMonth;

  @NonNull
  public final RadioGroup humRgAir;

  @NonNull
  public final ConstraintLayout humSetCountCl;

  @NonNull
  public final LinearLayout humTitle;

  @NonNull
  public final RadioButton humWeek;

  @NonNull
  public final LinearLayout humWeekMonthLayout;

  /**
   * A plain View whose only role in the binding is to be shown or hidden.
   */
  @NonNull
  public final View includeOfflineCover;

  /**
   * The second chart, counterpart to humLineChart, likewise filled directly by code.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llOnlineState;

  @NonNull
  public final ConstraintLayout setCountCl;

  @NonNull
  public final LinearLayout shiduEchart;

  @NonNull
  public final LinearLayout shiduLayout;

  @NonNull
  public final RadioButton tempDay;

  @NonNull
  public final RadioButton tempMonth;

  @NonNull
  public final RadioGroup tempRgAir;

  @NonNull
  public final LinearLayout tempTitle;

  @NonNull
  public final RadioButton tempWeek;

  @NonNull
  public final TextView tvHumidityLabel;

  @NonNull
  public final TextView tvHumidityUnit;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvTemperatureLabel;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final LinearLayout weekMonthLayout;

  @NonNull
  public final LinearLayout wenduEchart;

  @NonNull
  public final LinearLayout wenduLayout;

  /**
   * Read when bindings execute. Assign it through setVm so that the change is flagged and the
   * views are refreshed.
   */
  @Bindable
  protected TuyaDeviceTempHumiditySensorViewModel mVm;

  /**
   * Read when a bound view is clicked. Assign it through setClick for the same reason as mVm.
   */
  @Bindable
  protected TuyaDeviceTempHumiditySensorActivity.ViewClick mClick;

  /**
   * _localFieldCount reserves observer slots in the base class. The view arguments must arrive in
   * this exact order, matching the fields they fill one by one.
   */
  protected ActivityDeviceTuyaTempHumiditySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blueLine, TextView btnHumCenter, ImageView btnHumLeft,
      ImageView btnHumRight, TextView btnTempCenter, ImageView btnTempLeft, ImageView btnTempRight,
      LinearLayout deviceInfraredImg, MyToolbar deviceSensorToolbar, ImageView dianliang,
      View humBlueLine, RadioButton humDay, LineChart humLineChart, RadioButton humMonth,
      RadioGroup humRgAir, ConstraintLayout humSetCountCl, LinearLayout humTitle,
      RadioButton humWeek, LinearLayout humWeekMonthLayout, View includeOfflineCover,
      LineChart lineChart, LinearLayout llOnlineState, ConstraintLayout setCountCl,
      LinearLayout shiduEchart, LinearLayout shiduLayout, RadioButton tempDay,
      RadioButton tempMonth, RadioGroup tempRgAir, LinearLayout tempTitle, RadioButton tempWeek,
      TextView tvHumidityLabel, TextView tvHumidityUnit, TextView tvHumidityValue,
      TextView tvTemperatureLabel, TextView tvTemperatureUnit, TextView tvTemperatureValue,
      LinearLayout weekMonthLayout, LinearLayout wenduEchart, LinearLayout wenduLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueLine = blueLine;
    this.btnHumCenter = btnHumCenter;
    this.btnHumLeft = btnHumLeft;
    this.btnHumRight = btnHumRight;
    this.btnTempCenter = btnTempCenter;
    this.btnTempLeft = btnTempLeft;
    this.btnTempRight = btnTempRight;
    this.deviceInfraredImg = deviceInfraredImg;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.dianliang = dianliang;
    this.humBlueLine = humBlueLine;
    this.humDay = humDay;
    this.humLineChart = humLineChart;
    this.humMonth = humMonth;
    this.humRgAir = humRgAir;
    this.humSetCountCl = humSetCountCl;
    this.humTitle = humTitle;
    this.humWeek = humWeek;
    this.humWeekMonthLayout = humWeekMonthLayout;
    this.includeOfflineCover = includeOfflineCover;
    this.lineChart = lineChart;
    this.llOnlineState = llOnlineState;
    this.setCountCl = setCountCl;
    this.shiduEchart = shiduEchart;
    this.shiduLayout = shiduLayout;
    this.tempDay = tempDay;
    this.tempMonth = tempMonth;
    this.tempRgAir = tempRgAir;
    this.tempTitle = tempTitle;
    this.tempWeek = tempWeek;
    this.tvHumidityLabel = tvHumidityLabel;
    this.tvHumidityUnit = tvHumidityUnit;
    this.tvHumidityValue = tvHumidityValue;
    this.tvTemperatureLabel = tvTemperatureLabel;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTemperatureValue = tvTemperatureValue;
    this.weekMonthLayout = weekMonthLayout;
    this.wenduEchart = wenduEchart;
    this.wenduLayout = wenduLayout;
  }

  public abstract void setVm(@Nullable TuyaDeviceTempHumiditySensorViewModel vm);

  /**
   * Returns the last value passed to setVm, or null before the first call.
   */
  @Nullable
  public TuyaDeviceTempHumiditySensorViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaDeviceTempHumiditySensorActivity.ViewClick click);

  /**
   * Returns the last value passed to setClick, or null before the first call.
   */
  @Nullable
  public TuyaDeviceTempHumiditySensorActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDeviceTuyaTempHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to the base inflater, which is what makes the cast to this
   * binding type valid.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaTempHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaTempHumiditySensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_temp_humidity_sensor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityDeviceTuyaTempHumiditySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaTempHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaTempHumiditySensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_temp_humidity_sensor, null, false, component);
  }

  /**
   * Binds a root view already inflated from this layout, using the default component.
   */
  public static ActivityDeviceTuyaTempHumiditySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaTempHumiditySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really was inflated from
    // activity_device_tuya_temp_humidity_sensor.
    return (ActivityDeviceTuyaTempHumiditySensorBinding)bind(component, view, R.layout.activity_device_tuya_temp_humidity_sensor);
  }
}
