/*
 * Abstract base binding for the alarm-sensor activity layout: it holds the views that a concrete
 * binding resolves from activity_device_tuya_alarm_sensor, plus the bindable click handler and
 * view model. The inflate and bind factories all route through ViewDataBinding helpers with this
 * layout id, and the library picks the concrete subclass that implements setClick and setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceAlarmSensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity;

/**
 * The public view fields are final and are set once in the constructor, so callers can reach views
 * directly without findViewById.
 */
public abstract class ActivityDeviceTuyaAlarmSensorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlarmDuration;

  @NonNull
  public final Button btnAlarmMode;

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

  /**
   * Typed as a plain View rather than a specific widget class.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final LinearLayout llOnlineState;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView tvAlarmDurationTitle;

  @NonNull
  public final TextView tvAlarmModeTitle;

  @NonNull
  public final LinearLayout tvAlarmTime;

  @NonNull
  public final TextView tvInfraredCenter;

  /**
   * Protected so the concrete subclass can write it in setClick; getClick returns whatever was
   * last set, which may be null.
   */
  @Bindable
  protected TuyaDeviceAlarmSensorActivity.ViewClick mClick;

  /**
   * Written by the subclass in setVm; getVm returns null until a view model is set.
   */
  @Bindable
  protected TuyaDeviceAlarmSensorViewModel mVm;

  protected ActivityDeviceTuyaAlarmSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAlarmDuration, Button btnAlarmMode, ImageView deleteIcon,
      ImageView deviceInfraredImg, SmartRefreshLayout deviceSensorRefreshLayout,
      RecyclerView deviceSensorRv, MyToolbar deviceSensorToolbar, ImageView dianliang,
      View includeOfflineCover, LinearLayout llOnlineState, ImageView noDataImg,
      TextView tvAlarmDurationTitle, TextView tvAlarmModeTitle, LinearLayout tvAlarmTime,
      TextView tvInfraredCenter) {
    // _localFieldCount is the number of observable slots the concrete binding will register, and
    // it is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlarmDuration = btnAlarmDuration;
    this.btnAlarmMode = btnAlarmMode;
    this.deleteIcon = deleteIcon;
    this.deviceInfraredImg = deviceInfraredImg;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.dianliang = dianliang;
    this.includeOfflineCover = includeOfflineCover;
    this.llOnlineState = llOnlineState;
    this.noDataImg = noDataImg;
    this.tvAlarmDurationTitle = tvAlarmDurationTitle;
    this.tvAlarmModeTitle = tvAlarmModeTitle;
    this.tvAlarmTime = tvAlarmTime;
    this.tvInfraredCenter = tvInfraredCenter;
  }

  /**
   * Abstract because only the concrete subclass knows which dirty bit to set and whether a rebind
   * is needed.
   */
  public abstract void setClick(@Nullable TuyaDeviceAlarmSensorActivity.ViewClick Click);

  @Nullable
  public TuyaDeviceAlarmSensorActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaDeviceAlarmSensorViewModel Vm);

  @Nullable
  public TuyaDeviceAlarmSensorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceTuyaAlarmSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAlarmSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type; attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityDeviceTuyaAlarmSensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_alarm_sensor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceTuyaAlarmSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAlarmSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDeviceTuyaAlarmSensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_alarm_sensor, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceTuyaAlarmSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAlarmSensorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout; the layout id lets the library
    // choose the matching binding class.
    return (ActivityDeviceTuyaAlarmSensorBinding)bind(bindingComponent, view, R.layout.activity_device_tuya_alarm_sensor);
  }
}
