package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceTYMerJackViewModel;
import com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity;

/**
 * Holds typed references to the views of the activity_device_tuya_mer_jack layout, plus the two
 * bindable variables vm and click, for a subclass to wire together.
 */
public abstract class ActivityDeviceTuyaMerJackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDeviceIcon;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextView associatedDeviceDesc;

  @NonNull
  public final TextView associatedDeviceText;

  @NonNull
  public final LinearLayout deviceControl;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout deviceInfo;

  @NonNull
  public final LinearLayout deviceJackSelect;

  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout monthElec;

  @NonNull
  public final TextView monthElecDesc;

  @NonNull
  public final TextView monthElecDesc2;

  @NonNull
  public final TextView monthElecValue;

  @NonNull
  public final TextView powerDesc;

  @NonNull
  public final TextView powerDesc2;

  @NonNull
  public final ImageView powerIcon;

  @NonNull
  public final TextView powerSwitchText;

  @NonNull
  public final TextView powerValue;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View secondLine;

  @NonNull
  public final LinearLayout todayElec;

  @NonNull
  public final TextView todayElecDesc;

  @NonNull
  public final TextView todayElecDesc2;

  @NonNull
  public final TextView todayElecValue;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The screen's view model; subclasses assign it through setVm, and getVm returns it.
   */
  @Bindable
  protected DeviceTYMerJackViewModel mVm;

  /**
   * The click handler of the hosting activity; subclasses assign it through setClick, and getClick
   * returns it.
   */
  @Bindable
  protected DeviceTYMerJackActivity.ViewClick mClick;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityDeviceTuyaMerJackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addDeviceIcon, ImageView animationView,
      TextView associatedDeviceDesc, TextView associatedDeviceText, LinearLayout deviceControl,
      ImageView deviceIcon, LinearLayout deviceInfo, LinearLayout deviceJackSelect,
      View includeOfflineCover, ImageView ivSwitch, LinearLayout monthElec,
      TextView monthElecDesc, TextView monthElecDesc2, TextView monthElecValue,
      TextView powerDesc, TextView powerDesc2, ImageView powerIcon, TextView powerSwitchText,
      TextView powerValue, ConstraintLayout rootLayout, View secondLine, LinearLayout todayElec,
      TextView todayElecDesc, TextView todayElecDesc2, TextView todayElecValue,
      MyToolbar toolbar) {
    // The base class must be set up first, because it keeps the root view and the slots used to
    // watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceIcon = addDeviceIcon;
    this.animationView = animationView;
    this.associatedDeviceDesc = associatedDeviceDesc;
    this.associatedDeviceText = associatedDeviceText;
    this.deviceControl = deviceControl;
    this.deviceIcon = deviceIcon;
    this.deviceInfo = deviceInfo;
    this.deviceJackSelect = deviceJackSelect;
    this.includeOfflineCover = includeOfflineCover;
    this.ivSwitch = ivSwitch;
    this.monthElec = monthElec;
    this.monthElecDesc = monthElecDesc;
    this.monthElecDesc2 = monthElecDesc2;
    this.monthElecValue = monthElecValue;
    this.powerDesc = powerDesc;
    this.powerDesc2 = powerDesc2;
    this.powerIcon = powerIcon;
    this.powerSwitchText = powerSwitchText;
    this.powerValue = powerValue;
    this.rootLayout = rootLayout;
    this.secondLine = secondLine;
    this.todayElec = todayElec;
    this.todayElecDesc = todayElecDesc;
    this.todayElecDesc2 = todayElecDesc2;
    this.todayElecValue = todayElecValue;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the model and decide whether to mark bindings dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable DeviceTYMerJackViewModel vm);

  @Nullable
  public DeviceTYMerJackViewModel getVm() {
    return mVm;
  }

  /**
   * Subclasses store the handler for layout expressions that refer to click.
   */
  public abstract void setClick(@Nullable DeviceTYMerJackActivity.ViewClick click);

  @Nullable
  public DeviceTYMerJackActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceTuyaMerJackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaMerJackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityDeviceTuyaMerJackBinding>inflateInternal(inflater, R.layout.activity_device_tuya_mer_jack, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent, so the returned root view is attached to
   * nothing.
   */
  @NonNull
  public static ActivityDeviceTuyaMerJackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaMerJackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityDeviceTuyaMerJackBinding>inflateInternal(inflater, R.layout.activity_device_tuya_mer_jack, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the default component is used.
   */
  public static ActivityDeviceTuyaMerJackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaMerJackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view hierarchy against this layout id and casts the result to this class.
    return (ActivityDeviceTuyaMerJackBinding)bind(component, view, R.layout.activity_device_tuya_mer_jack);
  }
}
