/*
 * Gives typed access to the four views of the device_recycle_item_ipc_menu layout: an image, a
 * text and two plain views. The constructor only stores the views it is handed. Its static
 * factories come in pairs, a short form that passes the default binding component to a deprecated
 * form taking the component explicitly. Every factory reaches inflateInternal or bind with the
 * same layout id.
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

/**
 * Binding for one menu cell of the camera screen: icon and label.
 */
public abstract class DeviceRecycleItemIpcMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView tvShow;

  /**
   * Typed only as View, so callers can change things such as visibility or background but not text
   * or image.
   */
  @NonNull
  public final View viewCcc;

  @NonNull
  public final View viewFff;

  protected DeviceRecycleItemIpcMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuIv, TextView tvShow, View viewCcc, View viewFff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIv = menuIv;
    this.tvShow = tvShow;
    this.viewCcc = viewCcc;
    this.viewFff = viewFff;
  }

  @NonNull
  public static DeviceRecycleItemIpcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DeviceRecycleItemIpcMenuBinding>inflateInternal(inflater, R.layout.device_recycle_item_ipc_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceRecycleItemIpcMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root's layout_ attributes are not resolved
    // against a parent and the caller must add the view itself.
    return ViewDataBinding.<DeviceRecycleItemIpcMenuBinding>inflateInternal(inflater, R.layout.device_recycle_item_ipc_menu, null, false, component);
  }

  @NonNull
  public static DeviceRecycleItemIpcMenuBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemIpcMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_recycle_item_ipc_menu layout for the cast to hold.
    return (DeviceRecycleItemIpcMenuBinding)bind(component, view, R.layout.device_recycle_item_ipc_menu);
  }
}
