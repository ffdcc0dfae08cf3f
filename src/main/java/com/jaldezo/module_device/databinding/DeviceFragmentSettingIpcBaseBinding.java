/*
 * Declares the typed binding for the device_fragment_setting_ipc_base layout: public final
 * references to its identified views, the two bindable variables settingViewModel and view, and
 * static inflate and bind entry points. A subclass maps the inflated layout and passes the views
 * to the constructor. That subclass also implements the abstract setters and decides how a new
 * value triggers a rebind. Each inflate and bind overload ends in ViewDataBinding with the same
 * layout resource, differing only in parent, attachment and binding component.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel;

public abstract class DeviceFragmentSettingIpcBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout controlLl1;

  @NonNull
  public final LinearLayout controlLl2;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final LinearLayout infiraLl;

  @NonNull
  public final LinearLayout llFlip;

  @NonNull
  public final LinearLayout llStatuslight;

  @NonNull
  public final LinearLayout llTimemark;

  @NonNull
  public final SwitchButton sbFlip;

  @NonNull
  public final SwitchButton sbStatuslight;

  @NonNull
  public final SwitchButton sbTimemark;

  @NonNull
  public final LinearLayout speakLl;

  /**
   * Read through getSettingViewModel and written by the subclass's setSettingViewModel.
   */
  @Bindable
  protected TuyaIpcBaseSettingViewModel mSettingViewModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments follow the fields' alphabetical order, and swapping two LinearLayout arguments would
   * still compile but wire the wrong rows.
   */
  protected DeviceFragmentSettingIpcBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout controlLl1, LinearLayout controlLl2,
      MyToolbar deviceSettingToolbar, LinearLayout infiraLl, LinearLayout llFlip,
      LinearLayout llStatuslight, LinearLayout llTimemark, SwitchButton sbFlip,
      SwitchButton sbStatuslight, SwitchButton sbTimemark, LinearLayout speakLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.controlLl1 = controlLl1;
    this.controlLl2 = controlLl2;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.infiraLl = infiraLl;
    this.llFlip = llFlip;
    this.llStatuslight = llStatuslight;
    this.llTimemark = llTimemark;
    this.sbFlip = sbFlip;
    this.sbStatuslight = sbStatuslight;
    this.sbTimemark = sbTimemark;
    this.speakLl = speakLl;
  }

  /**
   * The subclass stores the model here and chooses which dirty bits to set so that the bound views
   * refresh.
   */
  public abstract void setSettingViewModel(@Nullable TuyaIpcBaseSettingViewModel settingViewModel);

  @Nullable
  public TuyaIpcBaseSettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static DeviceFragmentSettingIpcBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingIpcBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSettingIpcBaseBinding>inflateInternal(inflater, R.layout.device_fragment_setting_ipc_base, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSettingIpcBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingIpcBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is not added to any container.
    return ViewDataBinding.<DeviceFragmentSettingIpcBaseBinding>inflateInternal(inflater, R.layout.device_fragment_setting_ipc_base, null, false, component);
  }

  public static DeviceFragmentSettingIpcBaseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentSettingIpcBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (DeviceFragmentSettingIpcBaseBinding)bind(component, view, R.layout.device_fragment_setting_ipc_base);
  }
}
