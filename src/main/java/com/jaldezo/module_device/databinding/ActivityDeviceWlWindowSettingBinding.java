/*
 * Holds typed references to the views of the activity_device_wl_window_setting layout, plus three
 * bindable variables: a DeviceWlWindowSettingViewModel, a DeviceWlWindowSettingActivity.ViewClick
 * and a plain View. The inflate and bind overloads create the binding for that layout id through
 * ViewDataBinding. Callers then supply the variables through the abstract setters, and how the
 * values reach the views is up to the concrete subclass. The getters only return the stored
 * values.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceWlWindowSettingViewModel;
import com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity;

public abstract class ActivityDeviceWlWindowSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout deviceSettingChildSwitch;

  @NonNull
  public final TextView deviceSettingDelete;

  @NonNull
  public final MyRelativeLayout deviceSettingInfo;

  @NonNull
  public final MyRelativeLayout deviceSettingName;

  @NonNull
  public final MyRelativeLayout deviceSettingQuiteMode;

  @NonNull
  public final MyRelativeLayout deviceSettingRoom;

  /**
   * The only row held as a plain LinearLayout; the other rows are MyRelativeLayout.
   */
  @NonNull
  public final LinearLayout deviceSettingSwitch;

  @NonNull
  public final MyRelativeLayout deviceSettingUpdate;

  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected DeviceWlWindowSettingViewModel mVm;

  @Bindable
  protected DeviceWlWindowSettingActivity.ViewClick mClick;

  /**
   * A bindable variable, separate from the root view the binding wraps; it stays null until
   * setView is called.
   */
  @Bindable
  protected View mView;

  /**
   * The views arrive already located in the inflated tree and are stored once. _localFieldCount
   * tells the base class how many observable sources the subclass tracks.
   */
  protected ActivityDeviceWlWindowSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayout deviceSettingChildSwitch, TextView deviceSettingDelete,
      MyRelativeLayout deviceSettingInfo, MyRelativeLayout deviceSettingName,
      MyRelativeLayout deviceSettingQuiteMode, MyRelativeLayout deviceSettingRoom,
      LinearLayout deviceSettingSwitch, MyRelativeLayout deviceSettingUpdate, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingChildSwitch = deviceSettingChildSwitch;
    this.deviceSettingDelete = deviceSettingDelete;
    this.deviceSettingInfo = deviceSettingInfo;
    this.deviceSettingName = deviceSettingName;
    this.deviceSettingQuiteMode = deviceSettingQuiteMode;
    this.deviceSettingRoom = deviceSettingRoom;
    this.deviceSettingSwitch = deviceSettingSwitch;
    this.deviceSettingUpdate = deviceSettingUpdate;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable DeviceWlWindowSettingViewModel vm);

  @Nullable
  public DeviceWlWindowSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceWlWindowSettingActivity.ViewClick click);

  @Nullable
  public DeviceWlWindowSettingActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Sets only the variable that getView returns; it does not change the binding's root view.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceWlWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWlWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ActivityDeviceWlWindowSettingBinding>inflateInternal(inflater, R.layout.activity_device_wl_window_setting, null, false, component);
  }

  @NonNull
  public static ActivityDeviceWlWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWlWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ActivityDeviceWlWindowSettingBinding>inflateInternal(inflater, R.layout.activity_device_wl_window_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceWlWindowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWlWindowSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_device_wl_window_setting layout,
    // because the lookup is keyed on this layout id.
    return (ActivityDeviceWlWindowSettingBinding)bind(component, view, R.layout.activity_device_wl_window_setting);
  }
}
