/*
 * Declares the typed handle for the activity_device_setting layout. Its MyRelativeLayout rows,
 * copy icon, toolbar and a plain View are exposed as final fields, along with bindable
 * DeviceSettingViewModel, DeviceSettingActivity.ViewClick and View variables. The variable setters
 * are abstract and the getters only read the protected fields, so a concrete subclass controls how
 * values arrive. The static inflate and bind overloads all end up in inflateInternal or the base
 * bind with R.layout.activity_device_setting.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceSettingViewModel;
import com.jaldezo.module_device.ui.activity.DeviceSettingActivity;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout advancedSetting;

  @NonNull
  public final MyRelativeLayout blueToothLl;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final MyRelativeLayout loitering;

  @NonNull
  public final MyRelativeLayout myDeviceBluetoothTime;

  @NonNull
  public final MyRelativeLayout myDeviceYgbluetoothDistance;

  @NonNull
  public final MyRelativeLayout myDeviceYgbluetoothTime;

  @NonNull
  public final MyRelativeLayout myDevieName;

  @NonNull
  public final MyRelativeLayout reset;

  @NonNull
  public final MyRelativeLayout rlSync;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * A layout child fixed by the constructor, separate from the mView variable that getView
   * returns.
   */
  @NonNull
  public final View view;

  @Bindable
  protected DeviceSettingViewModel mVm;

  /**
   * The handler type belongs to DeviceSettingActivity, not to the DeviceSetting1Activity type used
   * by the other settings binding, though both bindings share DeviceSettingViewModel.
   */
  @Bindable
  protected DeviceSettingActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * Parameters are ordered by field name and copied as given; the base constructor receives the
   * component, the root and the local field count.
   */
  protected ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout advancedSetting, MyRelativeLayout blueToothLl, ImageView copyIv,
      MyRelativeLayout loitering, MyRelativeLayout myDeviceBluetoothTime,
      MyRelativeLayout myDeviceYgbluetoothDistance, MyRelativeLayout myDeviceYgbluetoothTime,
      MyRelativeLayout myDevieName, MyRelativeLayout reset, MyRelativeLayout rlSync,
      MyToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedSetting = advancedSetting;
    this.blueToothLl = blueToothLl;
    this.copyIv = copyIv;
    this.loitering = loitering;
    this.myDeviceBluetoothTime = myDeviceBluetoothTime;
    this.myDeviceYgbluetoothDistance = myDeviceYgbluetoothDistance;
    this.myDeviceYgbluetoothTime = myDeviceYgbluetoothTime;
    this.myDevieName = myDevieName;
    this.reset = reset;
    this.rlSync = rlSync;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setVm(@Nullable DeviceSettingViewModel vm);

  @Nullable
  public DeviceSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; getClick returns null until a subclass stores a handler in mClick.
   */
  public abstract void setClick(@Nullable DeviceSettingActivity.ViewClick click);

  @Nullable
  public DeviceSettingActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Reads the mView variable, not the view field.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then the deprecated overload passes the layout id
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned unattached and without layout params
    // derived from a parent.
    return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, null, false, component);
  }

  public static ActivityDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind yields for this layout id.
    return (ActivityDeviceSettingBinding)bind(component, view, R.layout.activity_device_setting);
  }
}
