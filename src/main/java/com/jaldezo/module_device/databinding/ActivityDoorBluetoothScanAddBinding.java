/*
 * Exposes the views of the activity_door_bluetooth_scan_add layout as final fields. It also holds
 * two bindable variables, a scanning view model and a click handler, for a concrete subclass to
 * bind. Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and overloads without a component pass DataBindingUtil's default one. The variable setters are
 * abstract so the subclass can flag dirty state and schedule a rebind, while the getters simply
 * return the stored fields.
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
import com.jaldezo.module_device.model.DoorBluetoothScanningViewModel;
import com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity;

public abstract class ActivityDoorBluetoothScanAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csDeviceScanAddErr;

  @NonNull
  public final ConstraintLayout csDeviceScaning;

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

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Read by the subclass on each rebind; the value of its scanType LiveData picks which of the
   * scanning and error panels are visible.
   */
  @Bindable
  protected DoorBluetoothScanningViewModel mViewmodel;

  /**
   * Handler whose scanAgain runs when deviceScanResearch is tapped. It is read at tap time, so
   * replacing it needs no rebind of views.
   */
  @Bindable
  protected DoorDeviceBluetoothScanActivity.ViewClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views arrive
   * already resolved by the subclass, in the fixed order of these parameters.
   */
  protected ActivityDoorBluetoothScanAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csDeviceScanAddErr,
      ConstraintLayout csDeviceScaning, TextView deviceScanErr, ImageView deviceScanErrImg,
      TextView deviceScanErrTips, TextView deviceScanErrTitle, Button deviceScanResearch,
      TextView deviceScanTimer, ImageView ivScaning, MyToolbar toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csDeviceScanAddErr = csDeviceScanAddErr;
    this.csDeviceScaning = csDeviceScaning;
    this.deviceScanErr = deviceScanErr;
    this.deviceScanErrImg = deviceScanErrImg;
    this.deviceScanErrTips = deviceScanErrTips;
    this.deviceScanErrTitle = deviceScanErrTitle;
    this.deviceScanResearch = deviceScanResearch;
    this.deviceScanTimer = deviceScanTimer;
    this.ivScaning = ivScaning;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the subclass to store the model, flag it dirty and request a rebind, so the
   * views follow a replaced model.
   */
  public abstract void setViewmodel(@Nullable DoorBluetoothScanningViewModel viewmodel);

  @Nullable
  public DoorBluetoothScanningViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable DoorDeviceBluetoothScanActivity.ViewClick click);

  @Nullable
  public DoorDeviceBluetoothScanActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDoorBluetoothScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorBluetoothScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view, and adding
    // the view to root is left to the caller.
    return ViewDataBinding.<ActivityDoorBluetoothScanAddBinding>inflateInternal(inflater, R.layout.activity_door_bluetooth_scan_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorBluetoothScanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorBluetoothScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller must place it.
    return ViewDataBinding.<ActivityDoorBluetoothScanAddBinding>inflateInternal(inflater, R.layout.activity_door_bluetooth_scan_add, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view; the default
   * component is supplied.
   */
  public static ActivityDoorBluetoothScanAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorBluetoothScanAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoorBluetoothScanAddBinding)bind(component, view, R.layout.activity_door_bluetooth_scan_add);
  }
}
