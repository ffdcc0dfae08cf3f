/*
 * Declares the typed handle for the fall-detection records screen layout. It exposes a refresh
 * container, its RecyclerView, the toolbar, an offline cover view and a no-data image, together
 * with bindable click-handler and view-model slots. Instances come from the static inflate
 * overloads, which inflate R.layout.activity_device_tuya_fall_detection_rec, or from bind on an
 * existing view of that layout; the overloads without a component use DataBindingUtil's default.
 * setVm and setClick are abstract, so the concrete subclass decides how assigning them marks the
 * binding for rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRecViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRecActivity;

public abstract class ActivityDeviceTuyaFallDetectionRecBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  /**
   * Kept as a plain View, so only generic operations such as visibility apply to it.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ImageView noDataImg;

  /**
   * Assigned through setClick rather than directly, so the subclass can record the change and
   * rebind.
   */
  @Bindable
  protected TuyaDeviceFallDetectionRecActivity.ViewClick mClick;

  /**
   * Like mClick, set through its abstract setter; getVm only returns the last value stored, which
   * may be null.
   */
  @Bindable
  protected TuyaDeviceFallDetectionRecViewModel mVm;

  /**
   * The five views are passed in already resolved; _localFieldCount is forwarded for the
   * observable sources the subclass tracks.
   */
  protected ActivityDeviceTuyaFallDetectionRecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout deviceSensorRefreshLayout,
      RecyclerView deviceSensorRv, MyToolbar deviceSensorToolbar, View includeOfflineCover,
      ImageView noDataImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.includeOfflineCover = includeOfflineCover;
    this.noDataImg = noDataImg;
  }

  public abstract void setClick(@Nullable TuyaDeviceFallDetectionRecActivity.ViewClick click);

  @Nullable
  public TuyaDeviceFallDetectionRecActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaDeviceFallDetectionRecViewModel vm);

  @Nullable
  public TuyaDeviceFallDetectionRecViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityDeviceTuyaFallDetectionRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, which is passed unchanged to inflateInternal
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallDetectionRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaFallDetectionRecBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_detection_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaFallDetectionRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallDetectionRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityDeviceTuyaFallDetectionRecBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_detection_rec, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating one, using the default
   * component.
   */
  public static ActivityDeviceTuyaFallDetectionRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaFallDetectionRecBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaFallDetectionRecBinding)bind(component, view, R.layout.activity_device_tuya_fall_detection_rec);
  }
}
