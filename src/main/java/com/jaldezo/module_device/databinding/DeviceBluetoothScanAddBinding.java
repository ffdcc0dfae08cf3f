/*
 * Holds the toolbar and the finish and re-scan buttons as final fields that a subclass fills
 * through the protected constructor, plus the two bindable variables. The setters are abstract,
 * and the getters return the stored fields, which stay null until a setter runs. No inflate or
 * bind factory is declared, so instances come from a concrete subclass.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.model.DeviceBluetoothScanningViewModel;
import com.jaldezo.module_device.ui.activity.DeviceBluetoothScanActivity;

/**
 * Binding for device_bluetooth_scan_add (Bluetooth network set-up: scanning, the devices added, or the failure) with
 * the bindable variables viewmodel and click. Written by hand as the tree's other bindings are, from what
 * DeviceBluetoothScanActivity uses.
 */
public abstract class DeviceBluetoothScanAddBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar deviceScanAddToolbar;

  @NonNull
  public final TextView btFinishScan;

  @NonNull
  public final TextView deviceScanResearch;

  @Bindable
  protected DeviceBluetoothScanningViewModel mViewmodel;

  @Bindable
  protected DeviceBluetoothScanActivity.ViewClick mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots to reserve.
   */
  protected DeviceBluetoothScanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar deviceScanAddToolbar, TextView btFinishScan, TextView deviceScanResearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScanAddToolbar = deviceScanAddToolbar;
    this.btFinishScan = btFinishScan;
    this.deviceScanResearch = deviceScanResearch;
  }

  /**
   * Abstract, so whether a new view model triggers a rebind is up to the subclass.
   */
  public abstract void setViewmodel(@Nullable DeviceBluetoothScanningViewModel viewmodel);

  public abstract void setClick(@Nullable DeviceBluetoothScanActivity.ViewClick click);

  @Nullable
  public DeviceBluetoothScanningViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public DeviceBluetoothScanActivity.ViewClick getClick() {
    return mClick;
  }
}
