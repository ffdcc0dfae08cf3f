/*
 * Declares the binding type for device_recycle_item_lock_user_manager_section, with three text
 * views and no bindable variables, so nothing here sets their text. The constructor only stores
 * the views it is given. The static factories pair a short form that uses the default binding
 * component with a deprecated form that takes one, and all of them use this layout id.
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
 * Binding for a section header of the lock's user list: user name, role and count.
 */
public abstract class DeviceRecycleItemLockUserManagerSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView countTv;

  /**
   * The argument order must match the slot order used by the implementing class: bindings[1], [2]
   * and [3] become userNameTv, tvAdmin and countTv.
   */
  protected DeviceRecycleItemLockUserManagerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userNameTv, TextView tvAdmin, TextView countTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTv = userNameTv;
    this.tvAdmin = tvAdmin;
    this.countTv = countTv;
  }

  @NonNull
  public static DeviceRecycleItemLockUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemLockUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DeviceRecycleItemLockUserManagerSectionBinding>inflateInternal(inflater, R.layout.device_recycle_item_lock_user_manager_section, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceRecycleItemLockUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemLockUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the caller must add the returned root to a container.
    return ViewDataBinding.<DeviceRecycleItemLockUserManagerSectionBinding>inflateInternal(inflater, R.layout.device_recycle_item_lock_user_manager_section, null, false, component);
  }

  @NonNull
  public static DeviceRecycleItemLockUserManagerSectionBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemLockUserManagerSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_recycle_item_lock_user_manager_section layout for the cast to hold.
    return (DeviceRecycleItemLockUserManagerSectionBinding)bind(component, view, R.layout.device_recycle_item_lock_user_manager_section);
  }
}
