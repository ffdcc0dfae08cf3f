/*
 * Gives typed access to the views of the device_bed_add_timer_fragment layout and holds the two
 * values that layout binds against: a DeviceBedAddTimerViewModel and a
 * DeviceBedAddTimerActivity.ViewClick handler. Callers get an instance from one of the static
 * inflate or bind methods, and every path ends in ViewDataBinding with the same layout resource
 * id. After that, callers pass the model and handler through setVm and setClick. The getters only
 * read back the protected fields. Storing them, and refreshing any views as a result, is left to
 * the concrete subclass that implements the abstract setters.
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
import com.jaldezo.module_device.model.DeviceBedAddTimerViewModel;
import com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity;

public abstract class DeviceBedAddTimerFragmentBinding extends ViewDataBinding {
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
  public final LinearLayout llBedSetting;

  /**
   * The picker is a widget from the shared base module, exposed directly so the owning screen can
   * read or configure it in code.
   */
  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TuyaSettingView tvActionLocation;

  @NonNull
  public final TuyaSettingView tvActionText;

  @NonNull
  public final TextView tvTimeTitle;

  @Bindable
  protected DeviceBedAddTimerViewModel mVm;

  /**
   * The handler stays null until setClick is called, because Java defaults object fields to null.
   */
  @Bindable
  protected DeviceBedAddTimerActivity.ViewClick mClick;

  /**
   * The framework passes in views it has already found in the inflated layout. The view arguments
   * are matched to fields by position, so their order must follow the declaration.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected DeviceBedAddTimerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, TextView deviceAll, ImageView deviceImage,
      TextView deviceTextview0, TextView deviceTextview1, TextView deviceTextview10,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, TextView deviceTextview9,
      LinearLayout llBedSetting, WheelPickerView timePickView, MyToolbar toolbar,
      TuyaSettingView tvActionLocation, TuyaSettingView tvActionText, TextView tvTimeTitle) {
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
    this.llBedSetting = llBedSetting;
    this.timePickView = timePickView;
    this.toolbar = toolbar;
    this.tvActionLocation = tvActionLocation;
    this.tvActionText = tvActionText;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Null is accepted here, and getVm then returns null.
   */
  public abstract void setVm(@Nullable DeviceBedAddTimerViewModel vm);

  @Nullable
  public DeviceBedAddTimerViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceBedAddTimerActivity.ViewClick click);

  @Nullable
  public DeviceBedAddTimerActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceBedAddTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBedAddTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater rule: root supplies layout params, and the inflated view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DeviceBedAddTimerFragmentBinding>inflateInternal(inflater, R.layout.device_bed_add_timer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBedAddTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBedAddTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which suits a view that is handed to
    // setContentView or added by the caller later.
    return ViewDataBinding.<DeviceBedAddTimerFragmentBinding>inflateInternal(inflater, R.layout.device_bed_add_timer_fragment, null, false, component);
  }

  public static DeviceBedAddTimerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceBedAddTimerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view passed in must be the root of a
    // device_bed_add_timer_fragment layout.
    return (DeviceBedAddTimerFragmentBinding)bind(component, view, R.layout.device_bed_add_timer_fragment);
  }
}
