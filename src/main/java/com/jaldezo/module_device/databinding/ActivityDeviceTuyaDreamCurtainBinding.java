/*
 * Holds typed references to the views of the activity_device_tuya_dream_curtain layout and two
 * bindable variables, a ViewClick handler and a TyDeviceDreamCurtainViewModel. The views include
 * two Lottie animation views, two RectSeekBar sliders with their text and percent labels, and the
 * tappable left, right, open, close, stop and lightStop views. Instances come from the inflate
 * overloads or from bind on an existing root. Overloads that take no component pass
 * DataBindingUtil's default component to their deprecated twins.
 * ActivityDeviceTuyaDreamCurtainBindingImpl extends this class, fills the fields from its bindings
 * array, and implements setVm and setClick.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity;

/**
 * Abstract: it stores views and variables, while the subclass decides how setting a variable
 * schedules view updates.
 */
public abstract class ActivityDeviceTuyaDreamCurtainBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationDebugView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView dreamCurtainDeviceProgressPercent;

  @NonNull
  public final RectSeekBar dreamCurtainDeviceProgressSeekbar;

  @NonNull
  public final TextView dreamCurtainDeviceProgressText;

  @NonNull
  public final TextView dreamCurtainLightProgressPercent;

  @NonNull
  public final RectSeekBar dreamCurtainLightProgressSeekbar;

  @NonNull
  public final TextView dreamCurtainLightProgressText;

  /**
   * Declared as a plain View, so callers get no nested binding object for it and must cast it to
   * reach anything more specific.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView lightStop;

  @NonNull
  public final TextView open;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final ConstraintLayout otherLayout2;

  @NonNull
  public final TextView right;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Holds the handler last passed to setClick, or null. The subclass reads this field on every
   * tap, not at bind time.
   */
  @Bindable
  protected TuyaDeviceDreamCurtainActivity.ViewClick mClick;

  /**
   * Holds the view model last passed to setVm, or null. The subclass reads its deviceRoughBean to
   * title the toolbar.
   */
  @Bindable
  protected TyDeviceDreamCurtainViewModel mVm;

  /**
   * The view parameters are in alphabetical order by field name, not in layout order. The subclass
   * casts bindings[] entries to match, so animationDebugView comes from index 10 and rootLayout
   * from index 0.
   */
  protected ActivityDeviceTuyaDreamCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationDebugView,
      LottieAnimationView animationView, TextView close, TextView dreamCurtainDeviceProgressPercent,
      RectSeekBar dreamCurtainDeviceProgressSeekbar, TextView dreamCurtainDeviceProgressText,
      TextView dreamCurtainLightProgressPercent, RectSeekBar dreamCurtainLightProgressSeekbar,
      TextView dreamCurtainLightProgressText, View includeOfflineCover, TextView left,
      ImageView lightStop, TextView open, ConstraintLayout otherLayout,
      ConstraintLayout otherLayout2, TextView right, ConstraintLayout rootLayout, ImageView stop,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationDebugView = animationDebugView;
    this.animationView = animationView;
    this.close = close;
    this.dreamCurtainDeviceProgressPercent = dreamCurtainDeviceProgressPercent;
    this.dreamCurtainDeviceProgressSeekbar = dreamCurtainDeviceProgressSeekbar;
    this.dreamCurtainDeviceProgressText = dreamCurtainDeviceProgressText;
    this.dreamCurtainLightProgressPercent = dreamCurtainLightProgressPercent;
    this.dreamCurtainLightProgressSeekbar = dreamCurtainLightProgressSeekbar;
    this.dreamCurtainLightProgressText = dreamCurtainLightProgressText;
    this.includeOfflineCover = includeOfflineCover;
    this.left = left;
    this.lightStop = lightStop;
    this.open = open;
    this.otherLayout = otherLayout;
    this.otherLayout2 = otherLayout2;
    this.right = right;
    this.rootLayout = rootLayout;
    this.stop = stop;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the handler and marks a dirty bit.
   */
  public abstract void setClick(@Nullable TuyaDeviceDreamCurtainActivity.ViewClick click);

  @Nullable
  public TuyaDeviceDreamCurtainActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a re-read of its device
   * data.
   */
  public abstract void setVm(@Nullable TyDeviceDreamCurtainViewModel vm);

  @Nullable
  public TyDeviceDreamCurtainViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_device_tuya_dream_curtain, whatever root is supplied.
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the usual form for an activity that then passes getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain, null, false, component);
  }

  /**
   * The view must be this layout's root, because the lookup uses this layout id and the result is
   * cast to this class.
   */
  public static ActivityDeviceTuyaDreamCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaDreamCurtainBinding)bind(component, view, R.layout.activity_device_tuya_dream_curtain);
  }
}
