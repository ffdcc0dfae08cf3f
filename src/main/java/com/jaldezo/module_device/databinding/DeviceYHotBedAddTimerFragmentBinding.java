/*
 * Declares the view fields and the three bindable variables for the hot bed add-timer screen. How
 * each setter marks dirty bits and rebinds is left to a generated subclass. The constructor
 * receives every view already cast from the mapped bindings array and stores it in a public final
 * field, so callers reach views directly without findViewById. Both inflate and bind go through
 * the default DataBindingComponent and R.layout.device_y_hot_bed_add_timer_fragment, and that
 * layout id decides which concrete subclass is created.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceYHotBedAddTimerViewModel;
import com.jaldezo.module_device.ui.activity.DeviceYHotBedAddTimerActivity;

/**
 * Abstract binding for device_y_hot_bed_add_timer_fragment, with three bindable variables: vm, view and click.
 */
public abstract class DeviceYHotBedAddTimerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView deviceAll;

  @NonNull
  public final ImageView deviceImage;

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

  @NonNull
  public final TextView deviceTextview9;

  @NonNull
  public final LinearLayout llBedSetting;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TuyaSettingView tvActionStrength;

  @NonNull
  public final TuyaSettingView tvActionText;

  @NonNull
  public final TuyaSettingView tvActionTime;

  @NonNull
  public final TuyaSettingView tvHotLocation;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvWeekTitleDes;

  @NonNull
  public final TuyaSettingView tvZxwzView;

  /**
   * The bindable fields are protected so the subclass setters can assign them before raising their
   * change; the getters below only read them.
   */
  @Bindable
  protected DeviceYHotBedAddTimerViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected DeviceYHotBedAddTimerActivity.ViewClick mClick;

  /**
   * The argument order must match the order in which the subclass casts bindings array slots.
   * Swapping two views of the same type, such as two TextViews, would still compile but bind the
   * wrong view.
   */
  protected DeviceYHotBedAddTimerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, TextView deviceAll, ImageView deviceImage, TextView deviceTextview0, TextView deviceTextview1, TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4, TextView deviceTextview5, TextView deviceTextview6, TextView deviceTextview9, LinearLayout llBedSetting, WheelPickerView timePickView, MyToolbar toolbar, TuyaSettingView tvActionStrength, TuyaSettingView tvActionText, TuyaSettingView tvActionTime, TuyaSettingView tvHotLocation, TextView tvTimeTitle, TextView tvWeekTitleDes, TuyaSettingView tvZxwzView) {
    // _localFieldCount sizes the slots the base class uses to observe fields or LiveData
    // referenced by expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.deviceAll = deviceAll;
    this.deviceImage = deviceImage;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.deviceTextview9 = deviceTextview9;
    this.llBedSetting = llBedSetting;
    this.timePickView = timePickView;
    this.toolbar = toolbar;
    this.tvActionStrength = tvActionStrength;
    this.tvActionText = tvActionText;
    this.tvActionTime = tvActionTime;
    this.tvHotLocation = tvHotLocation;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeekTitleDes = tvWeekTitleDes;
    this.tvZxwzView = tvZxwzView;
  }

  /**
   * Abstract so the subclass decides which dirty bit a new vm sets and whether it calls
   * notifyPropertyChanged and requests a rebind.
   */
  public abstract void setVm(@Nullable DeviceYHotBedAddTimerViewModel vm);

  @Nullable
  public DeviceYHotBedAddTimerViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the bound view variable, not the binding's root; use getRoot for the inflated layout.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable DeviceYHotBedAddTimerActivity.ViewClick click);

  @Nullable
  public DeviceYHotBedAddTimerActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Only the default component is used here; when attachToRoot is true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static DeviceYHotBedAddTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DeviceYHotBedAddTimerFragmentBinding>inflateInternal(inflater, R.layout.device_y_hot_bed_add_timer_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated device_y_hot_bed_add_timer_fragment layout for the
   * cast to hold.
   */
  public static DeviceYHotBedAddTimerFragmentBinding bind(@NonNull View view) {
    return (DeviceYHotBedAddTimerFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_y_hot_bed_add_timer_fragment);
  }
}
