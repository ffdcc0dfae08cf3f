/*
 * Gives typed access to the date text, the consumption text and the divider of the
 * device_acp_daily_electricity_recycle_item layout, and creates the binding for it. The inflate
 * overloads without a component pass DataBindingUtil's default component on. Each inflate path
 * ends in ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that was
 * already inflated. A concrete subclass fills the three view fields through the protected
 * constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.R;

/**
 * Binding for one day's row of the AC's electricity list: date and consumption.
 */
public abstract class DeviceAcpDailyElectricityRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcDate;

  @NonNull
  public final TextView tvAcBattery;

  @NonNull
  public final View dividerView;

  /**
   * Receives views that the subclass has already found; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve, and the implementation passes zero for this row.
   */
  protected DeviceAcpDailyElectricityRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAcDate, TextView tvAcBattery, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcDate = tvAcDate;
    this.tvAcBattery = tvAcBattery;
    this.dividerView = dividerView;
  }

  @NonNull
  public static DeviceAcpDailyElectricityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false together with a parent gives the row that parent's layout params without
    // adding the row to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAcpDailyElectricityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAcpDailyElectricityRecycleItemBinding>inflateInternal(inflater, R.layout.device_acp_daily_electricity_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAcpDailyElectricityRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAcpDailyElectricityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is built detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DeviceAcpDailyElectricityRecycleItemBinding>inflateInternal(inflater, R.layout.device_acp_daily_electricity_recycle_item, null, false, component);
  }

  @NonNull
  public static DeviceAcpDailyElectricityRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAcpDailyElectricityRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_acp_daily_electricity_recycle_item layout for the cast to hold.
    return (DeviceAcpDailyElectricityRecycleItemBinding)bind(component, view, R.layout.device_acp_daily_electricity_recycle_item);
  }
}
