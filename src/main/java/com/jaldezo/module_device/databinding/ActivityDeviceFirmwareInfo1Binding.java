/*
 * Declares the view references and two bindable variables for a firmware information screen. The
 * views form a set of version rows, an indoor-screen block with its own progress bar and status
 * texts, and two parallel update blocks whose views end in 01 and 03. A concrete subclass supplies
 * all twenty-eight views through the constructor and implements setVm and setView. getVm and
 * getView read their values back from mVm and mView. The inflate and bind factories all resolve to
 * the activity_device_firmware_info1 layout and fall back to the default binding component when
 * none is passed.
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

import com.jaldezo.model_base.ui.MyRelativeLayoutSetting;
import com.jaldezo.model_base.widget.MagicProgressBar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceFirmware1ViewModel;

public abstract class ActivityDeviceFirmwareInfo1Binding extends ViewDataBinding {
  /**
   * bVer, cameraVer, driverVer, fVer, openVer and wifiVer share the MyRelativeLayoutSetting type
   * and are spread among the other fields only by alphabetical order.
   */
  @NonNull
  public final MyRelativeLayoutSetting bVer;

  @NonNull
  public final MyRelativeLayoutSetting cameraVer;

  @NonNull
  public final MyRelativeLayoutSetting driverVer;

  @NonNull
  public final MyRelativeLayoutSetting fVer;

  /**
   * The indoorScreen row and the seven fields sharing its prefix cover that row's progress bar,
   * its progress container and its status, tip, update and value texts.
   */
  @NonNull
  public final MyRelativeLayoutSetting indoorScreen;

  @NonNull
  public final MagicProgressBar indoorScreenProgress;

  @NonNull
  public final LinearLayout indoorScreenProgressView;

  @NonNull
  public final TextView indoorScreenStatus;

  @NonNull
  public final TextView indoorScreenTip;

  @NonNull
  public final TextView indoorScreenUpdate;

  @NonNull
  public final LinearLayout indoorScreenUpdateStatus;

  @NonNull
  public final TextView indoorScreenUpdateValue;

  /**
   * The 01 and 03 fields mirror each other one for one: a container, a progress container, a
   * MagicProgressBar, and texts for label, update, tips and progress.
   */
  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final LinearLayout lin03;

  @NonNull
  public final LinearLayout linSeekbarProgress01;

  @NonNull
  public final LinearLayout linSeekbarProgress03;

  @NonNull
  public final MagicProgressBar magicprogressbar01;

  @NonNull
  public final MagicProgressBar magicprogressbar03;

  @NonNull
  public final MyRelativeLayoutSetting openVer;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvUpdate01;

  @NonNull
  public final TextView tvUpdate03;

  @NonNull
  public final TextView tvupdateTips01;

  @NonNull
  public final TextView tvupdateTips03;

  @NonNull
  public final TextView updateProgress01;

  @NonNull
  public final TextView updateProgress03;

  @NonNull
  public final MyRelativeLayoutSetting wifiVer;

  @Bindable
  protected DeviceFirmware1ViewModel mVm;

  /**
   * A View-typed variable, separate from the root that getRoot returns; getView reads it back and
   * may return null.
   */
  @Bindable
  protected View mView;

  /**
   * Views arrive in alphabetical order of field name, so a subclass's casts must follow this same
   * sequence of twenty-eight arguments. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityDeviceFirmwareInfo1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayoutSetting bVer, MyRelativeLayoutSetting cameraVer,
      MyRelativeLayoutSetting driverVer, MyRelativeLayoutSetting fVer,
      MyRelativeLayoutSetting indoorScreen, MagicProgressBar indoorScreenProgress,
      LinearLayout indoorScreenProgressView, TextView indoorScreenStatus, TextView indoorScreenTip,
      TextView indoorScreenUpdate, LinearLayout indoorScreenUpdateStatus,
      TextView indoorScreenUpdateValue, LinearLayout lin01, LinearLayout lin03,
      LinearLayout linSeekbarProgress01, LinearLayout linSeekbarProgress03,
      MagicProgressBar magicprogressbar01, MagicProgressBar magicprogressbar03,
      MyRelativeLayoutSetting openVer, TextView tv01, TextView tv03, TextView tvUpdate01,
      TextView tvUpdate03, TextView tvupdateTips01, TextView tvupdateTips03,
      TextView updateProgress01, TextView updateProgress03, MyRelativeLayoutSetting wifiVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVer = bVer;
    this.cameraVer = cameraVer;
    this.driverVer = driverVer;
    this.fVer = fVer;
    this.indoorScreen = indoorScreen;
    this.indoorScreenProgress = indoorScreenProgress;
    this.indoorScreenProgressView = indoorScreenProgressView;
    this.indoorScreenStatus = indoorScreenStatus;
    this.indoorScreenTip = indoorScreenTip;
    this.indoorScreenUpdate = indoorScreenUpdate;
    this.indoorScreenUpdateStatus = indoorScreenUpdateStatus;
    this.indoorScreenUpdateValue = indoorScreenUpdateValue;
    this.lin01 = lin01;
    this.lin03 = lin03;
    this.linSeekbarProgress01 = linSeekbarProgress01;
    this.linSeekbarProgress03 = linSeekbarProgress03;
    this.magicprogressbar01 = magicprogressbar01;
    this.magicprogressbar03 = magicprogressbar03;
    this.openVer = openVer;
    this.tv01 = tv01;
    this.tv03 = tv03;
    this.tvUpdate01 = tvUpdate01;
    this.tvUpdate03 = tvUpdate03;
    this.tvupdateTips01 = tvupdateTips01;
    this.tvupdateTips03 = tvupdateTips03;
    this.updateProgress01 = updateProgress01;
    this.updateProgress03 = updateProgress03;
    this.wifiVer = wifiVer;
  }

  /**
   * Implemented by a subclass; getVm only reads mVm, so a setter that does not assign mVm leaves
   * getVm returning the previous value.
   */
  public abstract void setVm(@Nullable DeviceFirmware1ViewModel vm);

  @Nullable
  public DeviceFirmware1ViewModel getVm() {
    return mVm;
  }

  /**
   * Same arrangement as setVm: getView returns mView and nothing else, so the subclass's setter
   * decides what it reports.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceFirmwareInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceFirmwareInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params for the new hierarchy and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ActivityDeviceFirmwareInfo1Binding>inflateInternal(inflater, R.layout.activity_device_firmware_info1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceFirmwareInfo1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceFirmwareInfo1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params until it is added somewhere.
    return ViewDataBinding.<ActivityDeviceFirmwareInfo1Binding>inflateInternal(inflater, R.layout.activity_device_firmware_info1, null, false, component);
  }

  public static ActivityDeviceFirmwareInfo1Binding bind(@NonNull View view) {
    // Takes the same default-component path as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceFirmwareInfo1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_device_firmware_info1
    // hierarchy.
    return (ActivityDeviceFirmwareInfo1Binding)bind(component, view, R.layout.activity_device_firmware_info1);
  }
}
