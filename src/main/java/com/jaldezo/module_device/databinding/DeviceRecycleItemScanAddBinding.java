/*
 * Exposes the views of the device_recycle_item_scan_add layout as final fields and holds one
 * bindable UsingDevice item. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * fill in DataBindingUtil's default component. The object returned is the concrete subclass that
 * located the views. setItem is abstract, so what storing an item triggers is left to that
 * subclass.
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

import com.jaldezo.model_base.bean.UsingDevice;
import com.jaldezo.module_device.R;

public abstract class DeviceRecycleItemScanAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceScanItemImg;

  @NonNull
  public final TextView deviceScanItemName;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemDevice;

  @NonNull
  public final TextView tvAddSuccess;

  /**
   * Backing field for getItem; it stays null until setItem stores a value.
   */
  @Bindable
  protected UsingDevice mItem;

  /**
   * Receives views already located by the subclass. _localFieldCount, the number of observable
   * fields the binding may track, goes straight to ViewDataBinding.
   */
  protected DeviceRecycleItemScanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceScanItemImg, TextView deviceScanItemName, ImageView editName,
      ImageView imageView, ConstraintLayout itemDevice, TextView tvAddSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScanItemImg = deviceScanItemImg;
    this.deviceScanItemName = deviceScanItemName;
    this.editName = editName;
    this.imageView = imageView;
    this.itemDevice = itemDevice;
    this.tvAddSuccess = tvAddSuccess;
  }

  public abstract void setItem(@Nullable UsingDevice item);

  @Nullable
  public UsingDevice getItem() {
    return mItem;
  }

  /**
   * Inflates the item layout with the default component. With attachToRoot false, root only
   * supplies layout params and the row comes back unattached.
   */
  @NonNull
  public static DeviceRecycleItemScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceRecycleItemScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceRecycleItemScanAddBinding>inflateInternal(inflater, R.layout.device_recycle_item_scan_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container is used to resolve the root's layout params.
   */
  @NonNull
  public static DeviceRecycleItemScanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceRecycleItemScanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceRecycleItemScanAddBinding>inflateInternal(inflater, R.layout.device_recycle_item_scan_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from device_recycle_item_scan_add instead of inflating a new
   * one, using the default component.
   */
  public static DeviceRecycleItemScanAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceRecycleItemScanAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this class.
    return (DeviceRecycleItemScanAddBinding)bind(component, view, R.layout.device_recycle_item_scan_add);
  }
}
