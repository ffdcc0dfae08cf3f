/*
 * Declares the typed view fields and the single bindable view model for the
 * device_fragment_infrared_tuya layout. It also provides static helpers that inflate that layout
 * or bind an existing view through the data binding runtime. The helpers without a component
 * argument pass DataBindingUtil's default component, and the concrete subclass implements setVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredViewModel;

public abstract class DeviceFragmentInfraredTuyaBinding extends ViewDataBinding {
  @NonNull
  public final Button deviceInfraredAddBtn;

  @NonNull
  public final ConstraintLayout deviceInfraredAddBtnLayout;

  @NonNull
  public final ImageView deviceInfraredImg;

  @NonNull
  public final RecyclerView deviceInfraredRv;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  /**
   * Held as a plain View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View includeOfflineCover;

  /**
   * Set only through the subclass's setVm; getVm returns the last stored value, which is null
   * until one is set.
   */
  @Bindable
  protected TuyaInfraredViewModel mVm;

  /**
   * The subclass passes views it has already found in the inflated tree, in this parameter order,
   * together with its count of observable slots.
   */
  protected DeviceFragmentInfraredTuyaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deviceInfraredAddBtn,
      ConstraintLayout deviceInfraredAddBtnLayout, ImageView deviceInfraredImg,
      RecyclerView deviceInfraredRv, MyToolbar deviceInfraredToolbar, View includeOfflineCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfraredAddBtn = deviceInfraredAddBtn;
    this.deviceInfraredAddBtnLayout = deviceInfraredAddBtnLayout;
    this.deviceInfraredImg = deviceInfraredImg;
    this.deviceInfraredRv = deviceInfraredRv;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.includeOfflineCover = includeOfflineCover;
  }

  public abstract void setVm(@Nullable TuyaInfraredViewModel vm);

  public TuyaInfraredViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentInfraredTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentInfraredTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentInfraredTuyaBinding>inflateInternal(inflater, R.layout.device_fragment_infrared_tuya, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentInfraredTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentInfraredTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout parameters are not applied.
    return ViewDataBinding.<DeviceFragmentInfraredTuyaBinding>inflateInternal(inflater, R.layout.device_fragment_infrared_tuya, null, false, component);
  }

  public static DeviceFragmentInfraredTuyaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentInfraredTuyaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of a device_fragment_infrared_tuya layout.
    return (DeviceFragmentInfraredTuyaBinding)bind(component, view, R.layout.device_fragment_infrared_tuya);
  }
}
