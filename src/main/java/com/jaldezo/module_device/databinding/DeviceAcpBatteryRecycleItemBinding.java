/*
 * Holds the views of one battery list row and a single bindable item bean that supplies the row's
 * data. Callers inflate the row through one of the static factories, or bind an existing row view.
 * They then pass each bean through setItem, so the concrete binding can record it and schedule a
 * rebind; getItem returns the bean last set.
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

import com.jaldezo.model_base.bean.AcpIndexElectricityAdapterBean;
import com.jaldezo.module_device.R;

public abstract class DeviceAcpBatteryRecycleItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called, so code that reads getItem before binding must handle null.
   */
  @Bindable
  protected AcpIndexElectricityAdapterBean mItem;

  @NonNull
  public final LinearLayout acBattery;

  @NonNull
  public final ImageView acIvright;

  @NonNull
  public final LinearLayout acYear;

  @NonNull
  public final TextView tvAcBattery;

  @NonNull
  public final TextView tvAcMonth;

  @NonNull
  public final TextView tvAcYear;

  /**
   * Views must be passed in the declared order. The two LinearLayout arguments, and likewise the
   * three TextView arguments, share types, so a swap would still compile.
   */
  protected DeviceAcpBatteryRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acBattery, ImageView acIvright, LinearLayout acYear,
      TextView tvAcBattery, TextView tvAcMonth, TextView tvAcYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acBattery = acBattery;
    this.acIvright = acIvright;
    this.acYear = acYear;
    this.tvAcBattery = tvAcBattery;
    this.tvAcMonth = tvAcMonth;
    this.tvAcYear = tvAcYear;
  }

  /**
   * Implementations record the bean and request a rebind, so a reused row shows the newly passed
   * bean after the next pass.
   */
  public abstract void setItem(@Nullable AcpIndexElectricityAdapterBean item);

  @Nullable
  public AcpIndexElectricityAdapterBean getItem() {
    return mItem;
  }

  @NonNull
  public static DeviceAcpBatteryRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter, attachToRoot is normally false because the list attaches rows
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAcpBatteryRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAcpBatteryRecycleItemBinding>inflateInternal(inflater, R.layout.device_acp_battery_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAcpBatteryRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root element's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAcpBatteryRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAcpBatteryRecycleItemBinding>inflateInternal(inflater, R.layout.device_acp_battery_recycle_item, null, false, component);
  }

  public static DeviceAcpBatteryRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAcpBatteryRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the lookup is keyed on this layout's resource id.
    return (DeviceAcpBatteryRecycleItemBinding)bind(component, view, R.layout.device_acp_battery_recycle_item);
  }
}
