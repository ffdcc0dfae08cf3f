/*
 * Declares the typed handle for the curtain settings layout. It holds the toolbar, four custom
 * rows (direction, hand-pulled, remote control, limit) and three bindable variables, vm, click and
 * view, whose setters a subclass supplies. Instances come from the static inflate or bind methods.
 * Once vm and click are assigned, the subclass drives the rows from vm state and routes row taps
 * to the click handler. Getters return whatever their setters last stored and are null before
 * that.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainSettingViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity;

public abstract class ActivityDeviceTuyaDreamCurtainSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout machineDirection;

  @NonNull
  public final MyRelativeLayout machineHandpulled;

  @NonNull
  public final MyRelativeLayout remoteControl;

  @NonNull
  public final MyRelativeLayout setLimit;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Named mVm, so the layout and setVariable use the id BR.vm; the clock list binding uses
   * viewModel instead.
   */
  @Bindable
  protected TyDeviceDreamCurtainSettingViewModel mVm;

  /**
   * Holds the handler that row taps are forwarded to. Reading it returns the last value given to
   * setClick.
   */
  @Bindable
  protected TuyaDeviceDreamCurtainSettingActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityDeviceTuyaDreamCurtainSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayout machineDirection, MyRelativeLayout machineHandpulled,
      MyRelativeLayout remoteControl, MyRelativeLayout setLimit, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.machineDirection = machineDirection;
    this.machineHandpulled = machineHandpulled;
    this.remoteControl = remoteControl;
    this.setLimit = setLimit;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable TyDeviceDreamCurtainSettingViewModel vm);

  @Nullable
  public TyDeviceDreamCurtainSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaDeviceDreamCurtainSettingActivity.ViewClick click);

  @Nullable
  public TuyaDeviceDreamCurtainSettingActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceTuyaDreamCurtainSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom binding component supply adapters, while the overloads
   * without it pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the settings layout. The result is of this type only because that layout id is
    // mapped to this binding.
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainSettingBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainSettingBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain_setting, null, false, component);
  }

  public static ActivityDeviceTuyaDreamCurtainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of the settings layout.
   */
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaDreamCurtainSettingBinding)bind(component, view, R.layout.activity_device_tuya_dream_curtain_setting);
  }
}
