/*
 * Declares the binding for the device_ql_blufi layout: final fields for the toolbar, the scanning
 * views and the scan-error views, plus a bindable QLBlufiViewModel slot that subclasses fill.
 * Every static inflate and bind method passes this layout id to the base ViewDataBinding
 * inflateInternal or bind. Each uses the default binding component unless one is given and casts
 * the result to this type.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.QLBlufiViewModel;

public abstract class DeviceQlBlufiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csDeviceScanAddErr;

  @NonNull
  public final ConstraintLayout csDeviceScaning;

  @NonNull
  public final MyToolbar deviceScanAddToolbar;

  @NonNull
  public final TextView deviceScanDeviceNum;

  @NonNull
  public final TextView deviceScanErr;

  @NonNull
  public final ImageView deviceScanErrImg;

  @NonNull
  public final TextView deviceScanErrTips;

  @NonNull
  public final TextView deviceScanErrTitle;

  @NonNull
  public final Button deviceScanResearch;

  @NonNull
  public final TextView deviceScanTimer;

  @NonNull
  public final ImageView ivScaning;

  @Bindable
  protected QLBlufiViewModel mViewModel;

  /**
   * The subclass passes each view it found in the inflated layout; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected DeviceQlBlufiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csDeviceScanAddErr, ConstraintLayout csDeviceScaning,
      MyToolbar deviceScanAddToolbar, TextView deviceScanDeviceNum, TextView deviceScanErr,
      ImageView deviceScanErrImg, TextView deviceScanErrTips, TextView deviceScanErrTitle,
      Button deviceScanResearch, TextView deviceScanTimer, ImageView ivScaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csDeviceScanAddErr = csDeviceScanAddErr;
    this.csDeviceScaning = csDeviceScaning;
    this.deviceScanAddToolbar = deviceScanAddToolbar;
    this.deviceScanDeviceNum = deviceScanDeviceNum;
    this.deviceScanErr = deviceScanErr;
    this.deviceScanErrImg = deviceScanErrImg;
    this.deviceScanErrTips = deviceScanErrTips;
    this.deviceScanErrTitle = deviceScanErrTitle;
    this.deviceScanResearch = deviceScanResearch;
    this.deviceScanTimer = deviceScanTimer;
    this.ivScaning = ivScaning;
  }

  /**
   * Subclasses decide whether storing the model also schedules any view update.
   */
  public abstract void setViewModel(@Nullable QLBlufiViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public QLBlufiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates device_ql_blufi under root. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  public static DeviceQlBlufiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceQlBlufiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceQlBlufiBinding>inflateInternal(inflater, R.layout.device_ql_blufi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static DeviceQlBlufiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceQlBlufiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceQlBlufiBinding>inflateInternal(inflater, R.layout.device_ql_blufi, null, false, component);
  }

  /**
   * The view passed in must have been inflated from device_ql_blufi.
   */
  @NonNull
  public static DeviceQlBlufiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceQlBlufiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceQlBlufiBinding)bind(component, view, R.layout.device_ql_blufi);
  }
}
