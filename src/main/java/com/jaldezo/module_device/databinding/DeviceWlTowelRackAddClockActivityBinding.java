/*
 * Holds the views of the add-clock screen layout and two bindable variables, a view model and a
 * click handler, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. A concrete subclass supplies setVm and setClick and fills the view fields
 * through the protected constructor. The getters return whatever was last set, which is null
 * before any set.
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
import com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockViewModel;
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity;

public abstract class DeviceWlTowelRackAddClockActivityBinding extends ViewDataBinding {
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
  public final TextView deviceTextview10;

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
  public final LinearLayout llAction;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TuyaSettingView tvDurationHour;

  @NonNull
  public final TuyaSettingView tvTemperature;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Written only through the subclass's setVm; stays null until a model is set.
   */
  @Bindable
  protected DeviceWlTowelRackClockViewModel mVm;

  /**
   * Stored the same way as mVm; null until setClick is called.
   */
  @Bindable
  protected DeviceWlTowelRackAddClockActivity.ViewClick mClick;

  /**
   * Receives each view in the listed order; _localFieldCount tells the base class how many
   * observable values the subclass watches.
   */
  protected DeviceWlTowelRackAddClockActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, TextView deviceAll, ImageView deviceImage,
      TextView deviceTextview0, TextView deviceTextview1, TextView deviceTextview10,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, TextView deviceTextview9,
      LinearLayout llAction, WheelPickerView timePickView, MyToolbar toolbar,
      TuyaSettingView tvDurationHour, TuyaSettingView tvTemperature, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.deviceAll = deviceAll;
    this.deviceImage = deviceImage;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview10 = deviceTextview10;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.deviceTextview9 = deviceTextview9;
    this.llAction = llAction;
    this.timePickView = timePickView;
    this.toolbar = toolbar;
    this.tvDurationHour = tvDurationHour;
    this.tvTemperature = tvTemperature;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * The subclass decides what a new model changes on screen.
   */
  public abstract void setVm(@Nullable DeviceWlTowelRackClockViewModel vm);

  @Nullable
  public DeviceWlTowelRackClockViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceWlTowelRackAddClockActivity.ViewClick click);

  @Nullable
  public DeviceWlTowelRackAddClockActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static DeviceWlTowelRackAddClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the overloads that take a parent; the untyped component goes to
   * inflateInternal along with this layout id.
   */
  @NonNull
  @Deprecated
  public static DeviceWlTowelRackAddClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceWlTowelRackAddClockActivityBinding>inflateInternal(inflater, R.layout.device_wl_towel_rack_add_clock_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a view tree itself.
   */
  @NonNull
  public static DeviceWlTowelRackAddClockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWlTowelRackAddClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceWlTowelRackAddClockActivityBinding>inflateInternal(inflater, R.layout.device_wl_towel_rack_add_clock_activity, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere, using the default component.
   */
  public static DeviceWlTowelRackAddClockActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from this layout id.
   */
  @Deprecated
  public static DeviceWlTowelRackAddClockActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceWlTowelRackAddClockActivityBinding)bind(component, view, R.layout.device_wl_towel_rack_add_clock_activity);
  }
}
