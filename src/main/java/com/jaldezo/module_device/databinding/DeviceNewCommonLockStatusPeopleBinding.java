/*
 * Declares the views of the lock status people layout and one bindable variable, the smart door
 * view model mVm, along with static factories that inflate or bind the layout. setVm is left to
 * the concrete binding, which must store the model in mVm for getVm to return it. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal or bind with the layout id.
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
import com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel;

/**
 * Binding for device_new_common_lock_status_people: the Wi-Fi state row (set by the page) and the indoor people count, shown from vm.peopleCount while vm.showPeopleCount is true.
 */
public abstract class DeviceNewCommonLockStatusPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView peopleCountTv;

  @NonNull
  public final TextView wifiText;

  @NonNull
  public final ImageView wifiView;

  /**
   * Null until setVm is first called, and getVm returns whatever was last set, including null.
   */
  @Bindable
  protected DeviceMainSmartDoorViewModel mVm;

  protected DeviceNewCommonLockStatusPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView peopleCountTv,
      TextView wifiText,
      ImageView wifiView) {
    // The concrete binding chooses the local field count, which is the number of observables it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleCountTv = peopleCountTv;
    this.wifiText = wifiText;
    this.wifiView = wifiView;
  }

  public abstract void setVm(@Nullable DeviceMainSmartDoorViewModel vm);

  @Nullable
  public DeviceMainSmartDoorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceNewCommonLockStatusPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNewCommonLockStatusPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root is detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<DeviceNewCommonLockStatusPeopleBinding>inflateInternal(inflater, R.layout.device_new_common_lock_status_people, null, false, component);
  }

  @NonNull
  public static DeviceNewCommonLockStatusPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNewCommonLockStatusPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceNewCommonLockStatusPeopleBinding>inflateInternal(inflater, R.layout.device_new_common_lock_status_people, parent, attachToParent, component);
  }

  public static DeviceNewCommonLockStatusPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNewCommonLockStatusPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a device_new_common_lock_status_people
    // inflation.
    return (DeviceNewCommonLockStatusPeopleBinding)bind(component, view, R.layout.device_new_common_lock_status_people);
  }
}
