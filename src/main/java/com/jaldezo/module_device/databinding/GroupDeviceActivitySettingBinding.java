/*
 * Exposes the ten views of the group_device_activity_setting layout as final fields, among them
 * five TuyaSettingView rows, the toolbar and the delete TextView, and holds one bindable
 * TuyaGroupSettingViewModel. Instances come only from the static inflate and bind methods, which
 * let DataBindingUtil create the concrete subclass for this layout id. That subclass passes the
 * located views into the protected constructor and implements setTuyaSetVM, which drives the
 * delete view's visibility from the model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.TuyaGroupSettingViewModel;

public abstract class GroupDeviceActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout csTopView;

  @NonNull
  public final TuyaSettingView deviceNameLayout;

  @NonNull
  public final TextView deviceSettingDelete;

  @NonNull
  public final TuyaSettingView groupDeviceManage;

  @NonNull
  public final TuyaSettingView groupDeviceNum;

  @NonNull
  public final TuyaSettingView lightGroupRoom;

  @NonNull
  public final TuyaSettingView lightGroupScenes;

  @NonNull
  public final MyToolbar title;

  /**
   * Null is allowed; with no model the subclass hides the delete view, because the unboxed flag
   * then defaults to false.
   */
  @Bindable
  protected TuyaGroupSettingViewModel mTuyaSetVM;

  /**
   * Parameter order is alphabetical by field name, not layout order; the subclass relies on it
   * when passing bindings slots, so adding or renaming a view means changing both places.
   */
  protected GroupDeviceActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout boxLayout, CardView cardView,
      ConstraintLayout csTopView, TuyaSettingView deviceNameLayout, TextView deviceSettingDelete,
      TuyaSettingView groupDeviceManage, TuyaSettingView groupDeviceNum,
      TuyaSettingView lightGroupRoom, TuyaSettingView lightGroupScenes, MyToolbar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxLayout = boxLayout;
    this.cardView = cardView;
    this.csTopView = csTopView;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceSettingDelete = deviceSettingDelete;
    this.groupDeviceManage = groupDeviceManage;
    this.groupDeviceNum = groupDeviceNum;
    this.lightGroupRoom = lightGroupRoom;
    this.lightGroupScenes = lightGroupScenes;
    this.title = title;
  }

  public abstract void setTuyaSetVM(@Nullable TuyaGroupSettingViewModel tuyaSetVM);

  @Nullable
  public TuyaGroupSettingViewModel getTuyaSetVM() {
    return mTuyaSetVM;
  }

  @NonNull
  public static GroupDeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; prefer this over the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDeviceActivitySettingBinding>inflateInternal(inflater, R.layout.group_device_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root must be attached by the caller.
    return ViewDataBinding.<GroupDeviceActivitySettingBinding>inflateInternal(inflater, R.layout.group_device_activity_setting, null, false, component);
  }

  @NonNull
  public static GroupDeviceActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an already inflated group_device_activity_setting view; the result is
    // narrowed by cast.
    return (GroupDeviceActivitySettingBinding)bind(component, view, R.layout.group_device_activity_setting);
  }
}
