/*
 * Declares the typed handle for the activity_device_setting1 layout. Final fields hold its
 * settings rows, the copy icon, the toolbar and a plain View, and three bindable variables hold
 * the DeviceSettingViewModel, the activity's ViewClick handler and a View. Subclasses supply the
 * variable setters, while the getters here just return the stored field. Instances come from the
 * static inflate overloads, which default the component and call inflateInternal with the layout
 * id, or from bind on a view that is already inflated.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayoutSetting;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceSettingViewModel;
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity;

public abstract class ActivityDeviceSetting1Binding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayoutSetting advancedSetting;

  @NonNull
  public final MyRelativeLayoutSetting airRl;

  @NonNull
  public final MyRelativeLayoutSetting alarmRl;

  @NonNull
  public final MyRelativeLayoutSetting blueToothLl;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final MyRelativeLayoutSetting loitering;

  @NonNull
  public final MyRelativeLayoutSetting myDevieInfo;

  @NonNull
  public final MyRelativeLayoutSetting myDevieName;

  @NonNull
  public final MyRelativeLayoutSetting reset;

  @NonNull
  public final MyRelativeLayoutSetting rlSync;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * A child view of the layout, set once in the constructor; it is distinct from the bindable
   * mView that getView returns.
   */
  @NonNull
  public final View view;

  @NonNull
  public final MyRelativeLayoutSetting wifiStateMl;

  /**
   * Null until a setter in a subclass assigns it; getVm returns whatever is stored.
   */
  @Bindable
  protected DeviceSettingViewModel mVm;

  @Bindable
  protected DeviceSetting1Activity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * Views arrive in alphabetical order of field name and are copied unchanged into the final
   * fields; _localFieldCount is passed through to the base for observed fields.
   */
  protected ActivityDeviceSetting1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayoutSetting advancedSetting, MyRelativeLayoutSetting airRl,
      MyRelativeLayoutSetting alarmRl, MyRelativeLayoutSetting blueToothLl, ImageView copyIv,
      MyRelativeLayoutSetting loitering, MyRelativeLayoutSetting myDevieInfo,
      MyRelativeLayoutSetting myDevieName, MyRelativeLayoutSetting reset,
      MyRelativeLayoutSetting rlSync, MyToolbar toolbar, View view,
      MyRelativeLayoutSetting wifiStateMl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedSetting = advancedSetting;
    this.airRl = airRl;
    this.alarmRl = alarmRl;
    this.blueToothLl = blueToothLl;
    this.copyIv = copyIv;
    this.loitering = loitering;
    this.myDevieInfo = myDevieInfo;
    this.myDevieName = myDevieName;
    this.reset = reset;
    this.rlSync = rlSync;
    this.toolbar = toolbar;
    this.view = view;
    this.wifiStateMl = wifiStateMl;
  }

  /**
   * Abstract here, so each concrete binding decides how the value is stored; getVm reads only the
   * mVm field.
   */
  public abstract void setVm(@Nullable DeviceSettingViewModel vm);

  @Nullable
  public DeviceSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceSetting1Activity.ViewClick click);

  @Nullable
  public DeviceSetting1Activity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the bindable variable mView, not the view field, and returns null before any value is
   * stored.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated root to root; false with a non-null root only
    // borrows root's layout params.
    return ViewDataBinding.<ActivityDeviceSetting1Binding>inflateInternal(inflater, R.layout.activity_device_setting1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSetting1Binding>inflateInternal(inflater, R.layout.activity_device_setting1, null, false, component);
  }

  public static ActivityDeviceSetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSetting1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ActivityDeviceSetting1Binding)bind(component, view, R.layout.activity_device_setting1);
  }
}
