/*
 * Declares the typed binding for the message board parent layout, exposing its toolbar and two
 * LinearLayouts as final fields. The static inflate and bind methods load
 * R.layout.activity_device_main_message_parent_board or attach to an existing view, then return
 * the concrete binding that ViewDataBinding builds. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceMainMessageParentBoardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyMsgBoard;

  @NonNull
  public final LinearLayout lyMsgOpenDoor;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Receives views already located by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityDeviceMainMessageParentBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyMsgBoard, LinearLayout lyMsgOpenDoor,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMsgBoard = lyMsgBoard;
    this.lyMsgOpenDoor = lyMsgOpenDoor;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceMainMessageParentBoardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceMainMessageParentBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityDeviceMainMessageParentBoardBinding>inflateInternal(inflater, R.layout.activity_device_main_message_parent_board, null, false, component);
  }

  @NonNull
  public static ActivityDeviceMainMessageParentBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceMainMessageParentBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; parent also supplies layout params for
    // the root.
    return ViewDataBinding.<ActivityDeviceMainMessageParentBoardBinding>inflateInternal(inflater, R.layout.activity_device_main_message_parent_board, parent, attachToParent, component);
  }

  public static ActivityDeviceMainMessageParentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceMainMessageParentBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ActivityDeviceMainMessageParentBoardBinding)bind(component, view, R.layout.activity_device_main_message_parent_board);
  }
}
