/*
 * Declares the binding for layout device_fragment_range_hood_set, exposing its toolbar, a
 * SwitchButton, two text views and three LinearLayouts, plus one bindable DeviceRangeHoodSetModel.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding and cast the
 * result. setVm is abstract, so the library-created subclass supplies it, and getVm reads back the
 * stored model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.range_hood.DeviceRangeHoodSetModel;

public abstract class DeviceFragmentRangeHoodSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteLockTv;

  @NonNull
  public final LinearLayout deviceCommonLl;

  /**
   * A third-party switch widget rather than a platform view, so the layout and this field depend
   * on that library's SwitchButton class.
   */
  @NonNull
  public final SwitchButton doorBellSb;

  @NonNull
  public final MyToolbar headBar;

  @NonNull
  public final LinearLayout lockInfoLl;

  @NonNull
  public final TextView volumeLevelTv;

  @NonNull
  public final LinearLayout volumeSettingLl;

  /**
   * Null until the subclass's setVm runs; getVm returns this field as stored.
   */
  @Bindable
  protected DeviceRangeHoodSetModel mVm;

  /**
   * Arguments fill the same-named fields by position after the base class receives the root and
   * the observable slot count.
   */
  protected DeviceFragmentRangeHoodSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteLockTv, LinearLayout deviceCommonLl,
      SwitchButton doorBellSb, MyToolbar headBar, LinearLayout lockInfoLl, TextView volumeLevelTv,
      LinearLayout volumeSettingLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLockTv = deleteLockTv;
    this.deviceCommonLl = deviceCommonLl;
    this.doorBellSb = doorBellSb;
    this.headBar = headBar;
    this.lockInfoLl = lockInfoLl;
    this.volumeLevelTv = volumeLevelTv;
    this.volumeSettingLl = volumeSettingLl;
  }

  public abstract void setVm(@Nullable DeviceRangeHoodSetModel vm);

  @Nullable
  public DeviceRangeHoodSetModel getVm() {
    return mVm;
  }

  /**
   * Default component with an explicit parent; attachToRoot decides whether the inflated root is
   * added to it.
   */
  @NonNull
  public static DeviceFragmentRangeHoodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRangeHoodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentRangeHoodSetBinding>inflateInternal(inflater, R.layout.device_fragment_range_hood_set, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentRangeHoodSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRangeHoodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless path with a null root and false attachment, so no container layout parameters
    // apply.
    return ViewDataBinding.<DeviceFragmentRangeHoodSetBinding>inflateInternal(inflater, R.layout.device_fragment_range_hood_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DeviceFragmentRangeHoodSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentRangeHoodSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceFragmentRangeHoodSetBinding)bind(component, view, R.layout.device_fragment_range_hood_set);
  }
}
