/*
 * Declares the binding base for the scenes_3v1_temppanel_activity layout. It holds a final
 * reference for each view the layout exposes, plus two bindable variables, a view model and a
 * View, whose setters a generated subclass implements. Instances come from the static inflate and
 * bind factories, which hand the layout resource to ViewDataBinding; that builds the concrete
 * subclass, which passes the mapped views to the protected constructor. Callers then set the
 * variables and reach views through the public fields. The overloads taking a component are
 * deprecated, and the others forward to them with the default component from DataBindingUtil.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.Scenes3v1TemppanelViewModel;

/**
 * Abstract because the variable setters and the binding logic live in the generated
 * implementation; this type fixes only the view fields and the factory methods.
 */
public abstract class Scenes3v1TemppanelActivityBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so each keeps pointing at the same view
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consSelectAction;

  @NonNull
  public final ConstraintLayout consSwith;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final ConstraintLayout constMode;

  @NonNull
  public final ConstraintLayout durationLayout;

  /**
   * Typed as the custom toolbar widget, so callers use the view directly rather than through a
   * nested binding.
   */
  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  @NonNull
  public final TextView tvAirConditioner;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvDry;

  @NonNull
  public final TextView tvFloorHeating;

  @NonNull
  public final TextView tvFreshAir;

  @NonNull
  public final TextView tvFreshModeCn;

  @NonNull
  public final TextView tvFreshModeEn;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJlsc;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode11;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final ImageView tvWindAuto;

  @NonNull
  public final ImageView tvWindHight;

  @NonNull
  public final ImageView tvWindLow;

  @NonNull
  public final ImageView tvWindMid;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZxdz;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout windRl;

  /**
   * The subclass setter assigns this field and the getter below returns it; it stays null until
   * setScenes3v1TemppanelViewModel is called.
   */
  @Bindable
  protected Scenes3v1TemppanelViewModel mScenes3v1TemppanelViewModel;

  /**
   * Like the view model, it stays null until setView is called.
   */
  @Bindable
  protected View mView;

  protected Scenes3v1TemppanelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRadioBtn, ConstraintLayout consBottom,
      ConstraintLayout consSelectAction, ConstraintLayout consSwith, ConstraintLayout consTime,
      ConstraintLayout constMode, ConstraintLayout durationLayout, MyToolbar includeTitle,
      NestedScrollView nestScorll, NumberPickerView scenesRgbDelayPicker,
      NumberPickerView scenesRgbMinDelayPicker, NumberPickerView scenesRgbTimer,
      TextView tvAirConditioner, TextView tvCold, TextView tvDry, TextView tvFloorHeating,
      TextView tvFreshAir, TextView tvFreshModeCn, TextView tvFreshModeEn, TextView tvHot,
      TextView tvJlsc, TextView tvMode1, TextView tvMode11, TextView tvRadioBtnClose,
      TextView tvRadioBtnOpen, TextView tvWind, ImageView tvWindAuto, ImageView tvWindHight,
      ImageView tvWindLow, ImageView tvWindMid, TextView tvYs, TextView tvZxdz, View viewLine,
      ConstraintLayout windRl) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadioBtn = clRadioBtn;
    this.consBottom = consBottom;
    this.consSelectAction = consSelectAction;
    this.consSwith = consSwith;
    this.consTime = consTime;
    this.constMode = constMode;
    this.durationLayout = durationLayout;
    this.includeTitle = includeTitle;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.scenesRgbTimer = scenesRgbTimer;
    this.tvAirConditioner = tvAirConditioner;
    this.tvCold = tvCold;
    this.tvDry = tvDry;
    this.tvFloorHeating = tvFloorHeating;
    this.tvFreshAir = tvFreshAir;
    this.tvFreshModeCn = tvFreshModeCn;
    this.tvFreshModeEn = tvFreshModeEn;
    this.tvHot = tvHot;
    this.tvJlsc = tvJlsc;
    this.tvMode1 = tvMode1;
    this.tvMode11 = tvMode11;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
    this.tvWind = tvWind;
    this.tvWindAuto = tvWindAuto;
    this.tvWindHight = tvWindHight;
    this.tvWindLow = tvWindLow;
    this.tvWindMid = tvWindMid;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
    this.windRl = windRl;
  }

  /**
   * The subclass implements this; it stores the model in the protected field read by the getter.
   */
  public abstract void setScenes3v1TemppanelViewModel(
      @Nullable Scenes3v1TemppanelViewModel scenes3v1TemppanelViewModel);

  @Nullable
  public Scenes3v1TemppanelViewModel getScenes3v1TemppanelViewModel() {
    return mScenes3v1TemppanelViewModel;
  }

  /**
   * The subclass implements this and fills mView for getView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates under the given parent with the given attach flag, using the default binding
   * component.
   */
  @NonNull
  public static Scenes3v1TemppanelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Scenes3v1TemppanelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns the
    // generated subclass for it.
    return ViewDataBinding.<Scenes3v1TemppanelActivityBinding>inflateInternal(inflater, R.layout.scenes_3v1_temppanel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Scenes3v1TemppanelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: null root and attachToRoot false are passed on below, so the
    // views start detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Scenes3v1TemppanelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Scenes3v1TemppanelActivityBinding>inflateInternal(inflater, R.layout.scenes_3v1_temppanel_activity, null, false, component);
  }

  /**
   * Binds views that are already inflated instead of inflating new ones, using the default
   * component.
   */
  public static Scenes3v1TemppanelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Scenes3v1TemppanelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which generated class to build for the given view.
    return (Scenes3v1TemppanelActivityBinding)bind(component, view, R.layout.scenes_3v1_temppanel_activity);
  }
}
