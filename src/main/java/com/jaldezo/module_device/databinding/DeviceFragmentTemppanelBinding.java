/*
 * Exposes the views of the device_fragment_temppanel layout as typed final fields: an ArcSeekBar,
 * a toolbar, two image views, eight text views, a container and a plain view named viewOffline.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding and cast the result, and the concrete subclass's constructor supplies each view.
 * A DeviceTempPanelViewModel is stored through the abstract setVm and read back with getVm, which
 * returns null until one is stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.ArcSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel;

public abstract class DeviceFragmentTemppanelBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null, assigned once in the constructor and unchanged for the
   * life of the binding.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final TextView deviceSensorCircle;

  @NonNull
  public final TextView deviceSensorState;

  @NonNull
  public final MyToolbar deviceToolbar;

  @NonNull
  public final ImageView ivHeat;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChildlock;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final View viewOffline;

  @Bindable
  protected DeviceTempPanelViewModel mVm;

  /**
   * The subclass passes views by position; many neighbours are TextView, so swapping two
   * parameters such as tvAdd and tvReduce would still compile while binding the wrong views.
   */
  protected DeviceFragmentTemppanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcSeekBar arcSeekBar, ConstraintLayout clTemp,
      TextView deviceSensorCircle, TextView deviceSensorState, MyToolbar deviceToolbar,
      ImageView ivHeat, ImageView switchIv, TextView tvAdd, TextView tvChildlock, TextView tvClock,
      TextView tvMode, TextView tvReduce, TextView tvTemp, View viewOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBar = arcSeekBar;
    this.clTemp = clTemp;
    this.deviceSensorCircle = deviceSensorCircle;
    this.deviceSensorState = deviceSensorState;
    this.deviceToolbar = deviceToolbar;
    this.ivHeat = ivHeat;
    this.switchIv = switchIv;
    this.tvAdd = tvAdd;
    this.tvChildlock = tvChildlock;
    this.tvClock = tvClock;
    this.tvMode = tvMode;
    this.tvReduce = tvReduce;
    this.tvTemp = tvTemp;
    this.viewOffline = viewOffline;
  }

  /**
   * Implemented by the concrete binding; passing null clears the view model.
   */
  public abstract void setVm(@Nullable DeviceTempPanelViewModel vm);

  @Nullable
  public DeviceTempPanelViewModel getVm() {
    // Returns mVm as it stands, null unless a view model has been stored.
    return mVm;
  }

  @NonNull
  public static DeviceFragmentTemppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the root joins parent only when attachToParent is true and
    // parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTemppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates device_fragment_temppanel through ViewDataBinding and returns the binding typed as
    // this class.
    return ViewDataBinding.<DeviceFragmentTemppanelBinding>inflateInternal(inflater, R.layout.device_fragment_temppanel, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentTemppanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTemppanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back detached, with the caller's component.
    return ViewDataBinding.<DeviceFragmentTemppanelBinding>inflateInternal(inflater, R.layout.device_fragment_temppanel, null, false, component);
  }

  public static DeviceFragmentTemppanelBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists; the view should be the root of
    // device_fragment_temppanel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTemppanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind with this layout's id and casts the result to this type.
    return (DeviceFragmentTemppanelBinding)bind(component, view, R.layout.device_fragment_temppanel);
  }
}
