/*
 * Gives typed access to the views of the device_behavior_use_state layout: one ImageView and 27
 * TextViews holding titles, counts and hour, minute and second values. It also holds a single
 * bindable RadarBehaviorReportViewModel. An instance comes from the static inflate or bind
 * methods, which all resolve against the same layout resource. The model is then supplied through
 * the abstract setViewModel, which the concrete subclass implements. getViewModel only reads back
 * the stored field, and this class does not write text into any of the views.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel;

public abstract class DeviceBehaviorUseStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAv1;

  @NonNull
  public final TextView tvAv2;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverage1;

  @NonNull
  public final TextView tvAverageHour;

  @NonNull
  public final TextView tvAverageMinute;

  /**
   * tvLong through tvLongestHour are separate TextViews, and callers address each one by its own
   * field.
   */
  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLong2;

  @NonNull
  public final TextView tvLongMinute;

  @NonNull
  public final TextView tvLongSlot;

  @NonNull
  public final TextView tvLongest;

  @NonNull
  public final TextView tvLongest1;

  @NonNull
  public final TextView tvLongestHour;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeSecond1;

  @Bindable
  protected RadarBehaviorReportViewModel mViewModel;

  /**
   * The framework supplies the views already found in the layout. They are matched to fields by
   * position, so this parameter order must follow the field order used by the caller.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected DeviceBehaviorUseStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, TextView tv1, TextView tv2, TextView tv3,
      TextView tvAv1, TextView tvAv2, TextView tvAverage, TextView tvAverage1,
      TextView tvAverageHour, TextView tvAverageMinute, TextView tvLong, TextView tvLong2,
      TextView tvLongMinute, TextView tvLongSlot, TextView tvLongest, TextView tvLongest1,
      TextView tvLongestHour, TextView tvMainTitle, TextView tvNumber, TextView tvNumber1,
      TextView tvNumber2, TextView tvSubTitle, TextView tvT1, TextView tvTime1, TextView tvTimeHour,
      TextView tvTimeMinute, TextView tvTimeSecond, TextView tvTimeSecond1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAv1 = tvAv1;
    this.tvAv2 = tvAv2;
    this.tvAverage = tvAverage;
    this.tvAverage1 = tvAverage1;
    this.tvAverageHour = tvAverageHour;
    this.tvAverageMinute = tvAverageMinute;
    this.tvLong = tvLong;
    this.tvLong2 = tvLong2;
    this.tvLongMinute = tvLongMinute;
    this.tvLongSlot = tvLongSlot;
    this.tvLongest = tvLongest;
    this.tvLongest1 = tvLongest1;
    this.tvLongestHour = tvLongestHour;
    this.tvMainTitle = tvMainTitle;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvSubTitle = tvSubTitle;
    this.tvT1 = tvT1;
    this.tvTime1 = tvTime1;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSecond1 = tvTimeSecond1;
  }

  /**
   * Null is accepted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable RadarBehaviorReportViewModel viewModel);

  @Nullable
  public RadarBehaviorReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceBehaviorUseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so globally registered binding adapters apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBehaviorUseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: root supplies layout params, and the view joins root only if
    // attachToRoot is true.
    return ViewDataBinding.<DeviceBehaviorUseStateBinding>inflateInternal(inflater, R.layout.device_behavior_use_state, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBehaviorUseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBehaviorUseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the caller must add the returned root somewhere itself.
    return ViewDataBinding.<DeviceBehaviorUseStateBinding>inflateInternal(inflater, R.layout.device_behavior_use_state, null, false, component);
  }

  public static DeviceBehaviorUseStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceBehaviorUseStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed by this layout id, so the view must be the root of a
    // device_behavior_use_state layout for the cast to hold.
    return (DeviceBehaviorUseStateBinding)bind(component, view, R.layout.device_behavior_use_state);
  }
}
