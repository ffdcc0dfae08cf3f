/*
 * Gives typed access to the QL body sensor screen's views and holds its two bindable variables, a
 * DeviceBodyQLSensorViewModel and a QLBodySensorActivity.ViewClick. The view fields are final and
 * assigned once in the constructor, so they keep pointing at the views of the layout this binding
 * was made from. setVm and setClick are abstract, while the getters simply return the protected
 * fields. inflate and bind both use the default binding component and the device_ql_activity
 * layout id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.DeviceBodyQLSensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the QL body-sensor screen's views: toolbar, presence picture and count, the record list in its refresh
 * layout, the empty state and the delete icon.
 */
public abstract class DeviceQlActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView deviceSensorBg;

  @NonNull
  public final SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView tvAlarmTime;

  /**
   * Returned as is by getVm; null until a value is stored.
   */
  @Bindable
  protected DeviceBodyQLSensorViewModel mVm;

  @Bindable
  protected QLBodySensorActivity.ViewClick mClick;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this layout; the
   * views follow in a fixed order.
   */
  protected DeviceQlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView deviceSensorBg, SmartRefreshLayout deviceSensorRefreshLayout,
      RecyclerView deviceSensorRv, MyToolbar deviceSensorToolbar, ConstraintLayout emptyView,
      ImageView ivDevicePic, ImageView noDataImg, TextView tvAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.deviceSensorBg = deviceSensorBg;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.emptyView = emptyView;
    this.ivDevicePic = ivDevicePic;
    this.noDataImg = noDataImg;
    this.tvAlarmTime = tvAlarmTime;
  }

  public abstract void setVm(@Nullable DeviceBodyQLSensorViewModel vm);

  @Nullable
  public DeviceBodyQLSensorViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable QLBodySensorActivity.ViewClick click);

  @Nullable
  public QLBodySensorActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceQlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates device_ql_activity and returns its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DeviceQlActivityBinding>inflateInternal(inflater, R.layout.device_ql_activity, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceQlActivityBinding bind(@NonNull View view) {
    return (DeviceQlActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_ql_activity);
  }
}
