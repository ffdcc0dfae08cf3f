/*
 * Gives typed access to the nineteen views of the device_scan_add layout. It also carries two
 * bindable values: a DeviceScanningViewModel and the activity's ViewClick handler. The views
 * include container ConstraintLayouts, a toolbar, a RecyclerView, a Lottie animation view and a
 * ConsecutiveScrollerLayout, all fixed at construction and never reassigned. Callers get an
 * instance through a static inflate or bind overload, then supply setViewmodel and setClick. What
 * each setter triggers is decided by the subclass.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceScanningViewModel;
import com.jaldezo.module_device.ui.activity.DeviceScanActivity;

public abstract class DeviceScanAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btFinishScan;

  @NonNull
  public final ConstraintLayout csDeviceScanAdd;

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

  /**
   * The only view whose click the binding wires: its listener calls scanAgain on whatever click
   * handler is current.
   */
  @NonNull
  public final Button deviceScanResearch;

  /**
   * The binding sets no adapter or layout manager on this list; whoever owns the binding
   * configures it.
   */
  @NonNull
  public final RecyclerView deviceScanRv;

  @NonNull
  public final TextView deviceScanTimer;

  @NonNull
  public final ImageView ivScaning;

  @NonNull
  public final LinearLayout llAdding;

  @NonNull
  public final LottieAnimationView lottieAnimationview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final TextView tvHadAddDevice;

  @NonNull
  public final TextView tvScaningTips;

  /**
   * Stored for getViewmodel; in the concrete binding, setting it updates no view.
   */
  @Bindable
  protected DeviceScanningViewModel mViewmodel;

  /**
   * Handler whose scanAgain runs when deviceScanResearch is clicked; while it is null that click
   * does nothing.
   */
  @Bindable
  protected DeviceScanActivity.ViewClick mClick;

  /**
   * Receives the nineteen child views already located by the subclass, in field order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DeviceScanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFinishScan, ConstraintLayout csDeviceScanAdd, ConstraintLayout csDeviceScanAddErr,
      ConstraintLayout csDeviceScaning, MyToolbar deviceScanAddToolbar,
      TextView deviceScanDeviceNum, TextView deviceScanErr, ImageView deviceScanErrImg,
      TextView deviceScanErrTips, TextView deviceScanErrTitle, Button deviceScanResearch,
      RecyclerView deviceScanRv, TextView deviceScanTimer, ImageView ivScaning,
      LinearLayout llAdding, LottieAnimationView lottieAnimationview,
      ConsecutiveScrollerLayout scrollView, TextView tvHadAddDevice, TextView tvScaningTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinishScan = btFinishScan;
    this.csDeviceScanAdd = csDeviceScanAdd;
    this.csDeviceScanAddErr = csDeviceScanAddErr;
    this.csDeviceScaning = csDeviceScaning;
    this.deviceScanAddToolbar = deviceScanAddToolbar;
    this.deviceScanDeviceNum = deviceScanDeviceNum;
    this.deviceScanErr = deviceScanErr;
    this.deviceScanErrImg = deviceScanErrImg;
    this.deviceScanErrTips = deviceScanErrTips;
    this.deviceScanErrTitle = deviceScanErrTitle;
    this.deviceScanResearch = deviceScanResearch;
    this.deviceScanRv = deviceScanRv;
    this.deviceScanTimer = deviceScanTimer;
    this.ivScaning = ivScaning;
    this.llAdding = llAdding;
    this.lottieAnimationview = lottieAnimationview;
    this.scrollView = scrollView;
    this.tvHadAddDevice = tvHadAddDevice;
    this.tvScaningTips = tvScaningTips;
  }

  /**
   * Abstract; the concrete version only stores the value.
   */
  public abstract void setViewmodel(@Nullable DeviceScanningViewModel viewmodel);

  @Nullable
  public DeviceScanningViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract; the concrete version also notifies observers of BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable DeviceScanActivity.ViewClick click);

  @Nullable
  public DeviceScanActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and delegates to the four-argument overload. With attachToRoot
   * false, root only supplies layout params.
   */
  @NonNull
  public static DeviceScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceScanAddBinding>inflateInternal(inflater, R.layout.device_scan_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container is used to resolve the root's layout params.
   */
  @NonNull
  public static DeviceScanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceScanAddBinding>inflateInternal(inflater, R.layout.device_scan_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from device_scan_add instead of inflating a new one.
   */
  public static DeviceScanAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceScanAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceScanAddBinding)bind(component, view, R.layout.device_scan_add);
  }
}
