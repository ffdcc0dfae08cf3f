/*
 * Ties the layout device_fragment_tuya_smart_y_bed to a view model and a click handler. The class
 * keeps one final reference per view in that layout. The static inflate and bind methods build a
 * concrete instance, through ViewDataBinding.inflateInternal or ViewDataBinding.bind, for the
 * layout's resource id. Callers first get a binding from one of those factories, then hand it a
 * TuYaSmartYBedViewModel and a TuYaSmartYBedActivity.ViewClick through the abstract setters, then
 * read views from the public fields.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.model_base.widget.CircularSwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.TuYaSmartYBedViewModel;
import com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity;

/**
 * Abstract holder for the layout's views and its two bindable variables. Concrete subclasses
 * implement setVm and setClick, and the static factories return such a subclass typed as this
 * class.
 */
public abstract class DeviceFragmentTuyaSmartYBedBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTitle;

  @NonNull
  public final TextView bedLeftSet;

  @NonNull
  public final ConstraintLayout bedPartLayout;

  @NonNull
  public final TextView bedRightSet;

  @NonNull
  public final RadioButton bedSeparateHotRb;

  @NonNull
  public final RadioButton bedWholeHotRb;

  @NonNull
  public final TextView bedWholeSet;

  @NonNull
  public final RecyclerView bedsteadRecyclerView;

  @NonNull
  public final ImageButton cbOptHot;

  @NonNull
  public final RadioGroup detectionGroup;

  @NonNull
  public final ImageView deviceImageview5;

  @NonNull
  public final ImageView deviceImageview6;

  @NonNull
  public final TextView gearText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView hotBedBg;

  @NonNull
  public final RadioGroup hotPartRg;

  @NonNull
  public final ConstraintLayout icBedDown;

  @NonNull
  public final ImageView icBedDownIcon;

  @NonNull
  public final ConstraintLayout icBedUp;

  @NonNull
  public final ImageView icBedUpIcon;

  @NonNull
  public final ImageView ivAddGear;

  @NonNull
  public final ImageView ivBackDown;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final ImageView ivBackgroundAssistedMode;

  @NonNull
  public final ImageView ivBedAll;

  @NonNull
  public final ImageView ivClocktime;

  @NonNull
  public final ImageView ivLegDown;

  @NonNull
  public final ImageView ivLegUp;

  @NonNull
  public final ImageView ivOpenState;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivSleep1;

  @NonNull
  public final ImageView ivSubtractGear;

  /**
   * The four CircularSwitchButton fields (left and right, top and bottom) each sit alongside a
   * plain View field of the matching name, such as leftBottomView. The two are separate references
   * passed in as separate constructor arguments.
   */
  @NonNull
  public final CircularSwitchButton leftBottomSwitchView;

  @NonNull
  public final View leftBottomView;

  @NonNull
  public final CircularSwitchButton leftTopSwitchView;

  @NonNull
  public final View leftTopView;

  @NonNull
  public final TextView legTitle;

  @NonNull
  public final LinearLayout llRadiogroup;

  @NonNull
  public final RecyclerView mattressRecyclerView;

  @NonNull
  public final RecyclerView oneClickRecyclerView;

  @NonNull
  public final ConstraintLayout oneRelax;

  @NonNull
  public final ConstraintLayout oneRelaxSteps;

  @NonNull
  public final LinearLayout oneRelaxStepsContainer;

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
  public final CircularSwitchButton rightBottomSwitchView;

  @NonNull
  public final View rightBottomView;

  @NonNull
  public final CircularSwitchButton rightTopSwitchView;

  @NonNull
  public final View rightTopView;

  /**
   * The ConsecutiveScrollerLayout comes from the consecutivescroller library. It is typed here by
   * its concrete class, so callers can use its own API without a cast.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageView shezhi;

  @NonNull
  public final ConstraintLayout smartBedAssistedModeGroup;

  @NonNull
  public final ConstraintLayout smartBedLabelFirstGroup;

  @NonNull
  public final ConstraintLayout smartBedLabelThird;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final LinearLayout steps;

  @NonNull
  public final ConstraintLayout stepsSeekBarContainer;

  /**
   * MyToolbar is typed as the module's own toolbar widget rather than a platform Toolbar. Callers
   * get its custom methods directly from this field.
   */
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvActionAssistedMode;

  @NonNull
  public final TextView tvActionBedstead;

  @NonNull
  public final TextView tvActionMattress;

  @NonNull
  public final TextView tvActionRelax;

  @NonNull
  public final TextView tvDownName;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvNoConnectText;

  @NonNull
  public final TextView tvOptHotTitle;

  @NonNull
  public final TextView tvPostureAdjustmentTitle;

  @NonNull
  public final View viewAssistedMode;

  /**
   * Bindable variable behind getVm. It is protected so subclasses can store into it. Java leaves
   * it null until something assigns it, so getVm returns null before a view model is supplied.
   */
  @Bindable
  protected TuYaSmartYBedViewModel mVm;

  /**
   * Bindable variable behind getClick. Like mVm, it is null until assigned, and getClick returns
   * it unchanged.
   */
  @Bindable
  protected TuYaSmartYBedActivity.ViewClick mClick;

  /**
   * Protected, so only subclasses or classes in this package can build a binding; callers outside
   * the package use inflate or bind. Arguments are matched by position. Swapping two of the same
   * type, for example rbLeft and rbRight or step1Text and step2Text, still compiles but leaves
   * those fields pointing at each other's views.
   */
  protected DeviceFragmentTuyaSmartYBedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTitle, TextView bedLeftSet,
      ConstraintLayout bedPartLayout, TextView bedRightSet, RadioButton bedSeparateHotRb,
      RadioButton bedWholeHotRb, TextView bedWholeSet, RecyclerView bedsteadRecyclerView,
      ImageButton cbOptHot, RadioGroup detectionGroup, ImageView deviceImageview5,
      ImageView deviceImageview6, TextView gearText, Guideline guideline, ImageView hotBedBg,
      RadioGroup hotPartRg, ConstraintLayout icBedDown, ImageView icBedDownIcon,
      ConstraintLayout icBedUp, ImageView icBedUpIcon, ImageView ivAddGear, ImageView ivBackDown,
      ImageView ivBackUp, ImageView ivBackgroundAssistedMode, ImageView ivBedAll,
      ImageView ivClocktime, ImageView ivLegDown, ImageView ivLegUp, ImageView ivOpenState,
      ImageView ivSetting, ImageView ivSleep, ImageView ivSleep1, ImageView ivSubtractGear,
      CircularSwitchButton leftBottomSwitchView, View leftBottomView,
      CircularSwitchButton leftTopSwitchView, View leftTopView, TextView legTitle,
      LinearLayout llRadiogroup, RecyclerView mattressRecyclerView,
      RecyclerView oneClickRecyclerView, ConstraintLayout oneRelax,
      ConstraintLayout oneRelaxSteps, LinearLayout oneRelaxStepsContainer,
      ConstraintLayout radioGroup, RadioButton radiobuttonLeft, RadioButton radiobuttonRight,
      RadioGroup radiogroupBed, RadioButton rbLeft, RadioButton rbRight,
      CircularSwitchButton rightBottomSwitchView, View rightBottomView,
      CircularSwitchButton rightTopSwitchView, View rightTopView,
      ConsecutiveScrollerLayout scrollerLayout, AppCompatSeekBar seekBar, ImageView shezhi,
      ConstraintLayout smartBedAssistedModeGroup, ConstraintLayout smartBedLabelFirstGroup,
      ConstraintLayout smartBedLabelThird, ImageView step1, TextView step1Text, ImageView step2,
      TextView step2Text, ImageView step3, TextView step3Text, LinearLayout steps,
      ConstraintLayout stepsSeekBarContainer, MyToolbar toolbar, TextView tvActionAssistedMode,
      TextView tvActionBedstead, TextView tvActionMattress, TextView tvActionRelax,
      TextView tvDownName, TextView tvFunctionName, TextView tvNoConnectText, TextView tvOptHotTitle,
      TextView tvPostureAdjustmentTitle, View viewAssistedMode) {
    // The ViewDataBinding constructor must run first, as Java requires. It receives the binding
    // component, the root view and the count of observed local fields before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitle = backTitle;
    this.bedLeftSet = bedLeftSet;
    this.bedPartLayout = bedPartLayout;
    this.bedRightSet = bedRightSet;
    this.bedSeparateHotRb = bedSeparateHotRb;
    this.bedWholeHotRb = bedWholeHotRb;
    this.bedWholeSet = bedWholeSet;
    this.bedsteadRecyclerView = bedsteadRecyclerView;
    this.cbOptHot = cbOptHot;
    this.detectionGroup = detectionGroup;
    this.deviceImageview5 = deviceImageview5;
    this.deviceImageview6 = deviceImageview6;
    this.gearText = gearText;
    this.guideline = guideline;
    this.hotBedBg = hotBedBg;
    this.hotPartRg = hotPartRg;
    this.icBedDown = icBedDown;
    this.icBedDownIcon = icBedDownIcon;
    this.icBedUp = icBedUp;
    this.icBedUpIcon = icBedUpIcon;
    this.ivAddGear = ivAddGear;
    this.ivBackDown = ivBackDown;
    this.ivBackUp = ivBackUp;
    this.ivBackgroundAssistedMode = ivBackgroundAssistedMode;
    this.ivBedAll = ivBedAll;
    this.ivClocktime = ivClocktime;
    this.ivLegDown = ivLegDown;
    this.ivLegUp = ivLegUp;
    this.ivOpenState = ivOpenState;
    this.ivSetting = ivSetting;
    this.ivSleep = ivSleep;
    this.ivSleep1 = ivSleep1;
    this.ivSubtractGear = ivSubtractGear;
    this.leftBottomSwitchView = leftBottomSwitchView;
    this.leftBottomView = leftBottomView;
    this.leftTopSwitchView = leftTopSwitchView;
    this.leftTopView = leftTopView;
    this.legTitle = legTitle;
    this.llRadiogroup = llRadiogroup;
    this.mattressRecyclerView = mattressRecyclerView;
    this.oneClickRecyclerView = oneClickRecyclerView;
    this.oneRelax = oneRelax;
    this.oneRelaxSteps = oneRelaxSteps;
    this.oneRelaxStepsContainer = oneRelaxStepsContainer;
    this.radioGroup = radioGroup;
    this.radiobuttonLeft = radiobuttonLeft;
    this.radiobuttonRight = radiobuttonRight;
    this.radiogroupBed = radiogroupBed;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rightBottomSwitchView = rightBottomSwitchView;
    this.rightBottomView = rightBottomView;
    this.rightTopSwitchView = rightTopSwitchView;
    this.rightTopView = rightTopView;
    this.scrollerLayout = scrollerLayout;
    this.seekBar = seekBar;
    this.shezhi = shezhi;
    this.smartBedAssistedModeGroup = smartBedAssistedModeGroup;
    this.smartBedLabelFirstGroup = smartBedLabelFirstGroup;
    this.smartBedLabelThird = smartBedLabelThird;
    this.step1 = step1;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Text = step3Text;
    this.steps = steps;
    this.stepsSeekBarContainer = stepsSeekBarContainer;
    this.toolbar = toolbar;
    this.tvActionAssistedMode = tvActionAssistedMode;
    this.tvActionBedstead = tvActionBedstead;
    this.tvActionMattress = tvActionMattress;
    this.tvActionRelax = tvActionRelax;
    this.tvDownName = tvDownName;
    this.tvFunctionName = tvFunctionName;
    this.tvNoConnectText = tvNoConnectText;
    this.tvOptHotTitle = tvOptHotTitle;
    this.tvPostureAdjustmentTitle = tvPostureAdjustmentTitle;
    this.viewAssistedMode = viewAssistedMode;
  }

  /**
   * Storage and any refresh of bound expressions are left to the concrete subclass. A null
   * argument is allowed by the annotation.
   */
  public abstract void setVm(@Nullable TuYaSmartYBedViewModel vm);

  /**
   * Returns the stored field directly without computing anything, so the result may be null.
   */
  @Nullable
  public TuYaSmartYBedViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, the click handler's storage is left to the concrete subclass, and null is
   * accepted.
   */
  public abstract void setClick(@Nullable TuYaSmartYBedActivity.ViewClick click);

  /**
   * Returns mClick as stored; callers must handle null when no handler has been set.
   */
  @Nullable
  public TuYaSmartYBedActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component from DataBindingUtil. The root supplies layout parameters
   * for the inflated views. With attachToRoot true, LayoutInflater also adds the inflated
   * hierarchy to root; with false, the caller must add it later.
   */
  @NonNull
  public static DeviceFragmentTuyaSmartYBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. inflateInternal inflates the fixed
   * layout id and returns the binding cast to this type through the generic argument.
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaSmartYBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTuyaSmartYBedBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_smart_y_bed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers such as an activity's setContentView path that attach the
   * root themselves.
   */
  @NonNull
  public static DeviceFragmentTuyaSmartYBedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaSmartYBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the views are created detached and without layout parameters
    // from any parent. The caller must attach binding.getRoot() somewhere before it appears on
    // screen.
    return ViewDataBinding.<DeviceFragmentTuyaSmartYBedBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_smart_y_bed, null, false, component);
  }

  /**
   * Binds views that already exist instead of inflating new ones. The view is expected to be the
   * root of device_fragment_tuya_smart_y_bed.
   */
  public static DeviceFragmentTuyaSmartYBedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload of bind that takes the component explicitly rather than using
   * DataBindingUtil's default.
   */
  @Deprecated
  public static DeviceFragmentTuyaSmartYBedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to return a plain ViewDataBinding. The layout id passed in
    // selects this binding class, so the result is cast down to this type.
    return (DeviceFragmentTuyaSmartYBedBinding)bind(component, view, R.layout.device_fragment_tuya_smart_y_bed);
  }
}
