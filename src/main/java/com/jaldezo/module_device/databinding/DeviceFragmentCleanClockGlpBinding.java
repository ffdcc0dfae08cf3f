/*
 * Declares the typed view handles and the two bindable variables, a DeviceGLPClockViewModel and a
 * DeviceCleanClockGLPActivity.ViewClick, for the clean-clock layout, plus static factories that
 * inflate or bind that layout. Each view field is filled once by the constructor from views a
 * concrete subclass maps out of the layout, so callers reach them without findViewById. The
 * variable setters are abstract; the subclass stores the values in mVm and mClick, which the
 * getters return. Every overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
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

import com.contrarywind.view.WheelView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockViewModel;
import com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceCleanClockGLPActivity;

/**
 * Abstract so a layout-specific subclass supplies setVm, setClick and the actual binding logic.
 */
public abstract class DeviceFragmentCleanClockGlpBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ConstraintLayout conOff;

  @NonNull
  public final ConstraintLayout conOn;

  @NonNull
  public final ConstraintLayout consWeek;

  /**
   * MyToolbar comes from the shared base module's widget package.
   */
  @NonNull
  public final MyToolbar deviceClockToolbar;

  @NonNull
  public final TextView deviceTextview0;

  @NonNull
  public final TextView deviceTextview1;

  @NonNull
  public final TextView deviceTextview2;

  @NonNull
  public final TextView deviceTextview3;

  @NonNull
  public final TextView deviceTextview4;

  @NonNull
  public final TextView deviceTextview5;

  @NonNull
  public final TextView deviceTextview6;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final TextView tvWeekTitleDes;

  /**
   * WheelView comes from the contrarywind wheel library; each wheel gets its own handle so the two
   * can be driven separately.
   */
  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final WheelView wheelmin;

  @Bindable
  protected DeviceGLPClockViewModel mVm;

  /**
   * Same pattern as mVm, holding the click handler the layout can reference.
   */
  @Bindable
  protected DeviceCleanClockGLPActivity.ViewClick mClick;

  protected DeviceFragmentCleanClockGlpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTime, ConstraintLayout clWeek,
      ConstraintLayout conOff, ConstraintLayout conOn, ConstraintLayout consWeek,
      MyToolbar deviceClockToolbar, TextView deviceTextview0, TextView deviceTextview1,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, ImageView ivBlack, ImageView ivOpen,
      LinearLayout llTime, TextView tvAllCheck, TextView tvOff, TextView tvOn, TextView tvWeekTitle,
      TextView tvWeekTitleDes, WheelView wheelView, WheelView wheelmin) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.clWeek = clWeek;
    this.conOff = conOff;
    this.conOn = conOn;
    this.consWeek = consWeek;
    this.deviceClockToolbar = deviceClockToolbar;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.ivBlack = ivBlack;
    this.ivOpen = ivOpen;
    this.llTime = llTime;
    this.tvAllCheck = tvAllCheck;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvWeekTitle = tvWeekTitle;
    this.tvWeekTitleDes = tvWeekTitleDes;
    this.wheelView = wheelView;
    this.wheelmin = wheelmin;
  }

  /**
   * The subclass decides how vm is stored and bound; getVm returns whatever ends up in mVm.
   */
  public abstract void setVm(@Nullable DeviceGLPClockViewModel vm);

  @Nullable
  public DeviceGLPClockViewModel getVm() {
    // Null before any view model has been set.
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceCleanClockGLPActivity.ViewClick click);

  @Nullable
  public DeviceCleanClockGLPActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceFragmentCleanClockGlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed in DataBindingUtil, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_fragment_clean_clock_glp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentCleanClockGlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_fragment_clean_clock_glp and returns its binding;
    // with attachToRoot false the caller must add the view itself.
    return ViewDataBinding.<DeviceFragmentCleanClockGlpBinding>inflateInternal(inflater, R.layout.device_fragment_clean_clock_glp, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentCleanClockGlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_fragment_clean_clock_glp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentCleanClockGlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout params from XML are not resolved against
    // any container.
    return ViewDataBinding.<DeviceFragmentCleanClockGlpBinding>inflateInternal(inflater, R.layout.device_fragment_clean_clock_glp, null, false, component);
  }

  public static DeviceFragmentCleanClockGlpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeviceFragmentCleanClockGlpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the cast assumes bind returns this binding
    // type.
    return (DeviceFragmentCleanClockGlpBinding)bind(component, view, R.layout.device_fragment_clean_clock_glp);
  }
}
