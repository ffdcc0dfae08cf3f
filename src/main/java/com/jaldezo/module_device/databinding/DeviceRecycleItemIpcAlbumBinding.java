/*
 * Declares the binding for the device_recycle_item_ipc_album layout, exposing its picture and
 * duration views as final fields and declaring no bindable variables. Its inflate and bind methods
 * pass this layout id to the base ViewDataBinding helpers, using the default binding component
 * unless one is given, and cast the result to this type.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class DeviceRecycleItemIpcAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alumbIv;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the two views that the subclass found in the inflated layout.
   */
  protected DeviceRecycleItemIpcAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alumbIv, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alumbIv = alumbIv;
    this.tvDuration = tvDuration;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the item is not added to
   * it.
   */
  @NonNull
  public static DeviceRecycleItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceRecycleItemIpcAlbumBinding>inflateInternal(inflater, R.layout.device_recycle_item_ipc_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item root gets no parent layout parameters.
   */
  @NonNull
  public static DeviceRecycleItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceRecycleItemIpcAlbumBinding>inflateInternal(inflater, R.layout.device_recycle_item_ipc_album, null, false, component);
  }

  /**
   * The view passed in must have been inflated from device_recycle_item_ipc_album.
   */
  @NonNull
  public static DeviceRecycleItemIpcAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceRecycleItemIpcAlbumBinding)bind(component, view, R.layout.device_recycle_item_ipc_album);
  }
}
