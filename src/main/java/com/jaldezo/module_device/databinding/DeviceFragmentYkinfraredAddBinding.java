/*
 * Declares the typed views of the IR add layout, a list and a toolbar, plus the vm variable.
 * Callers inflate the layout or bind an inflated root through the static methods. These pass this
 * layout id and the default component to ViewDataBinding, which creates the concrete subclass.
 * That subclass fills the two final fields and implements setVm, and getVm returns what was
 * stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Binding of device_fragment_ykinfrared_add: the remote types an IR hub can add, in a list.
 */
public abstract class DeviceFragmentYkinfraredAddBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceInfraredAddRv;

  /**
   * Held as MyToolbar, so the layout must declare that class at device_infrared_toolbar or the
   * cast fails.
   */
  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar deviceInfraredToolbar;

  /**
   * The concrete setVm writes this field. getVm reads it back and returns null until a model is
   * set.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.infrared.DeviceykInfraredAddViewModel mVm;

  /**
   * The list comes first, then the toolbar, even though the toolbar takes the lower slot in the
   * concrete binding.
   */
  protected DeviceFragmentYkinfraredAddBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView deviceInfraredAddRv, com.jaldezo.model_base.widget.MyToolbar deviceInfraredToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfraredAddRv = deviceInfraredAddRv;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
  }

  /**
   * Left abstract so the concrete binding decides whether storing vm triggers a rebind.
   */
  public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.DeviceykInfraredAddViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.tuya.infrared.DeviceykInfraredAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentYkinfraredAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DeviceFragmentYkinfraredAddBinding>inflateInternal(inflater, R.layout.device_fragment_ykinfrared_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentYkinfraredAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return ViewDataBinding.<DeviceFragmentYkinfraredAddBinding>inflateInternal(inflater, R.layout.device_fragment_ykinfrared_add, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceFragmentYkinfraredAddBinding bind(@NonNull View view) {
    // The view must be the root of a device_fragment_ykinfrared_add layout, or the cast fails.
    return (DeviceFragmentYkinfraredAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_ykinfrared_add);
  }
}
