/*
 * Declares the typed binding for the device_recycle_item_ipc_time_interval row, made of one text
 * view and one bindable IpcTimeIntervalItem. setItemModel is abstract and getItemModel returns the
 * protected field directly. The static factories come in pairs, the short forms passing the
 * default binding component to deprecated forms that take one explicitly, all with this layout id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.IpcTimeIntervalItem;

/**
 * Typed binding for one row of the playback time-interval popup: the row's text view and its item.
 */
public abstract class DeviceRecycleItemIpcTimeIntervalBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  /**
   * Protected so the implementing class can assign it in setItemModel; null until set.
   */
  @Bindable
  protected IpcTimeIntervalItem mItemModel;

  /**
   * The single view argument is the row's text view, taken from the implementing class's bindings
   * array.
   */
  protected DeviceRecycleItemIpcTimeIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  public abstract void setItemModel(@Nullable IpcTimeIntervalItem itemModel);

  @Nullable
  public IpcTimeIntervalItem getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static DeviceRecycleItemIpcTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; with attachToRoot true the view is also added to
    // root.
    return ViewDataBinding.<DeviceRecycleItemIpcTimeIntervalBinding>inflateInternal(inflater, R.layout.device_recycle_item_ipc_time_interval, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceRecycleItemIpcTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the row itself.
    return ViewDataBinding.<DeviceRecycleItemIpcTimeIntervalBinding>inflateInternal(inflater, R.layout.device_recycle_item_ipc_time_interval, null, false, component);
  }

  @NonNull
  public static DeviceRecycleItemIpcTimeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcTimeIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_recycle_item_ipc_time_interval layout for the cast to
    // hold.
    return (DeviceRecycleItemIpcTimeIntervalBinding)bind(component, view, R.layout.device_recycle_item_ipc_time_interval);
  }
}
