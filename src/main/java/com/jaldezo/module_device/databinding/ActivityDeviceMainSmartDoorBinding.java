/*
 * Declares the typed binding for the smart door screen layout. It holds final fields for the
 * layout's views, including two nested bindings for included layouts, plus protected @Bindable
 * slots for a click handler, a view model and a View. Subclasses implement the three abstract
 * setters and decide how each change is notified and rebound; the getters return the stored slots.
 * The static inflate and bind methods reach the concrete binding through ViewDataBinding with
 * R.layout.activity_device_main_smart_door, using DataBindingUtil's default component unless one
 * is given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel;
import com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity;

public abstract class ActivityDeviceMainSmartDoorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout lockPlay;

  /**
   * Binding of an included layout, not a plain view; the included layout's views are reached
   * through it.
   */
  @NonNull
  public final DeviceNewCommonLockDoorStatusBinding lookStatusInclude;

  @NonNull
  public final ImageView playVideoView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Also the binding of an included layout rather than a single view.
   */
  @NonNull
  public final DeviceNewCommonLockStatusPeopleBinding statusNetInclude;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ImageView videoCoverIv;

  /**
   * Written by the subclass's setClick and returned unchanged by getClick; null until set.
   */
  @Bindable
  protected DeviceMainSmartDoorActivity.ViewClick mClick;

  @Bindable
  protected DeviceMainSmartDoorViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * Stores the views passed by the subclass; the local field count sizes the observed-field slots
   * in ViewDataBinding.
   */
  protected ActivityDeviceMainSmartDoorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardView, ConstraintLayout lockPlay,
      DeviceNewCommonLockDoorStatusBinding lookStatusInclude, ImageView playVideoView,
      RecyclerView recycler, DeviceNewCommonLockStatusPeopleBinding statusNetInclude,
      MyToolbar toolbar, ImageView videoCoverIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lockPlay = lockPlay;
    this.lookStatusInclude = lookStatusInclude;
    this.playVideoView = playVideoView;
    this.recycler = recycler;
    this.statusNetInclude = statusNetInclude;
    this.toolbar = toolbar;
    this.videoCoverIv = videoCoverIv;
  }

  /**
   * Implementations decide whether a new value marks bindings dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable DeviceMainSmartDoorActivity.ViewClick click);

  @Nullable
  public DeviceMainSmartDoorActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable DeviceMainSmartDoorViewModel vm);

  @Nullable
  public DeviceMainSmartDoorViewModel getVm() {
    return mVm;
  }

  /**
   * Stores the View slot read by getView; whether it triggers a rebind is left to the
   * implementation.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceMainSmartDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceMainSmartDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ActivityDeviceMainSmartDoorBinding>inflateInternal(inflater, R.layout.activity_device_main_smart_door, null, false, component);
  }

  @NonNull
  public static ActivityDeviceMainSmartDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceMainSmartDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, which also supplies the root's layout
    // params.
    return ViewDataBinding.<ActivityDeviceMainSmartDoorBinding>inflateInternal(inflater, R.layout.activity_device_main_smart_door, parent, attachToParent, component);
  }

  public static ActivityDeviceMainSmartDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceMainSmartDoorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ActivityDeviceMainSmartDoorBinding)bind(component, view, R.layout.activity_device_main_smart_door);
  }
}
