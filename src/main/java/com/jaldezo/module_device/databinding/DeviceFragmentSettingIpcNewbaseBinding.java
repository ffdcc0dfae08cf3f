/*
 * Declares the typed binding for the device_fragment_setting_ipc_newbase layout. It takes the same
 * two bindable variables as the ipc_base binding, a TuyaIpcBaseSettingViewModel and a View, over a
 * larger set of views. Besides the rows found in the ipc_base binding, it holds fickerLl,
 * llFilthunman with its switch sbFilthunman, the SeekBar seekbarV and the text views text1 and
 * tvH. A subclass maps the inflated layout, passes the views to the constructor and implements the
 * two abstract setters, while the static methods inflate or wrap the layout.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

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

public abstract class DeviceFragmentSettingIpcNewbaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout controlLl1;

  @NonNull
  public final LinearLayout controlLl2;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final LinearLayout fickerLl;

  @NonNull
  public final LinearLayout infiraLl;

  @NonNull
  public final LinearLayout llFilthunman;

  @NonNull
  public final LinearLayout llFlip;

  @NonNull
  public final LinearLayout llStatuslight;

  @NonNull
  public final LinearLayout llTimemark;

  @NonNull
  public final SwitchButton sbFilthunman;

  @NonNull
  public final SwitchButton sbFlip;

  @NonNull
  public final SwitchButton sbStatuslight;

  @NonNull
  public final SwitchButton sbTimemark;

  @NonNull
  public final SeekBar seekbarV;

  @NonNull
  public final LinearLayout speakLl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvH;

  /**
   * Same type as in the ipc_base binding, so one view model class serves both layouts.
   */
  @Bindable
  protected TuyaIpcBaseSettingViewModel mSettingViewModel;

  @Bindable
  protected View mView;

  /**
   * The views arrive in the fields' alphabetical order. With nine LinearLayout parameters, a wrong
   * position still compiles and wires the wrong row.
   */
  protected DeviceFragmentSettingIpcNewbaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout controlLl1, LinearLayout controlLl2,
      MyToolbar deviceSettingToolbar, LinearLayout fickerLl, LinearLayout infiraLl,
      LinearLayout llFilthunman, LinearLayout llFlip, LinearLayout llStatuslight,
      LinearLayout llTimemark, SwitchButton sbFilthunman, SwitchButton sbFlip,
      SwitchButton sbStatuslight, SwitchButton sbTimemark, SeekBar seekbarV, LinearLayout speakLl,
      TextView text1, TextView tvH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.controlLl1 = controlLl1;
    this.controlLl2 = controlLl2;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.fickerLl = fickerLl;
    this.infiraLl = infiraLl;
    this.llFilthunman = llFilthunman;
    this.llFlip = llFlip;
    this.llStatuslight = llStatuslight;
    this.llTimemark = llTimemark;
    this.sbFilthunman = sbFilthunman;
    this.sbFlip = sbFlip;
    this.sbStatuslight = sbStatuslight;
    this.sbTimemark = sbTimemark;
    this.seekbarV = seekbarV;
    this.speakLl = speakLl;
    this.text1 = text1;
    this.tvH = tvH;
  }

  /**
   * The subclass stores the model and decides which dirty bits to set so that the bound views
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
  public static DeviceFragmentSettingIpcNewbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, and attachToRoot decides whether the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingIpcNewbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the newbase layout and returns its binding cast to this type.
    return ViewDataBinding.<DeviceFragmentSettingIpcNewbaseBinding>inflateInternal(inflater, R.layout.device_fragment_setting_ipc_newbase, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSettingIpcNewbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingIpcNewbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, nothing is attached and the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DeviceFragmentSettingIpcNewbaseBinding>inflateInternal(inflater, R.layout.device_fragment_setting_ipc_newbase, null, false, component);
  }

  public static DeviceFragmentSettingIpcNewbaseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentSettingIpcNewbaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the newbase layout id resolving to a binding of this type.
    return (DeviceFragmentSettingIpcNewbaseBinding)bind(component, view, R.layout.device_fragment_setting_ipc_newbase);
  }
}
