/*
 * Declares the typed binding for the kitchen settings layout. It exposes the layout's views as
 * public final fields set once by the constructor, keeps the settings view model and click handler
 * as bindable variables with getters here and setters left to a subclass, and offers static
 * inflate and bind factories. Each factory without a component argument forwards to an overload
 * that passes DataBindingUtil's default component, and they all end in inflateInternal or bind
 * with R.layout.device_activity_kitchen_set.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.kitchen.DeviceKtichenSetModel;
import com.jaldezo.module_device.ui.activity.kitchen.KitchenSettingActivity;

public abstract class DeviceActivityKitchenSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteLockTv;

  @NonNull
  public final LinearLayout deviceCommonLl;

  @NonNull
  public final LinearLayout deviceInfoLl;

  @NonNull
  public final MyToolbar headBar;

  @NonNull
  public final LinearLayout lockInfoLl;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @Bindable
  protected DeviceKtichenSetModel mRanghoodSetVM;

  @Bindable
  protected KitchenSettingActivity.ViewClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views must be
   * passed in the order the subclass reads them from its bindings array.
   */
  protected DeviceActivityKitchenSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteLockTv, LinearLayout deviceCommonLl,
      LinearLayout deviceInfoLl, MyToolbar headBar, LinearLayout lockInfoLl, TextView tvDeviceName,
      TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLockTv = deleteLockTv;
    this.deviceCommonLl = deviceCommonLl;
    this.deviceInfoLl = deviceInfoLl;
    this.headBar = headBar;
    this.lockInfoLl = lockInfoLl;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
  }

  /**
   * Subclasses decide whether setting the model marks anything dirty or requests a rebind.
   */
  public abstract void setRanghoodSetVM(@Nullable DeviceKtichenSetModel ranghoodSetVM);

  @Nullable
  public DeviceKtichenSetModel getRanghoodSetVM() {
    return mRanghoodSetVM;
  }

  public abstract void setClick(@Nullable KitchenSettingActivity.ViewClick click);

  @Nullable
  public KitchenSettingActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceActivityKitchenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityKitchenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<DeviceActivityKitchenSetBinding>inflateInternal(inflater, R.layout.device_activity_kitchen_set, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityKitchenSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityKitchenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<DeviceActivityKitchenSetBinding>inflateInternal(inflater, R.layout.device_activity_kitchen_set, null, false, component);
  }

  public static DeviceActivityKitchenSetBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityKitchenSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_activity_kitchen_set layout for the cast to hold.
    return (DeviceActivityKitchenSetBinding)bind(component, view, R.layout.device_activity_kitchen_set);
  }
}
