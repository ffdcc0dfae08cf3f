/*
 * Declares the typed binding for the infrared DIY layout. It holds final references to its
 * toolbar, RecyclerView, add, edit and save buttons and tip area, plus two bindable variables: a
 * ViewClick handler and a TuyaInfraredDiyViewModel. A subclass receives the views through the
 * constructor and implements setClick and setVm. Callers obtain instances from the static inflate
 * or bind methods, which resolve R.layout.device_activity_infrared_diy through ViewDataBinding.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity;

/**
 * Abstract, so a subclass must supply the two setters and their rebind logic.
 */
public abstract class DeviceActivityInfraredDiyBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceInfraredAddBtn;

  @NonNull
  public final ConstraintLayout deviceInfraredAddBtnLayout;

  @NonNull
  public final Button deviceInfraredEditBtn;

  @NonNull
  public final Button deviceInfraredEditSaveBtn;

  @NonNull
  public final RecyclerView deviceInfraredRv;

  @NonNull
  public final Button deviceInfraredSaveBtn;

  @NonNull
  public final ConstraintLayout deviceInfraredTipLayout;

  @NonNull
  public final TextView deviceInfraredTipTv;

  @NonNull
  public final MyToolbar deviceInfraredToolbar;

  @NonNull
  public final ImageView imageTips;

  /**
   * Protected, so only a subclass's setClick can assign it. Callers read it through getClick.
   */
  @Bindable
  protected TuyaInfraredDiyActivity.ViewClick mClick;

  /**
   * Read through getVm and assigned through the subclass's setVm.
   */
  @Bindable
  protected TuyaInfraredDiyViewModel mVm;

  protected DeviceActivityInfraredDiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceInfraredAddBtn,
      ConstraintLayout deviceInfraredAddBtnLayout, Button deviceInfraredEditBtn,
      Button deviceInfraredEditSaveBtn, RecyclerView deviceInfraredRv, Button deviceInfraredSaveBtn,
      ConstraintLayout deviceInfraredTipLayout, TextView deviceInfraredTipTv,
      MyToolbar deviceInfraredToolbar, ImageView imageTips) {
    // _localFieldCount sets how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfraredAddBtn = deviceInfraredAddBtn;
    this.deviceInfraredAddBtnLayout = deviceInfraredAddBtnLayout;
    this.deviceInfraredEditBtn = deviceInfraredEditBtn;
    this.deviceInfraredEditSaveBtn = deviceInfraredEditSaveBtn;
    this.deviceInfraredRv = deviceInfraredRv;
    this.deviceInfraredSaveBtn = deviceInfraredSaveBtn;
    this.deviceInfraredTipLayout = deviceInfraredTipLayout;
    this.deviceInfraredTipTv = deviceInfraredTipTv;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.imageTips = imageTips;
  }

  /**
   * Implementations must accept null.
   */
  public abstract void setClick(@Nullable TuyaInfraredDiyActivity.ViewClick click);

  @Nullable
  public TuyaInfraredDiyActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaInfraredDiyViewModel vm);

  @Nullable
  public TuyaInfraredDiyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceActivityInfraredDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. The view is attached only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityInfraredDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns it cast to this binding type.
    return ViewDataBinding.<DeviceActivityInfraredDiyBinding>inflateInternal(inflater, R.layout.device_activity_infrared_diy, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityInfraredDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityInfraredDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<DeviceActivityInfraredDiyBinding>inflateInternal(inflater, R.layout.device_activity_infrared_diy, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from this layout, using the default component.
   */
  public static DeviceActivityInfraredDiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityInfraredDiyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which is given this layout's id.
    return (DeviceActivityInfraredDiyBinding)bind(component, view, R.layout.device_activity_infrared_diy);
  }
}
