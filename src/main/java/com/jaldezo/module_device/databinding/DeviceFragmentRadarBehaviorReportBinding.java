/*
 * Declares the binding for layout device_fragment_radar_behavior_report. It holds public final
 * references to that layout's views, among them three line charts, three radio groups, the toolbar
 * and an included layout's binding. It also holds three bindable variables: a view model, a click
 * handler and a View. Callers get instances through the static inflate and bind methods, which
 * pass the layout resource to ViewDataBinding and cast the result. The library's component
 * produces the concrete subclass that implements the abstract setters. View references are fixed
 * in the constructor, while the three variables change only through those setters and are read
 * back by the getters.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel;
import com.jaldezo.module_device.ui.activity.radar.DeviceFallRadarBehaviorReportActivity;

/**
 * Kept abstract because the three setters have no body here, so any instance is a subclass
 * supplying them.
 */
public abstract class DeviceFragmentRadarBehaviorReportBinding extends ViewDataBinding {
  /**
   * Each view field is marked NonNull and assigned exactly once from the constructor argument of
   * the same name.
   */
  @NonNull
  public final RadioGroup avgTimeWeekMonth;

  @NonNull
  public final ConstraintLayout blockFrequency;

  @NonNull
  public final ConstraintLayout blockHour;

  @NonNull
  public final ConstraintLayout blockMinute;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final RadioGroup daysWeekMonth;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final RadioGroup frequencyWeekMonth;

  @NonNull
  public final ImageView ivBehavior;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout lin1;

  @NonNull
  public final LineChart lineChartFrequency;

  @NonNull
  public final LineChart lineChartHour;

  @NonNull
  public final LineChart lineChartMinute;

  @NonNull
  public final TextView tv3Hour;

  @NonNull
  public final TextView tv5Hour;

  @NonNull
  public final TextView tv5HourUnit;

  @NonNull
  public final TextView tv6Frequency;

  @NonNull
  public final TextView tv6FrequencyUnit;

  @NonNull
  public final TextView tv7Minute;

  @NonNull
  public final TextView tv7MinuteUnit;

  @NonNull
  public final RadioButton tvFrequencyMonth;

  @NonNull
  public final RadioButton tvFrequencyWeek;

  @NonNull
  public final RadioButton tvHourMonth;

  @NonNull
  public final RadioButton tvHourWeek;

  @NonNull
  public final RadioButton tvMinuteMonth;

  @NonNull
  public final RadioButton tvMinuteWeek;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2Frequency;

  @NonNull
  public final View v2Hour;

  @NonNull
  public final View v2Minute;

  /**
   * Unlike the other fields this is a nested binding object for an included layout, so the views
   * inside it are reached through view1 rather than directly here.
   */
  @NonNull
  public final DeviceBehaviorUseStateBinding view1;

  /**
   * The three bindable variables are protected so the concrete binding can write them; they stay
   * null until a setter runs, and the getters below return them as stored.
   */
  @Bindable
  protected RadarBehaviorReportViewModel mVm;

  @Bindable
  protected DeviceFallRadarBehaviorReportActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * View arguments fill the fields by position, so adding a view to the layout changes this
   * signature and every call to it; _localFieldCount goes to the base class as the number of
   * observable slots it tracks.
   */
  protected DeviceFragmentRadarBehaviorReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup avgTimeWeekMonth, ConstraintLayout blockFrequency,
      ConstraintLayout blockHour, ConstraintLayout blockMinute, ConstraintLayout con1,
      ConstraintLayout con2, ConstraintLayout con3, RadioGroup daysWeekMonth,
      MyToolbar deviceSettingToolbar, RadioGroup frequencyWeekMonth, ImageView ivBehavior,
      ImageView ivLeft, ImageView ivNext, ConstraintLayout lin1, LineChart lineChartFrequency,
      LineChart lineChartHour, LineChart lineChartMinute, TextView tv3Hour, TextView tv5Hour,
      TextView tv5HourUnit, TextView tv6Frequency, TextView tv6FrequencyUnit, TextView tv7Minute,
      TextView tv7MinuteUnit, RadioButton tvFrequencyMonth, RadioButton tvFrequencyWeek,
      RadioButton tvHourMonth, RadioButton tvHourWeek, RadioButton tvMinuteMonth,
      RadioButton tvMinuteWeek, TextView tvSeeDetails, TextView tvSubtitle, TextView tvTitle, View v1,
      View v2Frequency, View v2Hour, View v2Minute, DeviceBehaviorUseStateBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgTimeWeekMonth = avgTimeWeekMonth;
    this.blockFrequency = blockFrequency;
    this.blockHour = blockHour;
    this.blockMinute = blockMinute;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.daysWeekMonth = daysWeekMonth;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.frequencyWeekMonth = frequencyWeekMonth;
    this.ivBehavior = ivBehavior;
    this.ivLeft = ivLeft;
    this.ivNext = ivNext;
    this.lin1 = lin1;
    this.lineChartFrequency = lineChartFrequency;
    this.lineChartHour = lineChartHour;
    this.lineChartMinute = lineChartMinute;
    this.tv3Hour = tv3Hour;
    this.tv5Hour = tv5Hour;
    this.tv5HourUnit = tv5HourUnit;
    this.tv6Frequency = tv6Frequency;
    this.tv6FrequencyUnit = tv6FrequencyUnit;
    this.tv7Minute = tv7Minute;
    this.tv7MinuteUnit = tv7MinuteUnit;
    this.tvFrequencyMonth = tvFrequencyMonth;
    this.tvFrequencyWeek = tvFrequencyWeek;
    this.tvHourMonth = tvHourMonth;
    this.tvHourWeek = tvHourWeek;
    this.tvMinuteMonth = tvMinuteMonth;
    this.tvMinuteWeek = tvMinuteWeek;
    this.tvSeeDetails = tvSeeDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2Frequency = v2Frequency;
    this.v2Hour = v2Hour;
    this.v2Minute = v2Minute;
    this.view1 = view1;
  }

  /**
   * getVm only reads mVm, so it reflects whatever the subclass's setVm stored, or null if nothing
   * was set.
   */
  public abstract void setVm(@Nullable RadarBehaviorReportViewModel vm);

  @Nullable
  public RadarBehaviorReportViewModel getVm() {
    return mVm;
  }

  /**
   * The click handler type is nested in the report activity, so this binding depends on that
   * activity class.
   */
  public abstract void setClick(@Nullable DeviceFallRadarBehaviorReportActivity.ViewClick click);

  @Nullable
  public DeviceFallRadarBehaviorReportActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * These handle a bindable variable named view and are separate from getRoot, which returns the
   * inflated root.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout
   * parameters, following the usual LayoutInflater contract.
   */
  @NonNull
  public static DeviceFragmentRadarBehaviorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRadarBehaviorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless form, both naming the same layout
    // resource, so renaming the layout means changing each call.
    return ViewDataBinding.<DeviceFragmentRadarBehaviorReportBinding>inflateInternal(inflater, R.layout.device_fragment_radar_behavior_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container's layout parameters are applied.
   */
  @NonNull
  public static DeviceFragmentRadarBehaviorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRadarBehaviorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentRadarBehaviorReportBinding>inflateInternal(inflater, R.layout.device_fragment_radar_behavior_report, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DeviceFragmentRadarBehaviorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentRadarBehaviorReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, which is cast to this type.
    return (DeviceFragmentRadarBehaviorReportBinding)bind(component, view, R.layout.device_fragment_radar_behavior_report);
  }
}
