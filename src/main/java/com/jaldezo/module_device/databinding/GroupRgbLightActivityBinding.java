/*
 * Declares the typed binding for the group_rgb_light_activity layout: a final field for each view
 * with an id in that layout, two bindable variables (a GroupTYNewRgbLightViewModel and a
 * GroupTYNewRgbLightActivity.ViewClick), and static factories to inflate or bind the layout. A
 * concrete subclass passes the views into the protected constructor and implements the two
 * abstract setters, and the getters return whatever was last set. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.group_rgb_light_activity.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.LightBulbView;
import com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel;
import com.jaldezo.module_device.ui.activity.light.GroupTYNewRgbLightActivity;

public abstract class GroupRgbLightActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomFunLayout;

  @NonNull
  public final ConstraintLayout clRgbAndWhiteMode;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView colorsRv;

  @NonNull
  public final SeekBar deviceColorTemperaturePb;

  @NonNull
  public final ConstraintLayout deviceRgbToolbar;

  /**
   * A Guideline only positions other views inside its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once, so hiding it hides them together.
   */
  @NonNull
  public final Group hsvGroup;

  @NonNull
  public final ImageView hsvIv;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, not from the Android widget set.
   */
  @NonNull
  public final SwitchButton lightBtn;

  @NonNull
  public final ConstraintLayout lightMainCl;

  @NonNull
  public final LightBulbView lightSc;

  @NonNull
  public final ConstraintLayout lightTabOne;

  @NonNull
  public final ConstraintLayout lightTabThree;

  @NonNull
  public final SeekBar lightnessslider;

  @NonNull
  public final LinearLayout llNesAndHue;

  /**
   * CustomColorPickerGroup and LightBulbView are widgets from the model_base package.
   */
  @NonNull
  public final CustomColorPickerGroup rcpPanel;

  @NonNull
  public final TextView rgbTv;

  @NonNull
  public final TextView showHsvTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarSet;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPercentColorTemperature;

  @Bindable
  protected GroupTYNewRgbLightViewModel mRgbLightSettingsvm;

  @Bindable
  protected GroupTYNewRgbLightActivity.ViewClick mClick;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as two TextViews or two
   * SeekBars, still compiles but leaves each field pointing at the other view.
   */
  protected GroupRgbLightActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomFunLayout, ConstraintLayout clRgbAndWhiteMode,
      ConstraintLayout clRoot, RecyclerView colorsRv, SeekBar deviceColorTemperaturePb,
      ConstraintLayout deviceRgbToolbar, Guideline guideline6, Group hsvGroup, ImageView hsvIv,
      SwitchButton lightBtn, ConstraintLayout lightMainCl, LightBulbView lightSc,
      ConstraintLayout lightTabOne, ConstraintLayout lightTabThree, SeekBar lightnessslider,
      LinearLayout llNesAndHue, CustomColorPickerGroup rcpPanel, TextView rgbTv,
      TextView showHsvTv, TextView text1, TextView text2, TextView text4, TextView text5,
      ImageView toolbarBack, ImageView toolbarSet, TextView toolbarTitle,
      TextView tvPercentColorTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunLayout = bottomFunLayout;
    this.clRgbAndWhiteMode = clRgbAndWhiteMode;
    this.clRoot = clRoot;
    this.colorsRv = colorsRv;
    this.deviceColorTemperaturePb = deviceColorTemperaturePb;
    this.deviceRgbToolbar = deviceRgbToolbar;
    this.guideline6 = guideline6;
    this.hsvGroup = hsvGroup;
    this.hsvIv = hsvIv;
    this.lightBtn = lightBtn;
    this.lightMainCl = lightMainCl;
    this.lightSc = lightSc;
    this.lightTabOne = lightTabOne;
    this.lightTabThree = lightTabThree;
    this.lightnessslider = lightnessslider;
    this.llNesAndHue = llNesAndHue;
    this.rcpPanel = rcpPanel;
    this.rgbTv = rgbTv;
    this.showHsvTv = showHsvTv;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.toolbarBack = toolbarBack;
    this.toolbarSet = toolbarSet;
    this.toolbarTitle = toolbarTitle;
    this.tvPercentColorTemperature = tvPercentColorTemperature;
  }

  /**
   * Abstract here; the concrete binding decides how the value reaches the views.
   */
  public abstract void setRgbLightSettingsvm(@Nullable GroupTYNewRgbLightViewModel rgbLightSettingsvm);

  @Nullable
  public GroupTYNewRgbLightViewModel getRgbLightSettingsvm() {
    return mRgbLightSettingsvm;
  }

  /**
   * Like setRgbLightSettingsvm, this is left to the subclass; getClick returns null until it is
   * called.
   */
  public abstract void setClick(@Nullable GroupTYNewRgbLightActivity.ViewClick click);

  @Nullable
  public GroupTYNewRgbLightActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static GroupRgbLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRgbLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<GroupRgbLightActivityBinding>inflateInternal(inflater, R.layout.group_rgb_light_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupRgbLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRgbLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view tree comes back detached for the caller to place.
    return ViewDataBinding.<GroupRgbLightActivityBinding>inflateInternal(inflater, R.layout.group_rgb_light_activity, null, false, component);
  }

  public static GroupRgbLightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupRgbLightActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a group_rgb_light_activity layout.
    return (GroupRgbLightActivityBinding)bind(component, view, R.layout.group_rgb_light_activity);
  }
}
