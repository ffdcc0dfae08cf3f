/*
 * Holds typed references to the views of the device_fmty_new_rgb_more layout and offers static
 * factories to inflate that layout or bind to an existing instance of it. Inflate overloads finish
 * in ViewDataBinding.inflateInternal and bind overloads finish in ViewDataBinding.bind, both with
 * this layout id. A concrete subclass resolves the views, passes them to the protected constructor
 * and implements setVm. mVm holds the TuYaNewMoreLightViewModel that getVm returns, and it is null
 * until set.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.TuyaMoreSettingView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.vm.TuYaNewMoreLightViewModel;

public abstract class DeviceFmtyNewRgbMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View deviceView;

  @NonNull
  public final TuyaMoreSettingView settingMoreAlarm;

  @NonNull
  public final TuyaMoreSettingView settingMoreDef;

  @NonNull
  public final TuyaMoreSettingView settingMoreFour;

  @NonNull
  public final TuyaMoreSettingView settingMoreThree;

  /**
   * Bindable view model; the subclass reads its observable flags to decide which of the four
   * setting rows are visible.
   */
  @Bindable
  protected TuYaNewMoreLightViewModel mVm;

  /**
   * Parameters are positional: settingMoreFour comes before settingMoreThree, so a subclass has to
   * follow this order exactly. _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected DeviceFmtyNewRgbMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MyToolbar deviceSettingToolbar, View deviceView,
      TuyaMoreSettingView settingMoreAlarm, TuyaMoreSettingView settingMoreDef,
      TuyaMoreSettingView settingMoreFour, TuyaMoreSettingView settingMoreThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.deviceView = deviceView;
    this.settingMoreAlarm = settingMoreAlarm;
    this.settingMoreDef = settingMoreDef;
    this.settingMoreFour = settingMoreFour;
    this.settingMoreThree = settingMoreThree;
  }

  /**
   * Abstract so the subclass can mark the vm dirty and request a rebind whenever a new model is
   * stored.
   */
  public abstract void setVm(@Nullable TuYaNewMoreLightViewModel vm);

  @Nullable
  public TuYaNewMoreLightViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFmtyNewRgbMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; when attachToRoot is false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFmtyNewRgbMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_fmty_new_rgb_more and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<DeviceFmtyNewRgbMoreBinding>inflateInternal(inflater, R.layout.device_fmty_new_rgb_more, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFmtyNewRgbMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFmtyNewRgbMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<DeviceFmtyNewRgbMoreBinding>inflateInternal(inflater, R.layout.device_fmty_new_rgb_more, null, false, component);
  }

  /**
   * For a view already inflated from device_fmty_new_rgb_more; the deprecated overload below does
   * the lookup.
   */
  public static DeviceFmtyNewRgbMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFmtyNewRgbMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the framework's binding for this layout id is a
    // DeviceFmtyNewRgbMoreBinding.
    return (DeviceFmtyNewRgbMoreBinding)bind(component, view, R.layout.device_fmty_new_rgb_more);
  }
}
