/*
 * Declares the views of the camera alarm-settings screen: two switches, each paired with a row and
 * a text view for its value. It also declares the viewModel variable, which a concrete subclass
 * stores and binds. inflate and bind both use the default data binding component and the
 * device_fragment_ipc_alarm_setting layout id, and cast the result to this type.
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
import com.jaldezo.module_device.R;
/**
 * Holds the camera alarm settings screen's views: toolbar, motion detection and sound detection switches with their sensitivity rows.
 */
public abstract class DeviceFragmentIpcAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolBar;

  @NonNull
  public final com.kyleduo.switchbutton.SwitchButton detectSwitch;

  @NonNull
  public final android.widget.LinearLayout detectValueLl;

  @NonNull
  public final android.widget.TextView detectValueTv;

  @NonNull
  public final com.kyleduo.switchbutton.SwitchButton soundSwitch;

  @NonNull
  public final android.widget.LinearLayout soundValueLl;

  @NonNull
  public final android.widget.TextView soundValueTv;

  /**
   * Bindable so the variable has its own BR id. The subclass's setVariable routes that id to
   * setViewModel.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.camera.IpcAlarmSettingViewModel mViewModel;

  /**
   * The subclass passes the view references in the order of its slot array. _localFieldCount is
   * the number of observables it registers.
   */
  protected DeviceFragmentIpcAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jaldezo.model_base.widget.MyToolbar toolBar,
      com.kyleduo.switchbutton.SwitchButton detectSwitch,
      android.widget.LinearLayout detectValueLl,
      android.widget.TextView detectValueTv,
      com.kyleduo.switchbutton.SwitchButton soundSwitch,
      android.widget.LinearLayout soundValueLl,
      android.widget.TextView soundValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.detectSwitch = detectSwitch;
    this.detectValueLl = detectValueLl;
    this.detectValueTv = detectValueTv;
    this.soundSwitch = soundSwitch;
    this.soundValueLl = soundValueLl;
    this.soundValueTv = soundValueTv;
  }

  public abstract void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpcAlarmSettingViewModel viewModel);

  @Nullable
  public com.jaldezo.module_device.model.tuya.camera.IpcAlarmSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DeviceFragmentIpcAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DeviceFragmentIpcAlarmSettingBinding>inflateInternal(inflater, R.layout.device_fragment_ipc_alarm_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the alarm-settings layout, otherwise the cast fails.
   */
  public static DeviceFragmentIpcAlarmSettingBinding bind(@NonNull View view) {
    return (DeviceFragmentIpcAlarmSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_ipc_alarm_setting);
  }
}
