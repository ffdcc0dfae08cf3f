/*
 * Declares the views of a light's do-not-disturb page: the toolbar, the on/off switch and a text
 * view. It also declares the vm variable, which a concrete subclass stores through setVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.model.light.vm.TuyaLightDisturbViewModel;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding for device_fmty_light_disturb (a light's do-not-disturb page) with one bindable variable, vm. Written by
 * hand as the tree's other bindings are, from what TYLightDisturbActivity reads.
 */
public abstract class DeviceFmtyLightDisturbBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar lightDisturbTl;

  @NonNull
  public final SwitchButton lightBtn;

  @NonNull
  public final TextView textTwo;

  /**
   * Marked bindable so the variable has a BR id. setVariable in the subclass routes that id to
   * setVm.
   */
  @Bindable
  protected TuyaLightDisturbViewModel mVm;

  protected DeviceFmtyLightDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar lightDisturbTl, SwitchButton lightBtn, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightDisturbTl = lightDisturbTl;
    this.lightBtn = lightBtn;
    this.textTwo = textTwo;
  }

  public abstract void setVm(@Nullable TuyaLightDisturbViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before any call.
   */
  @Nullable
  public TuyaLightDisturbViewModel getVm() {
    return mVm;
  }
}
