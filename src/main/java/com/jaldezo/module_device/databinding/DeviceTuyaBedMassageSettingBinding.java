/*
 * Gives typed access to the views of the device_tuya_bed_massage_setting layout and to the
 * TuyaBedMassageViewModel bound to it. An instance comes from inflate, which builds the view tree,
 * or from bind, which wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand the fixed
 * layout id to ViewDataBinding, which creates the concrete subclass. That subclass passes each
 * view to the constructor, which stores it once in a final field, and it implements setVm; getVm
 * reads back the stored view model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.model.TuyaBedMassageViewModel;

public abstract class DeviceTuyaBedMassageSettingBinding extends ViewDataBinding {
  @NonNull
  public final View leftBeautifulLeg;

  @NonNull
  public final View leftHelpSleep;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final View leftProtectSpine;

  @NonNull
  public final View leftPushSpine;

  @NonNull
  public final View leftRelax;

  @NonNull
  public final ScrollView leftSc;

  @NonNull
  public final View leftSoothSleep;

  @NonNull
  public final LinearLayout llRadioGroup;

  @NonNull
  public final RadioButton radiobuttonLeft;

  @NonNull
  public final RadioButton radiobuttonRight;

  @NonNull
  public final RadioGroup radiogroupBed;

  @NonNull
  public final View rightBeautifulLeg;

  @NonNull
  public final View rightHelpSleep;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final View rightProtectSpine;

  @NonNull
  public final View rightPushSpine;

  @NonNull
  public final View rightRelax;

  @NonNull
  public final ScrollView rightSc;

  @NonNull
  public final View rightSoothSleep;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsFirst;

  @NonNull
  public final TextView tvTipsSecond;

  /**
   * Only this class and its subclasses can write it, and the subclass's setVm does so. getVm
   * returns null until a view model has been set.
   */
  @Bindable
  protected TuyaBedMassageViewModel mVm;

  /**
   * The view arguments are matched by position, so a caller must pass them in exactly this order.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DeviceTuyaBedMassageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View leftBeautifulLeg, View leftHelpSleep, LinearLayout leftLl,
      View leftProtectSpine, View leftPushSpine, View leftRelax, ScrollView leftSc,
      View leftSoothSleep, LinearLayout llRadioGroup, RadioButton radiobuttonLeft,
      RadioButton radiobuttonRight, RadioGroup radiogroupBed, View rightBeautifulLeg,
      View rightHelpSleep, LinearLayout rightLl, View rightProtectSpine, View rightPushSpine,
      View rightRelax, ScrollView rightSc, View rightSoothSleep, MyToolbar toolbar, TextView tvTips,
      TextView tvTipsFirst, TextView tvTipsSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBeautifulLeg = leftBeautifulLeg;
    this.leftHelpSleep = leftHelpSleep;
    this.leftLl = leftLl;
    this.leftProtectSpine = leftProtectSpine;
    this.leftPushSpine = leftPushSpine;
    this.leftRelax = leftRelax;
    this.leftSc = leftSc;
    this.leftSoothSleep = leftSoothSleep;
    this.llRadioGroup = llRadioGroup;
    this.radiobuttonLeft = radiobuttonLeft;
    this.radiobuttonRight = radiobuttonRight;
    this.radiogroupBed = radiogroupBed;
    this.rightBeautifulLeg = rightBeautifulLeg;
    this.rightHelpSleep = rightHelpSleep;
    this.rightLl = rightLl;
    this.rightProtectSpine = rightProtectSpine;
    this.rightPushSpine = rightPushSpine;
    this.rightRelax = rightRelax;
    this.rightSc = rightSc;
    this.rightSoothSleep = rightSoothSleep;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTipsFirst = tvTipsFirst;
    this.tvTipsSecond = tvTipsSecond;
  }

  /**
   * The subclass implements this. A null argument is stored as well and clears the view model.
   */
  public abstract void setVm(@Nullable TuyaBedMassageViewModel vm);

  @Nullable
  public TuyaBedMassageViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the tree's top view.
   */
  @NonNull
  public static DeviceTuyaBedMassageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form; only the component and
   * parent handling differ.
   */
  @NonNull
  @Deprecated
  public static DeviceTuyaBedMassageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always builds the massage-setting layout.
    return ViewDataBinding.<DeviceTuyaBedMassageSettingBinding>inflateInternal(inflater, R.layout.device_tuya_bed_massage_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent-dependent layout attributes on the
   * layout's top element are not applied.
   */
  @NonNull
  public static DeviceTuyaBedMassageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTuyaBedMassageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceTuyaBedMassageSettingBinding>inflateInternal(inflater, R.layout.device_tuya_bed_massage_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of building a new tree, using
   * the default component.
   */
  public static DeviceTuyaBedMassageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTuyaBedMassageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (DeviceTuyaBedMassageSettingBinding)bind(component, view, R.layout.device_tuya_bed_massage_setting);
  }
}
