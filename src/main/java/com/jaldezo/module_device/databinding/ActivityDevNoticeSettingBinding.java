/*
 * Holds typed references to the device notice settings layout and two bindable variables: a
 * DeviceNoticeViewModel and a DeviceNoticeSettingActivity.ViewClick handler. An instance comes
 * from the static inflate or bind factories on R.layout.activity_dev_notice_setting.
 * ActivityDevNoticeSettingBindingImpl supplies the setters and keeps the views in step with the
 * view model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceNoticeViewModel;
import com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity;

public abstract class ActivityDevNoticeSettingBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to give an adapter to; this binding sets nothing on it.
   */
  @NonNull
  public final RecyclerView alarmTypeRv;

  /**
   * Its text is kept two-way in sync with the view model's phoneNumber by the subclass.
   */
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final MyToolbar topLayout;

  /**
   * Set through setVm; the subclass reads it on each rebind pass, and the inverse text listener
   * also reads it.
   */
  @Bindable
  protected DeviceNoticeViewModel mVm;

  /**
   * Read only when the clickable text view is tapped, so it may be set or changed at any time.
   */
  @Bindable
  protected DeviceNoticeSettingActivity.ViewClick mClick;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for the view model's hasCheck and
   * phoneNumber fields.
   */
  protected ActivityDevNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView alarmTypeRv, EditText phoneEt, MyToolbar topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTypeRv = alarmTypeRv;
    this.phoneEt = phoneEt;
    this.topLayout = topLayout;
  }

  public abstract void setVm(@Nullable DeviceNoticeViewModel vm);

  @Nullable
  public DeviceNoticeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceNoticeSettingActivity.ViewClick click);

  @Nullable
  public DeviceNoticeSettingActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the tree is added to root.
   */
  @NonNull
  public static ActivityDevNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_dev_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached; the caller adds the root view to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityDevNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_dev_notice_setting, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_dev_notice_setting instead of inflating a
   * new one.
   */
  public static ActivityDevNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevNoticeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDevNoticeSettingBinding)bind(component, view, R.layout.activity_dev_notice_setting);
  }
}
