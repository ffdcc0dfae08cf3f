/*
 * Gives typed access to the activity_device_tuya_sensor layout. Its views are public final fields,
 * and it holds the view model and click handler that the layout's expressions read. Static
 * factories either inflate the layout or attach to a view that is already inflated. The
 * constructor only stores the view references that a subclass pulls from the inflated tree. setVm
 * and setClick are abstract so the subclass can flag what changed and schedule view updates.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceSensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceSensorActivity;

public abstract class ActivityDeviceTuyaSensorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView deviceInfraredImg;

  @NonNull
  public final SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  @NonNull
  public final ImageView dianliang;

  @NonNull
  public final ImageView ganTanHaoIcon;

  /**
   * A plain View rather than a typed widget, because only its visibility is driven by the bound
   * data.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final LinearLayout llOnlineState;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final LinearLayout tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTitle;

  /**
   * Read when bindings execute. Assign it through setVm, not directly, so that the change is
   * flagged and the views are refreshed.
   */
  @Bindable
  protected TuyaDeviceSensorViewModel mVm;

  /**
   * Read at tap time by the subclass's click callback. Assign it through setClick for the same
   * reason as mVm.
   */
  @Bindable
  protected TuyaDeviceSensorActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking. The view arguments must arrive in exactly this order, matching the fields they fill.
   */
  protected ActivityDeviceTuyaSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView deviceInfraredImg, SmartRefreshLayout deviceSensorRefreshLayout,
      RecyclerView deviceSensorRv, MyToolbar deviceSensorToolbar, ImageView dianliang,
      ImageView ganTanHaoIcon, View includeOfflineCover, LinearLayout llOnlineState,
      ImageView noDataImg, LinearLayout tvAlarmTime, TextView tvAlarmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.deviceInfraredImg = deviceInfraredImg;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.dianliang = dianliang;
    this.ganTanHaoIcon = ganTanHaoIcon;
    this.includeOfflineCover = includeOfflineCover;
    this.llOnlineState = llOnlineState;
    this.noDataImg = noDataImg;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  public abstract void setVm(@Nullable TuyaDeviceSensorViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public TuyaDeviceSensorViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaDeviceSensorActivity.ViewClick click);

  @Nullable
  public TuyaDeviceSensorActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Inflates through the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityDeviceTuyaSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to the base inflater along with this layout's resource id.
   * The cast to this binding type depends on that id.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaSensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_sensor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityDeviceTuyaSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaSensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_sensor, null, false, component);
  }

  /**
   * Binds a root view that was already inflated from this layout, using the default component.
   */
  public static ActivityDeviceTuyaSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaSensorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceTuyaSensorBinding)bind(component, view, R.layout.activity_device_tuya_sensor);
  }
}
