/*
 * Holds typed references to the views of the activity_device_tuya_dream_curtain_add_clock layout
 * and two bindable variables: a ViewClick handler from TuyaDeviceDreamCurtainAddClockActivity and
 * a TyDeviceDreamCurtainClockViewModel. Callers get an instance from the static inflate overloads,
 * which build the layout, or from the bind overloads, which attach to a root that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its twin that takes one. After creation, setVm and setClick supply the variables, and getVm
 * and getClick read back whatever was last stored in the protected fields.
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

import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity;

/**
 * Abstract so that a layout-specific subclass can implement setClick and setVm. This class keeps
 * only the view fields, the two variable slots and the factory methods.
 */
public abstract class ActivityDeviceTuyaDreamCurtainAddClockBinding extends ViewDataBinding {
  /**
   * Every view field below is final and non-null, and the constructor sets it exactly once.
   * Callers can read these fields directly instead of calling findViewById.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView deviceAll;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceTextview0;

  @NonNull
  public final TextView deviceTextview1;

  @NonNull
  public final TextView deviceTextview10;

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
  public final TextView deviceTextview9;

  @NonNull
  public final ConstraintLayout scenesActionOperate;

  @NonNull
  public final ConstraintLayout scenesActionOperate1;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final LinearLayout scenesDreamActionLight;

  @NonNull
  public final TextView scenesDreamActionLightPercent;

  @NonNull
  public final RectSeekBar scenesDreamActionLightSb;

  @NonNull
  public final TextView scenesDreamActionLightText;

  @NonNull
  public final LinearLayout scenesDreamActionOperate;

  @NonNull
  public final TextView scenesDreamActionOperatePercent;

  @NonNull
  public final RectSeekBar scenesDreamActionOperateSb;

  @NonNull
  public final TextView scenesDreamActionOperateText;

  @NonNull
  public final TextView scenesDreamLight;

  @NonNull
  public final TextView scenesDreamOperate;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTimeTitle;

  @Bindable
  protected TuyaDeviceDreamCurtainAddClockActivity.ViewClick mClick;

  /**
   * Holds the view model last passed to setVm, and is null until one is passed.
   */
  @Bindable
  protected TyDeviceDreamCurtainClockViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. Each view argument is stored in the field of the same name, so a subclass must pass
   * the views in exactly this parameter order.
   */
  protected ActivityDeviceTuyaDreamCurtainAddClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, TextView deviceAll, ImageView deviceImage,
      TextView deviceTextview0, TextView deviceTextview1, TextView deviceTextview10,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, TextView deviceTextview9,
      ConstraintLayout scenesActionOperate, ConstraintLayout scenesActionOperate1,
      TextView scenesActionTitle, LinearLayout scenesDreamActionLight,
      TextView scenesDreamActionLightPercent, RectSeekBar scenesDreamActionLightSb,
      TextView scenesDreamActionLightText, LinearLayout scenesDreamActionOperate,
      TextView scenesDreamActionOperatePercent, RectSeekBar scenesDreamActionOperateSb,
      TextView scenesDreamActionOperateText, TextView scenesDreamLight,
      TextView scenesDreamOperate, WheelPickerView timePickView, MyToolbar toolbar,
      TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.deviceAll = deviceAll;
    this.deviceImage = deviceImage;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview10 = deviceTextview10;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.deviceTextview9 = deviceTextview9;
    this.scenesActionOperate = scenesActionOperate;
    this.scenesActionOperate1 = scenesActionOperate1;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesDreamActionLight = scenesDreamActionLight;
    this.scenesDreamActionLightPercent = scenesDreamActionLightPercent;
    this.scenesDreamActionLightSb = scenesDreamActionLightSb;
    this.scenesDreamActionLightText = scenesDreamActionLightText;
    this.scenesDreamActionOperate = scenesDreamActionOperate;
    this.scenesDreamActionOperatePercent = scenesDreamActionOperatePercent;
    this.scenesDreamActionOperateSb = scenesDreamActionOperateSb;
    this.scenesDreamActionOperateText = scenesDreamActionOperateText;
    this.scenesDreamLight = scenesDreamLight;
    this.scenesDreamOperate = scenesDreamOperate;
    this.timePickView = timePickView;
    this.toolbar = toolbar;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Left to the subclass, which decides how storing the handler marks the binding dirty.
   */
  public abstract void setClick(@Nullable TuyaDeviceDreamCurtainAddClockActivity.ViewClick click);

  /**
   * Returns mVm unchanged, which is null before setVm runs or after it is called with null.
   */
  @Nullable
  public TyDeviceDreamCurtainClockViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TyDeviceDreamCurtainClockViewModel vm);

  @Nullable
  public TuyaDeviceDreamCurtainAddClockActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
   * given, only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainAddClockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainAddClockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal always inflates this one layout id and casts the resulting binding to this
    // class.
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainAddClockBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain_add_clock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainAddClockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainAddClockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainAddClockBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain_add_clock, null, false, component);
  }

  /**
   * The view must be the root of the activity_device_tuya_dream_curtain_add_clock layout, because
   * the lookup uses that layout id and the result is cast to this class.
   */
  public static ActivityDeviceTuyaDreamCurtainAddClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainAddClockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaDreamCurtainAddClockBinding)bind(component, view, R.layout.activity_device_tuya_dream_curtain_add_clock);
  }
}
