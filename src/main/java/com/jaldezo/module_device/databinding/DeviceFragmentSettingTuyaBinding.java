/*
 * Holds typed references to the views with ids in the device_fragment_setting_tuya layout, so a
 * screen can reach its cards, switches, setting rows and toolbar without looking views up by id. A
 * caller gets an instance from one of the static inflate methods, which build the view tree from
 * that layout, or from bind, which wraps a view tree that already exists. Each path ends in
 * ViewDataBinding, which returns an instance of a concrete subclass whose constructor fills the
 * final fields. After that the caller can hand a TuyaDeviceSettingViewModel to setVm and read it
 * back with getVm. The view fields never change after construction; only the view model reference
 * can.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel;

/**
 * Abstract, so any object a caller receives is a subclass that implements setVm, while the shared
 * view fields and factory methods live here and callers can work with this type alone.
 */
public abstract class DeviceFragmentSettingTuyaBinding extends ViewDataBinding {

  /**
   * Each public view field below is final and marked non-null, so it is assigned exactly once, in
   * the constructor, and refers to the same view object for the whole life of the binding.
   */
  @NonNull
  public final CardView airPurifierCountDown;

  @NonNull
  public final LinearLayout airPurifierLock;

  @NonNull
  public final TextView airStopChildLockTitle;

  @NonNull
  public final SwitchButton airSwitchCountDown;

  @NonNull
  public final SwitchButton airSwitchStopChildLock;

  @NonNull
  public final TuyaSettingView bedMassageAdjustmentSetting;

  @NonNull
  public final TuyaSettingView bedOptHotSetting;

  /**
   * cardView through cardView6 share one type, so nothing but their position in the constructor's
   * parameter list tells them apart when a subclass passes them in.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardViewBedOpt;

  @NonNull
  public final LinearLayout catEyeSirenLl;

  @NonNull
  public final TuyaSettingView ceSpeakModelView;

  @NonNull
  public final CardView clIpcamera;

  @NonNull
  public final ConstraintLayout clIpcamera1;

  @NonNull
  public final ConstraintLayout countDown;

  @NonNull
  public final TuyaSettingView countDownTime;

  @NonNull
  public final TextView countDownTitle;

  @NonNull
  public final ConstraintLayout csTopView;

  @NonNull
  public final TuyaSettingView deviceAutowindow;

  @NonNull
  public final TuyaSettingView deviceBedSide;

  @NonNull
  public final TuyaSettingView deviceBedType;

  @NonNull
  public final TuyaSettingView deviceCapsuleInformation;

  @NonNull
  public final TuyaSettingView deviceCategory;

  @NonNull
  public final TuyaSettingView deviceCurtain;

  @NonNull
  public final TuyaSettingView deviceDreamSetting;

  @NonNull
  public final TuyaSettingView deviceScentUpdate;

  @NonNull
  public final TuyaSettingView deviceSettingAlarm;

  @NonNull
  public final TextView deviceSettingDelete;

  @NonNull
  public final TuyaSettingView deviceSettingFallAlarmWhite;

  @NonNull
  public final TuyaSettingView deviceSettingInfo;

  @NonNull
  public final TuyaSettingView deviceSettingIpc;

  @NonNull
  public final TuyaSettingView deviceSettingLight;

  @NonNull
  public final TuyaSettingView deviceSettingMulti;

  @NonNull
  public final TuyaSettingView deviceSettingName;

  @NonNull
  public final TuyaSettingView deviceSettingOpen;

  @NonNull
  public final TuyaSettingView deviceSettingRebot;

  @NonNull
  public final TuyaSettingView deviceSettingRoom;

  @NonNull
  public final TuyaSettingView deviceSettingStorage;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final TuyaSettingView deviceSettingType;

  @NonNull
  public final TuyaSettingView deviceSettingUpdate;

  @NonNull
  public final TuyaSettingView deviceSettingUpdateFourinch;

  @NonNull
  public final TuyaSettingView deviceShareSetting;

  @NonNull
  public final TuyaSettingView findDevice;

  @NonNull
  public final ConstraintLayout lStopSnore;

  @NonNull
  public final TextView leftStopSnoreCheckTitle;

  @NonNull
  public final SwitchButton leftSwitchStopSnore;

  @NonNull
  public final TuyaSettingView lightGroupSetting;

  @NonNull
  public final ConstraintLayout llBedOpt;

  @NonNull
  public final LinearLayout llSmartBedStopSnore;

  @NonNull
  public final ConstraintLayout llStopSnore;

  @NonNull
  public final ConstraintLayout rStopSnore;

  @NonNull
  public final TuyaSettingView restoreFactory;

  @NonNull
  public final TextView rightStopSnoreCheckTitle;

  @NonNull
  public final SwitchButton rightSwitchStopSnore;

  @NonNull
  public final View settingViewline;

  @NonNull
  public final SwitchButton sirenSwitch;

  @NonNull
  public final ConstraintLayout stopChildLock;

  @NonNull
  public final ConstraintLayout stopChildLockAir;

  @NonNull
  public final TextView stopChildLockTitle;

  @NonNull
  public final ConstraintLayout stopSilence;

  @NonNull
  public final TextView stopSilenceTitle;

  @NonNull
  public final TextView stopSnoreCheckTitle;

  @NonNull
  public final SwitchButton switchStopChildLock;

  @NonNull
  public final SwitchButton switchStopSilence;

  @NonNull
  public final SwitchButton switchStopSnore;

  @NonNull
  public final TuyaSettingView tvDeviceBoundDevice;

  @NonNull
  public final LinearLayout tyCatEyeLl;

  @Bindable
  protected TuyaDeviceSettingViewModel mVm;

  /**
   * A subclass passes the views by position, so inserting or reordering a parameter shifts every
   * later view into the wrong field unless each caller changes to match. The compiler catches only
   * some such mistakes, because long runs of neighbours share a type such as TuyaSettingView or
   * SwitchButton.
   */
  protected DeviceFragmentSettingTuyaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView airPurifierCountDown, LinearLayout airPurifierLock,
      TextView airStopChildLockTitle, SwitchButton airSwitchCountDown,
      SwitchButton airSwitchStopChildLock, TuyaSettingView bedMassageAdjustmentSetting,
      TuyaSettingView bedOptHotSetting, CardView cardView, CardView cardView2, CardView cardView3,
      CardView cardView4, CardView cardView5, CardView cardView6, CardView cardViewBedOpt,
      LinearLayout catEyeSirenLl, TuyaSettingView ceSpeakModelView, CardView clIpcamera,
      ConstraintLayout clIpcamera1, ConstraintLayout countDown, TuyaSettingView countDownTime,
      TextView countDownTitle, ConstraintLayout csTopView, TuyaSettingView deviceAutowindow,
      TuyaSettingView deviceBedSide, TuyaSettingView deviceBedType,
      TuyaSettingView deviceCapsuleInformation, TuyaSettingView deviceCategory,
      TuyaSettingView deviceCurtain, TuyaSettingView deviceDreamSetting,
      TuyaSettingView deviceScentUpdate, TuyaSettingView deviceSettingAlarm,
      TextView deviceSettingDelete, TuyaSettingView deviceSettingFallAlarmWhite,
      TuyaSettingView deviceSettingInfo, TuyaSettingView deviceSettingIpc,
      TuyaSettingView deviceSettingLight, TuyaSettingView deviceSettingMulti,
      TuyaSettingView deviceSettingName, TuyaSettingView deviceSettingOpen,
      TuyaSettingView deviceSettingRebot, TuyaSettingView deviceSettingRoom,
      TuyaSettingView deviceSettingStorage, MyToolbar deviceSettingToolbar,
      TuyaSettingView deviceSettingType, TuyaSettingView deviceSettingUpdate,
      TuyaSettingView deviceSettingUpdateFourinch, TuyaSettingView deviceShareSetting,
      TuyaSettingView findDevice, ConstraintLayout lStopSnore, TextView leftStopSnoreCheckTitle,
      SwitchButton leftSwitchStopSnore, TuyaSettingView lightGroupSetting,
      ConstraintLayout llBedOpt, LinearLayout llSmartBedStopSnore, ConstraintLayout llStopSnore,
      ConstraintLayout rStopSnore, TuyaSettingView restoreFactory,
      TextView rightStopSnoreCheckTitle, SwitchButton rightSwitchStopSnore, View settingViewline,
      SwitchButton sirenSwitch, ConstraintLayout stopChildLock, ConstraintLayout stopChildLockAir,
      TextView stopChildLockTitle, ConstraintLayout stopSilence, TextView stopSilenceTitle,
      TextView stopSnoreCheckTitle, SwitchButton switchStopChildLock,
      SwitchButton switchStopSilence, SwitchButton switchStopSnore,
      TuyaSettingView tvDeviceBoundDevice, LinearLayout tyCatEyeLl) {
    // Java requires the super call first; the base class records the binding component, the root
    // view and the count of observed local fields. The views arrive already found, so the
    // assignments below only store them.
    super(_bindingComponent, _root, _localFieldCount);
    this.airPurifierCountDown = airPurifierCountDown;
    this.airPurifierLock = airPurifierLock;
    this.airStopChildLockTitle = airStopChildLockTitle;
    this.airSwitchCountDown = airSwitchCountDown;
    this.airSwitchStopChildLock = airSwitchStopChildLock;
    this.bedMassageAdjustmentSetting = bedMassageAdjustmentSetting;
    this.bedOptHotSetting = bedOptHotSetting;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardViewBedOpt = cardViewBedOpt;
    this.catEyeSirenLl = catEyeSirenLl;
    this.ceSpeakModelView = ceSpeakModelView;
    this.clIpcamera = clIpcamera;
    this.clIpcamera1 = clIpcamera1;
    this.countDown = countDown;
    this.countDownTime = countDownTime;
    this.countDownTitle = countDownTitle;
    this.csTopView = csTopView;
    this.deviceAutowindow = deviceAutowindow;
    this.deviceBedSide = deviceBedSide;
    this.deviceBedType = deviceBedType;
    this.deviceCapsuleInformation = deviceCapsuleInformation;
    this.deviceCategory = deviceCategory;
    this.deviceCurtain = deviceCurtain;
    this.deviceDreamSetting = deviceDreamSetting;
    this.deviceScentUpdate = deviceScentUpdate;
    this.deviceSettingAlarm = deviceSettingAlarm;
    this.deviceSettingDelete = deviceSettingDelete;
    this.deviceSettingFallAlarmWhite = deviceSettingFallAlarmWhite;
    this.deviceSettingInfo = deviceSettingInfo;
    this.deviceSettingIpc = deviceSettingIpc;
    this.deviceSettingLight = deviceSettingLight;
    this.deviceSettingMulti = deviceSettingMulti;
    this.deviceSettingName = deviceSettingName;
    this.deviceSettingOpen = deviceSettingOpen;
    this.deviceSettingRebot = deviceSettingRebot;
    this.deviceSettingRoom = deviceSettingRoom;
    this.deviceSettingStorage = deviceSettingStorage;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.deviceSettingType = deviceSettingType;
    this.deviceSettingUpdate = deviceSettingUpdate;
    this.deviceSettingUpdateFourinch = deviceSettingUpdateFourinch;
    this.deviceShareSetting = deviceShareSetting;
    this.findDevice = findDevice;
    this.lStopSnore = lStopSnore;
    this.leftStopSnoreCheckTitle = leftStopSnoreCheckTitle;
    this.leftSwitchStopSnore = leftSwitchStopSnore;
    this.lightGroupSetting = lightGroupSetting;
    this.llBedOpt = llBedOpt;
    this.llSmartBedStopSnore = llSmartBedStopSnore;
    this.llStopSnore = llStopSnore;
    this.rStopSnore = rStopSnore;
    this.restoreFactory = restoreFactory;
    this.rightStopSnoreCheckTitle = rightStopSnoreCheckTitle;
    this.rightSwitchStopSnore = rightSwitchStopSnore;
    this.settingViewline = settingViewline;
    this.sirenSwitch = sirenSwitch;
    this.stopChildLock = stopChildLock;
    this.stopChildLockAir = stopChildLockAir;
    this.stopChildLockTitle = stopChildLockTitle;
    this.stopSilence = stopSilence;
    this.stopSilenceTitle = stopSilenceTitle;
    this.stopSnoreCheckTitle = stopSnoreCheckTitle;
    this.switchStopChildLock = switchStopChildLock;
    this.switchStopSilence = switchStopSilence;
    this.switchStopSnore = switchStopSnore;
    this.tvDeviceBoundDevice = tvDeviceBoundDevice;
    this.tyCatEyeLl = tyCatEyeLl;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new view model does to its views;
   * null is accepted and clears the reference.
   */
  public abstract void setVm(@Nullable TuyaDeviceSettingViewModel vm);

  @Nullable
  public TuyaDeviceSettingViewModel getVm() {
    // Returns mVm exactly as it stands, which is null unless a subclass has stored a view model in
    // it.
    return mVm;
  }

  @NonNull
  public static DeviceFragmentSettingTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so the result matches the four-argument overload called
    // with that default. If attachToParent is true and parent is non-null, the inflated root
    // becomes a child of parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding, which inflates it and returns the binding; the
    // explicit type argument fixes the generic return type to this class.
    return ViewDataBinding.<DeviceFragmentSettingTuyaBinding>inflateInternal(inflater, R.layout.device_fragment_setting_tuya, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentSettingTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and the caller must place it
    // in a hierarchy, for example as a fragment's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so it detaches the root like the one-argument overload but uses a
    // component the caller supplies.
    return ViewDataBinding.<DeviceFragmentSettingTuyaBinding>inflateInternal(inflater, R.layout.device_fragment_setting_tuya, null, false, component);
  }

  public static DeviceFragmentSettingTuyaBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of making a new one; the view given
    // should be the root of the device_fragment_setting_tuya layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentSettingTuyaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind with this layout's id and casts the result to this type.
    return (DeviceFragmentSettingTuyaBinding)bind(component, view, R.layout.device_fragment_setting_tuya);
  }
}
