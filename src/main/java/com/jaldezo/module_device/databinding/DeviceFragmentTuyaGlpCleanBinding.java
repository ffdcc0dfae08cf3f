/*
 * Declares typed handles for the views of the device_fragment_tuya_glp_clean layout and two
 * bindable variables: a DeviceGLPCleanMainViewModel and a TuyaGLPCleanRobotActivity.ViewClick
 * handler. Subclasses receive every view through the constructor and implement setVm and setClick.
 * Callers get an instance from one of the static factories, either by inflating the layout or by
 * binding an already inflated root view, then set the variables.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPCleanMainViewModel;
import com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity;

public abstract class DeviceFragmentTuyaGlpCleanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final TextView devStatus;

  @NonNull
  public final MyToolbar deviceToolbar;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView ivPrower;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linHc;

  @NonNull
  public final LinearLayout linSingle;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayout tvCharge;

  @NonNull
  public final LinearLayout tvCleanSmart;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPwer;

  @NonNull
  public final LinearLayout tvSide;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSuction;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View viewCircle;

  /**
   * Current view model. getVm returns it as stored, which is null until a subclass sets it.
   */
  @Bindable
  protected DeviceGLPCleanMainViewModel mVm;

  /**
   * Click handler returned by getClick; like mVm, it may be null.
   */
  @Bindable
  protected TuyaGLPCleanRobotActivity.ViewClick mClick;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots a subclass may register.
   */
  protected DeviceFragmentTuyaGlpCleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ConstraintLayout clCenter,
      TextView devStatus, MyToolbar deviceToolbar, ImageView ivBottom, ImageView ivClose,
      ImageView ivLeft, ImageView ivPlay, LottieAnimationView ivPrower, ImageView ivRight,
      ImageView ivSingle, ImageView ivTop, LinearLayout linHc, LinearLayout linSingle,
      ConstraintLayout linear, LinearLayout tvCharge, LinearLayout tvCleanSmart,
      TextView tvDeviceStatus, TextView tvOrder, TextView tvPwer, LinearLayout tvSide,
      TextView tvSingle, TextView tvSuction, TextView tvToast, View viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clCenter = clCenter;
    this.devStatus = devStatus;
    this.deviceToolbar = deviceToolbar;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivPrower = ivPrower;
    this.ivRight = ivRight;
    this.ivSingle = ivSingle;
    this.ivTop = ivTop;
    this.linHc = linHc;
    this.linSingle = linSingle;
    this.linear = linear;
    this.tvCharge = tvCharge;
    this.tvCleanSmart = tvCleanSmart;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvOrder = tvOrder;
    this.tvPwer = tvPwer;
    this.tvSide = tvSide;
    this.tvSingle = tvSingle;
    this.tvSuction = tvSuction;
    this.tvToast = tvToast;
    this.viewCircle = viewCircle;
  }

  /**
   * Left abstract; a subclass decides how the view model is stored and when views are rebound.
   */
  public abstract void setVm(@Nullable DeviceGLPCleanMainViewModel vm);

  @Nullable
  public DeviceGLPCleanMainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaGLPCleanRobotActivity.ViewClick click);

  @Nullable
  public TuyaGLPCleanRobotActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot has LayoutInflater meaning: when true, the
   * new view is added to root.
   */
  @NonNull
  public static DeviceFragmentTuyaGlpCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaGlpCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<DeviceFragmentTuyaGlpCleanBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_glp_clean, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTuyaGlpCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaGlpCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, with no parent layout
    // params applied.
    return ViewDataBinding.<DeviceFragmentTuyaGlpCleanBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_glp_clean, null, false, component);
  }

  /**
   * The view must be the root of a device_fragment_tuya_glp_clean layout, since binding looks up
   * that layout id.
   */
  @NonNull
  public static DeviceFragmentTuyaGlpCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaGlpCleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the framework's binding for this layout id is this class or a
    // subclass.
    return (DeviceFragmentTuyaGlpCleanBinding)bind(component, view, R.layout.device_fragment_tuya_glp_clean);
  }
}
