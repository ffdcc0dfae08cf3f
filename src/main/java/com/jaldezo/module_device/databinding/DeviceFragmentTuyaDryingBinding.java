/*
 * Declares the view holder for the drying device layout. Public final fields, all set once by the
 * constructor, expose a toolbar, status and prompt texts, control icons, hour, minute and second
 * countdown texts for drying and for disinfection, a ConstraintLayout Group and a Lottie animation
 * view. It also carries one bindable variable, the drying view model, whose setter the subclass
 * implements. Static inflate and bind methods build instances from
 * R.layout.device_fragment_tuya_drying and use DataBindingUtil's default component unless one is
 * given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.drying.TuyaDeviceDryingViewModel;

/**
 * Abstract so the layout's subclass can supply the view mapping, the model setter and the binding
 * passes.
 */
public abstract class DeviceFragmentTuyaDryingBinding extends ViewDataBinding {
  @NonNull
  public final TextView airDryTv;

  @NonNull
  public final MyToolbar deviceDryToolbar;

  @NonNull
  public final TextView deviceSensorState;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group groupDrying;

  @NonNull
  public final ImageView ivAirDry;

  @NonNull
  public final ImageView ivDisinfect;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDrying;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvAirDryingTime;

  @NonNull
  public final TextView tvCard;

  /**
   * Hours, minutes and seconds are separate TextViews, so each part of a countdown is set on its
   * own.
   */
  @NonNull
  public final TextView tvCountdownH;

  @NonNull
  public final TextView tvCountdownM;

  @NonNull
  public final TextView tvCountdownS;

  @NonNull
  public final TextView tvDisinfectCountdownH;

  @NonNull
  public final TextView tvDisinfectCountdownM;

  @NonNull
  public final TextView tvDisinfectCountdownS;

  @NonNull
  public final TextView tvDisinfectionTime;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownBg;

  @NonNull
  public final TextView tvDownSetTime;

  @NonNull
  public final TextView tvPint;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvUpBg;

  @NonNull
  public final TextView tvUpSetTime;

  @NonNull
  public final TextView upTv;

  @Bindable
  protected TuyaDeviceDryingViewModel mDryingViewModel;

  /**
   * Views arrive in alphabetical order of field name. Neighbouring TextView parameters share a
   * type, so passing them out of order swaps the texts silently.
   */
  protected DeviceFragmentTuyaDryingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airDryTv, MyToolbar deviceDryToolbar,
      TextView deviceSensorState, Group groupDrying, ImageView ivAirDry, ImageView ivDisinfect,
      ImageView ivDown, ImageView ivDrying, ImageView ivLight, ImageView ivStop, ImageView ivUp,
      LottieAnimationView lottieView, TextView tvAirDryingTime, TextView tvCard,
      TextView tvCountdownH, TextView tvCountdownM, TextView tvCountdownS,
      TextView tvDisinfectCountdownH, TextView tvDisinfectCountdownM, TextView tvDisinfectCountdownS,
      TextView tvDisinfectionTime, TextView tvDown, TextView tvDownBg, TextView tvDownSetTime,
      TextView tvPint, TextView tvPrompt, TextView tvStatus, TextView tvStop, TextView tvUpBg,
      TextView tvUpSetTime, TextView upTv) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.airDryTv = airDryTv;
    this.deviceDryToolbar = deviceDryToolbar;
    this.deviceSensorState = deviceSensorState;
    this.groupDrying = groupDrying;
    this.ivAirDry = ivAirDry;
    this.ivDisinfect = ivDisinfect;
    this.ivDown = ivDown;
    this.ivDrying = ivDrying;
    this.ivLight = ivLight;
    this.ivStop = ivStop;
    this.ivUp = ivUp;
    this.lottieView = lottieView;
    this.tvAirDryingTime = tvAirDryingTime;
    this.tvCard = tvCard;
    this.tvCountdownH = tvCountdownH;
    this.tvCountdownM = tvCountdownM;
    this.tvCountdownS = tvCountdownS;
    this.tvDisinfectCountdownH = tvDisinfectCountdownH;
    this.tvDisinfectCountdownM = tvDisinfectCountdownM;
    this.tvDisinfectCountdownS = tvDisinfectCountdownS;
    this.tvDisinfectionTime = tvDisinfectionTime;
    this.tvDown = tvDown;
    this.tvDownBg = tvDownBg;
    this.tvDownSetTime = tvDownSetTime;
    this.tvPint = tvPint;
    this.tvPrompt = tvPrompt;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
    this.tvUpBg = tvUpBg;
    this.tvUpSetTime = tvUpSetTime;
    this.upTv = upTv;
  }

  /**
   * The subclass stores the model in mDryingViewModel. Null is accepted.
   */
  public abstract void setDryingViewModel(@Nullable TuyaDeviceDryingViewModel dryingViewModel);

  @Nullable
  public TuyaDeviceDryingViewModel getDryingViewModel() {
    // Returns the last model passed to the setter, or null if none was passed.
    return mDryingViewModel;
  }

  @NonNull
  public static DeviceFragmentTuyaDryingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentTuyaDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params, but the caller adds
    // the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed drying layout id and returns its binding. The method is
    // deprecated because the component is an untyped Object.
    return ViewDataBinding.<DeviceFragmentTuyaDryingBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_drying, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the method above with a null parent, so the root gets no parent layout params.
    return ViewDataBinding.<DeviceFragmentTuyaDryingBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_drying, null, false, component);
  }

  public static DeviceFragmentTuyaDryingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the drying layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTuyaDryingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the drying layout id so the base class builds that layout's binding for the view; the
    // cast relies on that match.
    return (DeviceFragmentTuyaDryingBinding)bind(component, view, R.layout.device_fragment_tuya_drying);
  }
}
