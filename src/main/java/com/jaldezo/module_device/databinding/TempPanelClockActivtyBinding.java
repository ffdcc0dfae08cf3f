/*
 * Abstract data-binding class for the temp_panel_clock_activty layout. Final fields hold its
 * twenty-five views with IDs, and two bindable variables hold a DeviceLampClockViewModel and a
 * TempPanelClockActivity.ViewClick. Their setters are abstract, so the object returned by inflate
 * or bind supplies them, while the getters here just return the stored fields. Each inflate or
 * bind overload without a component forwards DataBindingUtil's default component to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.temp_panel_clock_activty.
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
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel;
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity;

public abstract class TempPanelClockActivtyBinding extends ViewDataBinding {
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
   * deviceTextview0 through deviceTextview6 are seven separate TextView fields, not an array, so
   * code that treats them as a set must list each one.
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
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists in
   * it.
   */
  @NonNull
  public final Group groupClose;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minPicker;

  @NonNull
  public final NestedScrollView nestScorll;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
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

  /**
   * Set through setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected DeviceLampClockViewModel mViewModel;

  /**
   * Holds the click handler given to setClick; getClick returns it, or null if none was set.
   */
  @Bindable
  protected TempPanelClockActivity.ViewClick mClick;

  /**
   * Receives the views in alphabetical field order; the subclass must pass them in this same
   * order, and a change to the list must be made in both places.
   */
  protected TempPanelClockActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRadioBtn, ConstraintLayout clTwo,
      ConstraintLayout clWeek, ConstraintLayout consTop, ConstraintLayout consWeek,
      MyToolbar deviceClockToolbar, TextView deviceTextview0, TextView deviceTextview1,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, Group groupClose,
      NumberPickerView hourPicker, NumberPickerView minPicker, NestedScrollView nestScorll,
      View settingViewline, TuyaSettingView tempSetTv, TextView tvAllCheck, TextView tvRadioBtnClose,
      TextView tvRadioBtnOpen, TextView tvTimeTitle, TextView tvWeekTitle, TextView tvWeekTitleDes) {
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
    this.nestScorll = nestScorll;
    this.settingViewline = settingViewline;
    this.tempSetTv = tempSetTv;
    this.tvAllCheck = tvAllCheck;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeekTitle = tvWeekTitle;
    this.tvWeekTitleDes = tvWeekTitleDes;
  }

  /**
   * Abstract; the implementation decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceLampClockViewModel viewModel);

  @Nullable
  public DeviceLampClockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the click handler is a separate variable from the view model, so each must be set on
   * its own.
   */
  public abstract void setClick(@Nullable TempPanelClockActivity.ViewClick Click);

  @Nullable
  public TempPanelClockActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Inflates the layout; with attachToRoot true the result's root is added to root, otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static TempPanelClockActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPanelClockActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempPanelClockActivtyBinding>inflateInternal(inflater, R.layout.temp_panel_clock_activty, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the root view, for
   * example with setContentView in an activity.
   */
  @NonNull
  public static TempPanelClockActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPanelClockActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempPanelClockActivtyBinding>inflateInternal(inflater, R.layout.temp_panel_clock_activty, null, false, component);
  }

  /**
   * Wraps a view already inflated from temp_panel_clock_activty with the default component.
   */
  public static TempPanelClockActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPanelClockActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TempPanelClockActivtyBinding)bind(component, view, R.layout.temp_panel_clock_activty);
  }
}
