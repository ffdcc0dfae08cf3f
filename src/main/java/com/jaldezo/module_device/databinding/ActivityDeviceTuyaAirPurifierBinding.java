/*
 * Declares typed view references and two bindable variables for the air purifier screen layout,
 * plus static factories that build an instance from that layout. The inflate overloads create
 * R.layout.activity_device_tuya_air_purifier through ViewDataBinding.inflateInternal, while the
 * bind overloads attach to a view that already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setClick and setVm are left abstract for a subclass, and
 * the getters return whatever mClick and mVm currently hold.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceAirPurifierViewModel;
import com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity;

/**
 * View fields are final and assigned only in the constructor, so a binding always refers to the
 * views of the one hierarchy it was created for.
 */
public abstract class ActivityDeviceTuyaAirPurifierBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView airPurifierBgAnimation;

  @NonNull
  public final ImageView airSpeedAdd;

  @NonNull
  public final ConstraintLayout airSpeedConstrain;

  @NonNull
  public final ImageView airSpeedMinus;

  @NonNull
  public final LinearLayout centerLinear;

  @NonNull
  public final ConstraintLayout circleRl;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioButton rbSleep;

  @NonNull
  public final RadioGroup rgAir;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentSpeedNum;

  @NonNull
  public final TextView tvDenglizi;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvJiashi;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPmTitle;

  @NonNull
  public final TextView tvPmValue;

  @NonNull
  public final TextView tvSpeedNum;

  @Bindable
  protected TuyaDeviceAirPurifierActivity.ViewClick mClick;

  /**
   * The same applies to the view model; it may be null, and getVm returns it as is.
   */
  @Bindable
  protected TyDeviceAirPurifierViewModel mVm;

  protected ActivityDeviceTuyaAirPurifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView airPurifierBgAnimation, ImageView airSpeedAdd,
      ConstraintLayout airSpeedConstrain, ImageView airSpeedMinus, LinearLayout centerLinear,
      ConstraintLayout circleRl, ConstraintLayout constraintTop, RadioButton rbAuto,
      RadioButton rbManual, RadioButton rbSleep, RadioGroup rgAir, ConstraintLayout rootLayout,
      MyToolbar toolbar, TextView tvClose, TextView tvCurrentSpeedNum, TextView tvDenglizi,
      TextView tvFilter, TextView tvJiashi, TextView tvLight, TextView tvLock, TextView tvPmTitle,
      TextView tvPmValue, TextView tvSpeedNum) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.airPurifierBgAnimation = airPurifierBgAnimation;
    this.airSpeedAdd = airSpeedAdd;
    this.airSpeedConstrain = airSpeedConstrain;
    this.airSpeedMinus = airSpeedMinus;
    this.centerLinear = centerLinear;
    this.circleRl = circleRl;
    this.constraintTop = constraintTop;
    this.rbAuto = rbAuto;
    this.rbManual = rbManual;
    this.rbSleep = rbSleep;
    this.rgAir = rgAir;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvCurrentSpeedNum = tvCurrentSpeedNum;
    this.tvDenglizi = tvDenglizi;
    this.tvFilter = tvFilter;
    this.tvJiashi = tvJiashi;
    this.tvLight = tvLight;
    this.tvLock = tvLock;
    this.tvPmTitle = tvPmTitle;
    this.tvPmValue = tvPmValue;
    this.tvSpeedNum = tvSpeedNum;
  }

  /**
   * The getter below only reads mClick, so what it returns depends on the subclass implementation
   * storing the value there.
   */
  public abstract void setClick(@Nullable TuyaDeviceAirPurifierActivity.ViewClick Click);

  @Nullable
  public TuyaDeviceAirPurifierActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TyDeviceAirPurifierViewModel Vm);

  @Nullable
  public TyDeviceAirPurifierViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceTuyaAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the root element are not resolved against any
    // container.
    return ViewDataBinding.<ActivityDeviceTuyaAirPurifierBinding>inflateInternal(inflater, R.layout.activity_device_tuya_air_purifier, null, false, component);
  }

  @NonNull
  public static ActivityDeviceTuyaAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component path as the one-argument form, but lets the caller choose
    // the parent and whether the view is attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ActivityDeviceTuyaAirPurifierBinding>inflateInternal(inflater, R.layout.activity_device_tuya_air_purifier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaAirPurifierBinding bind(@NonNull View view) {
    // Wraps a view that was inflated some other way, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaAirPurifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create. The cast holds only if view was
    // inflated from this layout.
    return (ActivityDeviceTuyaAirPurifierBinding)bind(component, view, R.layout.activity_device_tuya_air_purifier);
  }
}
