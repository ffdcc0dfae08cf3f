/*
 * Exposes the single TextView of one devices_add_or_edit_scenes_user_list_item row, plus the
 * static factories that create it. Each convenience inflate and bind fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes a
 * component. That overload calls inflateInternal or the base bind with this layout's id.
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
 * Binding for one user row of the lock user's scene list.
 */
public abstract class DevicesAddOrEditScenesUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView scenesTemconOn;

  /**
   * The subclass passes the view from bindings slot 1 as scenesTemconOn, with zero local fields
   * since the layout observes nothing.
   */
  protected DevicesAddOrEditScenesUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scenesTemconOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenesTemconOn = scenesTemconOn;
  }

  @NonNull
  public static DevicesAddOrEditScenesUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesAddOrEditScenesUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicesAddOrEditScenesUserListItemBinding>inflateInternal(inflater, R.layout.devices_add_or_edit_scenes_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesAddOrEditScenesUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesAddOrEditScenesUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<DevicesAddOrEditScenesUserListItemBinding>inflateInternal(inflater, R.layout.devices_add_or_edit_scenes_user_list_item, null, false, component);
  }

  @NonNull
  public static DevicesAddOrEditScenesUserListItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicesAddOrEditScenesUserListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a devices_add_or_edit_scenes_user_list_item layout for the cast to hold.
    return (DevicesAddOrEditScenesUserListItemBinding)bind(component, view, R.layout.devices_add_or_edit_scenes_user_list_item);
  }
}
