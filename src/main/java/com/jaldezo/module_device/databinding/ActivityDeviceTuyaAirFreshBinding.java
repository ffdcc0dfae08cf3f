/*
 * Declares the named views and the two bindable variables of the air fresh screen layout, along
 * with the static entry points that inflate or bind it. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_device_tuya_air_fresh, using the default binding
 * component unless one is passed. A concrete subclass supplies setClick and setVm and passes the
 * mapped views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.temp_panel.TyAirFreshViewModel;
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity;

/**
 * Each view field is final and set once by the constructor, so the subclass must pass the views in
 * the order of the parameters.
 */
public abstract class ActivityDeviceTuyaAirFreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airOpen;

  @NonNull
  public final ConstraintLayout csMode;

  @NonNull
  public final ConstraintLayout csSpeed;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ConstraintLayout lightTabOne;

  @NonNull
  public final TextView openText;

  @NonNull
  public final RecyclerView recyclerViewMode;

  @NonNull
  public final RecyclerView recyclerViewSpeed;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rotatingImage;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvClose;

  /**
   * Protected so that the subclass setters can write it; the getter returns null until setClick is
   * called.
   */
  @Bindable
  protected TuyaAirFreshActivity.ViewClick mClick;

  @Bindable
  protected TyAirFreshViewModel mVm;

  protected ActivityDeviceTuyaAirFreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airOpen, ConstraintLayout csMode, ConstraintLayout csSpeed,
      ImageView ivState, ConstraintLayout lightTabOne, TextView openText,
      RecyclerView recyclerViewMode, RecyclerView recyclerViewSpeed, ConstraintLayout rootLayout,
      ImageView rotatingImage, MyToolbar toolbar, TextView tvClose) {
    // _localFieldCount is the number of observed fields the subclass tracks, and it is handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.airOpen = airOpen;
    this.csMode = csMode;
    this.csSpeed = csSpeed;
    this.ivState = ivState;
    this.lightTabOne = lightTabOne;
    this.openText = openText;
    this.recyclerViewMode = recyclerViewMode;
    this.recyclerViewSpeed = recyclerViewSpeed;
    this.rootLayout = rootLayout;
    this.rotatingImage = rotatingImage;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
  }

  public abstract void setClick(@Nullable TuyaAirFreshActivity.ViewClick click);

  @Nullable
  public TuyaAirFreshActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TyAirFreshViewModel vm);

  @Nullable
  public TyAirFreshViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceTuyaAirFreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceTuyaAirFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAirFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaAirFreshBinding>inflateInternal(inflater, R.layout.activity_device_tuya_air_fresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAirFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityDeviceTuyaAirFreshBinding>inflateInternal(inflater, R.layout.activity_device_tuya_air_fresh, null, false, component);
  }

  @NonNull
  public static ActivityDeviceTuyaAirFreshBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAirFreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaAirFreshBinding)bind(component, view, R.layout.activity_device_tuya_air_fresh);
  }
}
