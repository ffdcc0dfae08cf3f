/*
 * Declares the binding contract for the activity_device_tuya_curtain_one layout, which has open
 * and close controls but no stop button and no progress views. It exposes the inflated views as
 * final fields and holds a bindable view model and click handler. Every static inflate and bind
 * call is routed to R.layout.activity_device_tuya_curtain_one. The concrete subclass supplies the
 * views through the protected constructor and implements the setters, which mark the binding
 * dirty.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainOneViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity;

public abstract class ActivityDeviceTuyaCurtainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animationCl;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView close;

  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final TextView open;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Read by getVm; the subclass's setVm stores it and flags a rebind, so the toolbar shows the
   * device name from this model.
   */
  @Bindable
  protected TyDeviceCurtainOneViewModel mVm;

  /**
   * Receives command codes when open or close is tapped; it is looked up at tap time, so replacing
   * it takes effect on the next tap.
   */
  @Bindable
  protected TuyaDeviceCurtainOneActivity.ViewClick mClick;

  /**
   * _localFieldCount reserves observable slots in the base class; the subclass passes 1, for the
   * device LiveData.
   */
  protected ActivityDeviceTuyaCurtainOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout animationCl, LottieAnimationView animationView,
      TextView close, View includeOfflineCover, TextView open, ConstraintLayout rootLayout,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCl = animationCl;
    this.animationView = animationView;
    this.close = close;
    this.includeOfflineCover = includeOfflineCover;
    this.open = open;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable TyDeviceCurtainOneViewModel vm);

  @Nullable
  public TyDeviceCurtainOneViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the handler; while it is null, taps on open and close do nothing.
   */
  public abstract void setClick(@Nullable TuyaDeviceCurtainOneActivity.ViewClick click);

  @Nullable
  public TuyaDeviceCurtainOneActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceTuyaCurtainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaCurtainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds its root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeviceTuyaCurtainOneBinding>inflateInternal(inflater, R.layout.activity_device_tuya_curtain_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaCurtainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaCurtainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaCurtainOneBinding>inflateInternal(inflater, R.layout.activity_device_tuya_curtain_one, null, false, component);
  }

  /**
   * The view passed in must be the root of activity_device_tuya_curtain_one.
   */
  public static ActivityDeviceTuyaCurtainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaCurtainOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityDeviceTuyaCurtainOneBinding)bind(component, view, R.layout.activity_device_tuya_curtain_one);
  }
}
