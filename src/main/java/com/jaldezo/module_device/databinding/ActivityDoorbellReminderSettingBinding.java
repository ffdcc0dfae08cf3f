/*
 * Exposes the views of the activity_doorbell_reminder_setting layout as final fields. It also
 * holds two bindable variables, a reminder-setting view model and a click handler, for a concrete
 * subclass to bind. Every static factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil's default component when none is given. Setters are abstract so
 * the subclass can flag dirty state and request a rebind; getters return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DoorbellReminderSettingViewModel;
import com.jaldezo.module_device.ui.activity.DoorbellReminderSettingActivity;

public abstract class ActivityDoorbellReminderSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTypeChoose;

  @NonNull
  public final ImageView ivAppRadio;

  @NonNull
  public final ImageView ivWechatRadio;

  @NonNull
  public final LinearLayout llTypeApp;

  @NonNull
  public final LinearLayout llTypeWechat;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Its typeSelectVisable LiveData drives the toggle row's switch image and whether the type
   * choices are shown.
   */
  @Bindable
  protected DoorbellReminderSettingViewModel mVm;

  /**
   * Receives mainToggleClick, typeAppClick and typeWechatClick. It is read when a tap arrives
   * rather than during a rebind.
   */
  @Bindable
  protected DoorbellReminderSettingActivity.ViewClick mClick;

  /**
   * Views the subclass binds but that have no field here, such as the toggle row and the choices
   * panel, are held privately by the subclass.
   */
  protected ActivityDoorbellReminderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTypeChoose, ImageView ivAppRadio,
      ImageView ivWechatRadio, LinearLayout llTypeApp, LinearLayout llTypeWechat,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTypeChoose = clTypeChoose;
    this.ivAppRadio = ivAppRadio;
    this.ivWechatRadio = ivWechatRadio;
    this.llTypeApp = llTypeApp;
    this.llTypeWechat = llTypeWechat;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implemented by the subclass to store the model, flag it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable DoorbellReminderSettingViewModel Vm);

  @Nullable
  public DoorbellReminderSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DoorbellReminderSettingActivity.ViewClick Click);

  @Nullable
  public DoorbellReminderSettingActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDoorbellReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorbellReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view to root is left to the caller.
    return ViewDataBinding.<ActivityDoorbellReminderSettingBinding>inflateInternal(inflater, R.layout.activity_doorbell_reminder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorbellReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorbellReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ActivityDoorbellReminderSettingBinding>inflateInternal(inflater, R.layout.activity_doorbell_reminder_setting, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is supplied.
   */
  public static ActivityDoorbellReminderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorbellReminderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoorbellReminderSettingBinding)bind(component, view, R.layout.activity_doorbell_reminder_setting);
  }
}
