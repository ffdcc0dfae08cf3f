/*
 * Holds a final reference to each view of the scenes_new_light_activity layout, plus two bindable
 * variables: a ScenesLightViewModel and a View. A subclass supplies the views through the
 * constructor and implements the two setters. Static inflate and bind methods create an instance
 * from a LayoutInflater or attach one to an existing view, and all of them resolve through the
 * same layout id. Getters only return the stored variables, so they read null until a setter has
 * run.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.ui.CircleRelativeLayout;
import com.jaldezo.model_base.ui.CustomerSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesLightViewModel;

/**
 * Abstract: this class declares the fields and factories, while the setters and binding logic live
 * in a concrete subclass.
 */
public abstract class ScenesNewLightActivityBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned exactly once in the constructor, so it points at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView cBgFive;

  @NonNull
  public final ImageView cBgFour;

  @NonNull
  public final ImageView cBgOne;

  @NonNull
  public final ImageView cBgSix;

  @NonNull
  public final ImageView cBgThree;

  @NonNull
  public final ImageView cBgTwo;

  /**
   * The six CircleRelativeLayout fields pair with the six ImageView and six FrameLayout fields by
   * the same One to Six suffix.
   */
  @NonNull
  public final CircleRelativeLayout cFive;

  @NonNull
  public final CircleRelativeLayout cFour;

  @NonNull
  public final CircleRelativeLayout cOne;

  @NonNull
  public final CircleRelativeLayout cSix;

  @NonNull
  public final CircleRelativeLayout cThree;

  @NonNull
  public final CircleRelativeLayout cTwo;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ConstraintLayout conWhiteCircleCl;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final TextView darkTv;

  @NonNull
  public final TextView dimmerTv;

  /**
   * Four NumberPickerView fields are held: dimmingSeekPv and the three scenesRgb pickers.
   */
  @NonNull
  public final NumberPickerView dimmingSeekPv;

  @NonNull
  public final ConstraintLayout dimmingTime;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * includeTitle is typed as MyToolbar, so the view under that id must be one.
   */
  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  /**
   * seekbarLd is a plain SeekBar, while seekbarLn is the CustomerSeekBar subclass.
   */
  @NonNull
  public final SeekBar seekbarLd;

  @NonNull
  public final CustomerSeekBar seekbarLn;

  @NonNull
  public final ConstraintLayout showRl;

  @NonNull
  public final TextView tvDgys;

  @NonNull
  public final TextView tvDimming;

  @NonNull
  public final TextView tvJlsc;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvLdValue;

  @NonNull
  public final TextView tvLn;

  @NonNull
  public final TextView tvLnValue;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZxdz;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ScenesLightViewModel mSceneLightVM;

  /**
   * Second bindable variable, returned by getView; it holds a View, not view model data.
   */
  @Bindable
  protected View mView;

  /**
   * Arguments must arrive in exactly this order, because each is assigned by position to the field
   * of the same name; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ScenesNewLightActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cBgFive, ImageView cBgFour, ImageView cBgOne, ImageView cBgSix, ImageView cBgThree,
      ImageView cBgTwo, CircleRelativeLayout cFive, CircleRelativeLayout cFour,
      CircleRelativeLayout cOne, CircleRelativeLayout cSix, CircleRelativeLayout cThree,
      CircleRelativeLayout cTwo, TextView closeTv, ConstraintLayout conWhiteCircleCl,
      ConstraintLayout consBottom, ConstraintLayout consCenter, ConstraintLayout consTime,
      TextView darkTv, TextView dimmerTv, NumberPickerView dimmingSeekPv,
      ConstraintLayout dimmingTime, ConstraintLayout durationLayout, FrameLayout frameFive,
      FrameLayout frameFour, FrameLayout frameOne, FrameLayout frameSix, FrameLayout frameThree,
      FrameLayout frameTwo, MyToolbar includeTitle, TextView lightText, NestedScrollView nestScorll,
      NumberPickerView scenesRgbDelayPicker, NumberPickerView scenesRgbMinDelayPicker,
      NumberPickerView scenesRgbTimer, SeekBar seekbarLd, CustomerSeekBar seekbarLn,
      ConstraintLayout showRl, TextView tvDgys, TextView tvDimming, TextView tvJlsc, TextView tvLd,
      TextView tvLdValue, TextView tvLn, TextView tvLnValue, TextView tvOpen, TextView tvYs,
      TextView tvZxdz, View viewLine) {
    // The superclass receives the component, root and observer count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cBgFive = cBgFive;
    this.cBgFour = cBgFour;
    this.cBgOne = cBgOne;
    this.cBgSix = cBgSix;
    this.cBgThree = cBgThree;
    this.cBgTwo = cBgTwo;
    this.cFive = cFive;
    this.cFour = cFour;
    this.cOne = cOne;
    this.cSix = cSix;
    this.cThree = cThree;
    this.cTwo = cTwo;
    this.closeTv = closeTv;
    this.conWhiteCircleCl = conWhiteCircleCl;
    this.consBottom = consBottom;
    this.consCenter = consCenter;
    this.consTime = consTime;
    this.darkTv = darkTv;
    this.dimmerTv = dimmerTv;
    this.dimmingSeekPv = dimmingSeekPv;
    this.dimmingTime = dimmingTime;
    this.durationLayout = durationLayout;
    this.frameFive = frameFive;
    this.frameFour = frameFour;
    this.frameOne = frameOne;
    this.frameSix = frameSix;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
    this.includeTitle = includeTitle;
    this.lightText = lightText;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.scenesRgbTimer = scenesRgbTimer;
    this.seekbarLd = seekbarLd;
    this.seekbarLn = seekbarLn;
    this.showRl = showRl;
    this.tvDgys = tvDgys;
    this.tvDimming = tvDimming;
    this.tvJlsc = tvJlsc;
    this.tvLd = tvLd;
    this.tvLdValue = tvLdValue;
    this.tvLn = tvLn;
    this.tvLnValue = tvLnValue;
    this.tvOpen = tvOpen;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by a subclass; getSceneLightVM only reads the protected field.
   */
  public abstract void setSceneLightVM(@Nullable ScenesLightViewModel sceneLightVM);

  @Nullable
  public ScenesLightViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  /**
   * Implemented by a subclass; getView only reads mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil and forwards the parent
   * and attach choice unchanged.
   */
  @NonNull
  public static ScenesNewLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesNewLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_new_light_activity into root, attaching only if
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ScenesNewLightActivityBinding>inflateInternal(inflater, R.layout.scenes_new_light_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesNewLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesNewLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached to a parent.
    return ViewDataBinding.<ScenesNewLightActivityBinding>inflateInternal(inflater, R.layout.scenes_new_light_activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ScenesNewLightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesNewLightActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this class.
    return (ScenesNewLightActivityBinding)bind(component, view, R.layout.scenes_new_light_activity);
  }
}
