/*
 * Exposes typed references to the named views of the device_fragment_tuya_smart_bed layout,
 * together with two bindable variables: a TuYaSmartBedViewModel and a
 * TuYaSmartBedActivity.ViewClick handler. Callers get an instance through the static inflate or
 * bind factories. These route to ViewDataBinding helpers that build the concrete subclass, which
 * fills the view fields through the protected constructor and implements the abstract setters. The
 * subclass forwards taps on its clickable views to the click handler, so those taps do nothing
 * until setClick has been given a handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.TuYaSmartBedViewModel;
import com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity;

public abstract class DeviceFragmentTuyaSmartBedBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTitle;

  @NonNull
  public final RecyclerView bedsteadRecyclerView;

  @NonNull
  public final ImageButton cbOptHot;

  /**
   * Root of the layout; DeviceFragmentTuyaSmartBedBindingImpl takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout csAll;

  @NonNull
  public final RadioGroup detectionGroup;

  @NonNull
  public final ImageView deviceImageview5;

  @NonNull
  public final ImageView deviceImageview6;

  @NonNull
  public final ImageView ivBackDown;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final ImageView ivBedAll;

  @NonNull
  public final ImageView ivBindLeft;

  @NonNull
  public final ImageView ivBindRight;

  @NonNull
  public final ImageView ivClocktime;

  @NonNull
  public final ImageView ivLegDown;

  @NonNull
  public final ImageView ivLegUp;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivSleep1;

  @NonNull
  public final TextView legTitle;

  @NonNull
  public final LinearLayout llRadiogroup;

  @NonNull
  public final RecyclerView mattressRecyclerView;

  /**
   * This field is a ConstraintLayout, not a RadioGroup; the RadioGroup views here are
   * detectionGroup and radiogroupBed.
   */
  @NonNull
  public final ConstraintLayout radioGroup;

  @NonNull
  public final RadioButton radiobuttonLeft;

  @NonNull
  public final RadioButton radiobuttonRight;

  @NonNull
  public final RadioGroup radiogroupBed;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ConstraintLayout smartBedLabelFirstGroup;

  @NonNull
  public final ConstraintLayout smartBedLabelThird;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvActionBedstead;

  @NonNull
  public final TextView tvActionMattress;

  @NonNull
  public final TextView tvOptHotTitle;

  @NonNull
  public final TextView tvPostureAdjustmentTitle;

  /**
   * Backing field for getVm; DeviceFragmentTuyaSmartBedBindingImpl's setVm only stores the value
   * here, and its executeBindings never reads it.
   */
  @Bindable
  protected TuYaSmartBedViewModel mVm;

  /**
   * Read by DeviceFragmentTuyaSmartBedBindingImpl at the moment of each tap, so a replaced handler
   * takes effect on the next tap, and null turns taps into no-ops.
   */
  @Bindable
  protected TuYaSmartBedActivity.ViewClick mClick;

  /**
   * Takes all 35 view references in the alphabetical order of the field names, not in layout
   * order; the subclass maps its bindings-array slots onto this order, so an argument placed out
   * of order would land in the wrong field.
   */
  protected DeviceFragmentTuyaSmartBedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTitle, RecyclerView bedsteadRecyclerView,
      ImageButton cbOptHot, ConstraintLayout csAll, RadioGroup detectionGroup,
      ImageView deviceImageview5, ImageView deviceImageview6, ImageView ivBackDown,
      ImageView ivBackUp, ImageView ivBedAll, ImageView ivBindLeft, ImageView ivBindRight,
      ImageView ivClocktime, ImageView ivLegDown, ImageView ivLegUp, ImageView ivSetting,
      ImageView ivSleep, ImageView ivSleep1, TextView legTitle, LinearLayout llRadiogroup,
      RecyclerView mattressRecyclerView, ConstraintLayout radioGroup, RadioButton radiobuttonLeft,
      RadioButton radiobuttonRight, RadioGroup radiogroupBed, RadioButton rbLeft,
      RadioButton rbRight, ConsecutiveScrollerLayout scrollerLayout,
      ConstraintLayout smartBedLabelFirstGroup, ConstraintLayout smartBedLabelThird,
      MyToolbar toolbar, TextView tvActionBedstead, TextView tvActionMattress,
      TextView tvOptHotTitle, TextView tvPostureAdjustmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitle = backTitle;
    this.bedsteadRecyclerView = bedsteadRecyclerView;
    this.cbOptHot = cbOptHot;
    this.csAll = csAll;
    this.detectionGroup = detectionGroup;
    this.deviceImageview5 = deviceImageview5;
    this.deviceImageview6 = deviceImageview6;
    this.ivBackDown = ivBackDown;
    this.ivBackUp = ivBackUp;
    this.ivBedAll = ivBedAll;
    this.ivBindLeft = ivBindLeft;
    this.ivBindRight = ivBindRight;
    this.ivClocktime = ivClocktime;
    this.ivLegDown = ivLegDown;
    this.ivLegUp = ivLegUp;
    this.ivSetting = ivSetting;
    this.ivSleep = ivSleep;
    this.ivSleep1 = ivSleep1;
    this.legTitle = legTitle;
    this.llRadiogroup = llRadiogroup;
    this.mattressRecyclerView = mattressRecyclerView;
    this.radioGroup = radioGroup;
    this.radiobuttonLeft = radiobuttonLeft;
    this.radiobuttonRight = radiobuttonRight;
    this.radiogroupBed = radiogroupBed;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.scrollerLayout = scrollerLayout;
    this.smartBedLabelFirstGroup = smartBedLabelFirstGroup;
    this.smartBedLabelThird = smartBedLabelThird;
    this.toolbar = toolbar;
    this.tvActionBedstead = tvActionBedstead;
    this.tvActionMattress = tvActionMattress;
    this.tvOptHotTitle = tvOptHotTitle;
    this.tvPostureAdjustmentTitle = tvPostureAdjustmentTitle;
  }

  /**
   * Implemented by the subclass and also reached through setVariable when the id is BR.vm.
   */
  public abstract void setVm(@Nullable TuYaSmartBedViewModel vm);

  @Nullable
  public TuYaSmartBedViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks a dirty bit, notifies BR.click
   * and requests a rebind.
   */
  public abstract void setClick(@Nullable TuYaSmartBedActivity.ViewClick click);

  @Nullable
  public TuYaSmartBedActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; attachToParent follows the LayoutInflater rules for adding
   * the root to parent.
   */
  @NonNull
  public static DeviceFragmentTuyaSmartBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaSmartBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates device_fragment_tuya_smart_bed and returns the concrete subclass
    // bound to it.
    return ViewDataBinding.<DeviceFragmentTuyaSmartBedBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_smart_bed, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  @NonNull
  public static DeviceFragmentTuyaSmartBedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaSmartBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTuyaSmartBedBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_smart_bed, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DeviceFragmentTuyaSmartBedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTuyaSmartBedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding that is built, so the view must come from
    // device_fragment_tuya_smart_bed for the cast to hold.
    return (DeviceFragmentTuyaSmartBedBinding)bind(component, view, R.layout.device_fragment_tuya_smart_bed);
  }
}
