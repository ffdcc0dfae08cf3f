package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.TuyaGradientSettingView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.model.light.vm.TuYaLightGradientViewModel;

/**
 * Binding for device_fmty_light_gradient (a light's gradient times) with one bindable variable, vm, whose flags one
 * to five show the rows the light has: switch-on, switch-off, white, colour and the single on/off gradient. Written by
 * hand as the tree's other bindings are, from what TYLightGradientActivity and its view model use.
 */
public abstract class DeviceFmtyLightGradientBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar lightGradientTl;

  @NonNull
  public final TuyaGradientSettingView setOpenTime;

  @NonNull
  public final TuyaGradientSettingView setCloseTime;

  @NonNull
  public final TuyaGradientSettingView setWhiteTime;

  @NonNull
  public final TuyaGradientSettingView setColorTime;

  @NonNull
  public final TuyaGradientSettingView setFiveTime;

  @Bindable
  protected TuYaLightGradientViewModel mVm;

  protected DeviceFmtyLightGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar lightGradientTl, TuyaGradientSettingView setOpenTime, TuyaGradientSettingView setCloseTime,
      TuyaGradientSettingView setWhiteTime, TuyaGradientSettingView setColorTime, TuyaGradientSettingView setFiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightGradientTl = lightGradientTl;
    this.setOpenTime = setOpenTime;
    this.setCloseTime = setCloseTime;
    this.setWhiteTime = setWhiteTime;
    this.setColorTime = setColorTime;
    this.setFiveTime = setFiveTime;
  }

  public abstract void setVm(@Nullable TuYaLightGradientViewModel vm);

  @Nullable
  public TuYaLightGradientViewModel getVm() {
    return mVm;
  }
}
