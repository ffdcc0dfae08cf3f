/*
 * Holds typed references to the views of the scenes_tuya_new_rgb_activity layout, so an activity
 * reaches each view as a field instead of looking it up by id. The constructor takes every view,
 * already found in the inflated hierarchy, as one argument and stores it once in a public final
 * field. Two bindable variables, a ScenesTuyaNewRgbViewModel and a plain View, sit in protected
 * fields whose setters are abstract, so a concrete subclass decides how a change reaches the
 * layout. The static inflate and bind methods pass the same layout id to ViewDataBinding with
 * either a caller-supplied component or DataBindingUtil's default.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.ui.CircleRelativeLayout;
import com.jaldezo.model_base.ui.CustomerSeekBar;
import com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesTuyaNewRgbViewModel;

/**
 * Abstract, so callers get an instance from inflate or bind rather than constructing it.
 */
public abstract class ScenesTuyaNewRgbActivityBinding extends ViewDataBinding {
  /**
   * The cBg image views come in two sets of six, One to Six and the same names ending in 1; each
   * name recurs in a CircleRelativeLayout cX and a FrameLayout frameX below.
   */
  @NonNull
  public final ImageView cBgFive;

  @NonNull
  public final ImageView cBgFive1;

  @NonNull
  public final ImageView cBgFour;

  @NonNull
  public final ImageView cBgFour1;

  @NonNull
  public final ImageView cBgOne;

  @NonNull
  public final ImageView cBgOne1;

  @NonNull
  public final ImageView cBgSix;

  @NonNull
  public final ImageView cBgSix1;

  @NonNull
  public final ImageView cBgThree;

  @NonNull
  public final ImageView cBgThree1;

  @NonNull
  public final ImageView cBgTwo;

  @NonNull
  public final ImageView cBgTwo1;

  /**
   * CircleRelativeLayout is a model_base.ui type; its twelve fields follow the same two sets of
   * six names as the cBg views.
   */
  @NonNull
  public final CircleRelativeLayout cFive;

  @NonNull
  public final CircleRelativeLayout cFive1;

  @NonNull
  public final CircleRelativeLayout cFour;

  @NonNull
  public final CircleRelativeLayout cFour1;

  @NonNull
  public final CircleRelativeLayout cOne;

  @NonNull
  public final CircleRelativeLayout cOne1;

  @NonNull
  public final CircleRelativeLayout cSix;

  @NonNull
  public final CircleRelativeLayout cSix1;

  @NonNull
  public final CircleRelativeLayout cThree;

  @NonNull
  public final CircleRelativeLayout cThree1;

  @NonNull
  public final CircleRelativeLayout cTwo;

  @NonNull
  public final CircleRelativeLayout cTwo1;

  @NonNull
  public final TextView closeTv;

  /**
   * The ConstraintLayout containers include two Color and White pairs, conColorCircleCl with
   * conWhiteCircleCl and consLightColorCl with consLightWhiteCl.
   */
  @NonNull
  public final ConstraintLayout conColorCircleCl;

  @NonNull
  public final ConstraintLayout conWhiteCircleCl;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ConstraintLayout consLightColorCl;

  @NonNull
  public final ConstraintLayout consLightWhiteCl;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final TextView darkTv;

  @NonNull
  public final TextView dimmerTv;

  @NonNull
  public final ConstraintLayout durationLayout;

  /**
   * Twelve FrameLayouts using the same One to Six names and 1 suffix as the cBg and c fields.
   */
  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameFive1;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameFour1;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameOne1;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameSix1;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameThree1;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameTwo1;

  /**
   * gradientView is typed as CustomColorPickerGroup from the model_base rgb_light package, not a
   * platform view.
   */
  @NonNull
  public final CustomColorPickerGroup gradientView;

  /**
   * A ConstraintLayout Guideline draws nothing; other views are constrained to its position.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * includeTitle uses the same MyToolbar widget type as the jack action binding's toolbar.
   */
  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final ConstraintLayout lightMainCl;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final SwipeRecyclerViewScrollView nestScorll;

  /**
   * The three pickers are NumberPickerView from the numberpickerview library rather than the
   * platform NumberPicker, so that library's API applies to them.
   */
  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * seekGroup changes those views together.
   */
  @NonNull
  public final Group seekGroup;

  /**
   * seekbarLd and seekbarLdColour are platform SeekBars, while seekbarLn below uses the model_base
   * CustomerSeekBar type.
   */
  @NonNull
  public final SeekBar seekbarLd;

  @NonNull
  public final SeekBar seekbarLdColour;

  @NonNull
  public final CustomerSeekBar seekbarLn;

  @NonNull
  public final ConstraintLayout showRl;

  @NonNull
  public final TextView text4;

  /**
   * text4View and text5View are typed only as View, so TextView methods are not available on them
   * without a cast.
   */
  @NonNull
  public final View text4View;

  @NonNull
  public final TextView text5;

  @NonNull
  public final View text5View;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDgys;

  @NonNull
  public final TextView tvJlsc;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvLdColour;

  @NonNull
  public final TextView tvLdValue;

  @NonNull
  public final TextView tvLdValueColour;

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

  /**
   * viewLine is likewise typed as a plain View.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written through the subclass setters; the getters return the last value set, or null before
   * any set.
   */
  @Bindable
  protected ScenesTuyaNewRgbViewModel mSceneLightVM;

  /**
   * mView is a View passed in as a layout variable and is separate from the root returned by
   * getRoot.
   */
  @Bindable
  protected View mView;

  /**
   * Arguments must follow this order because the constructor assigns by position; many share a
   * type, such as the twelve ImageViews, so swapping two still compiles but binds the wrong views.
   */
  protected ScenesTuyaNewRgbActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cBgFive, ImageView cBgFive1, ImageView cBgFour,
      ImageView cBgFour1, ImageView cBgOne, ImageView cBgOne1, ImageView cBgSix, ImageView cBgSix1,
      ImageView cBgThree, ImageView cBgThree1, ImageView cBgTwo, ImageView cBgTwo1,
      CircleRelativeLayout cFive, CircleRelativeLayout cFive1, CircleRelativeLayout cFour,
      CircleRelativeLayout cFour1, CircleRelativeLayout cOne, CircleRelativeLayout cOne1,
      CircleRelativeLayout cSix, CircleRelativeLayout cSix1, CircleRelativeLayout cThree,
      CircleRelativeLayout cThree1, CircleRelativeLayout cTwo, CircleRelativeLayout cTwo1,
      TextView closeTv, ConstraintLayout conColorCircleCl, ConstraintLayout conWhiteCircleCl,
      ConstraintLayout consBottom, ConstraintLayout consCenter, ConstraintLayout consLightColorCl,
      ConstraintLayout consLightWhiteCl, ConstraintLayout consTime, TextView darkTv,
      TextView dimmerTv, ConstraintLayout durationLayout, FrameLayout frameFive,
      FrameLayout frameFive1, FrameLayout frameFour, FrameLayout frameFour1, FrameLayout frameOne,
      FrameLayout frameOne1, FrameLayout frameSix, FrameLayout frameSix1, FrameLayout frameThree,
      FrameLayout frameThree1, FrameLayout frameTwo, FrameLayout frameTwo1,
      CustomColorPickerGroup gradientView, Guideline guideline6, MyToolbar includeTitle,
      ConstraintLayout lightMainCl, TextView lightText, SwipeRecyclerViewScrollView nestScorll,
      NumberPickerView scenesRgbDelayPicker, NumberPickerView scenesRgbMinDelayPicker,
      NumberPickerView scenesRgbTimer, Group seekGroup, SeekBar seekbarLd, SeekBar seekbarLdColour,
      CustomerSeekBar seekbarLn, ConstraintLayout showRl, TextView text4, View text4View,
      TextView text5, View text5View, TextView textView1, TextView textView2, TextView tvDgys,
      TextView tvJlsc, TextView tvLd, TextView tvLdColour, TextView tvLdValue,
      TextView tvLdValueColour, TextView tvLn, TextView tvLnValue, TextView tvOpen, TextView tvYs,
      TextView tvZxdz, View viewLine) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cBgFive = cBgFive;
    this.cBgFive1 = cBgFive1;
    this.cBgFour = cBgFour;
    this.cBgFour1 = cBgFour1;
    this.cBgOne = cBgOne;
    this.cBgOne1 = cBgOne1;
    this.cBgSix = cBgSix;
    this.cBgSix1 = cBgSix1;
    this.cBgThree = cBgThree;
    this.cBgThree1 = cBgThree1;
    this.cBgTwo = cBgTwo;
    this.cBgTwo1 = cBgTwo1;
    this.cFive = cFive;
    this.cFive1 = cFive1;
    this.cFour = cFour;
    this.cFour1 = cFour1;
    this.cOne = cOne;
    this.cOne1 = cOne1;
    this.cSix = cSix;
    this.cSix1 = cSix1;
    this.cThree = cThree;
    this.cThree1 = cThree1;
    this.cTwo = cTwo;
    this.cTwo1 = cTwo1;
    this.closeTv = closeTv;
    this.conColorCircleCl = conColorCircleCl;
    this.conWhiteCircleCl = conWhiteCircleCl;
    this.consBottom = consBottom;
    this.consCenter = consCenter;
    this.consLightColorCl = consLightColorCl;
    this.consLightWhiteCl = consLightWhiteCl;
    this.consTime = consTime;
    this.darkTv = darkTv;
    this.dimmerTv = dimmerTv;
    this.durationLayout = durationLayout;
    this.frameFive = frameFive;
    this.frameFive1 = frameFive1;
    this.frameFour = frameFour;
    this.frameFour1 = frameFour1;
    this.frameOne = frameOne;
    this.frameOne1 = frameOne1;
    this.frameSix = frameSix;
    this.frameSix1 = frameSix1;
    this.frameThree = frameThree;
    this.frameThree1 = frameThree1;
    this.frameTwo = frameTwo;
    this.frameTwo1 = frameTwo1;
    this.gradientView = gradientView;
    this.guideline6 = guideline6;
    this.includeTitle = includeTitle;
    this.lightMainCl = lightMainCl;
    this.lightText = lightText;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.scenesRgbTimer = scenesRgbTimer;
    this.seekGroup = seekGroup;
    this.seekbarLd = seekbarLd;
    this.seekbarLdColour = seekbarLdColour;
    this.seekbarLn = seekbarLn;
    this.showRl = showRl;
    this.text4 = text4;
    this.text4View = text4View;
    this.text5 = text5;
    this.text5View = text5View;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvDgys = tvDgys;
    this.tvJlsc = tvJlsc;
    this.tvLd = tvLd;
    this.tvLdColour = tvLdColour;
    this.tvLdValue = tvLdValue;
    this.tvLdValueColour = tvLdValueColour;
    this.tvLn = tvLn;
    this.tvLnValue = tvLnValue;
    this.tvOpen = tvOpen;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
  }

  /**
   * Abstract; the concrete binding decides whether setting the view model marks anything dirty or
   * requests a rebind.
   */
  public abstract void setSceneLightVM(@Nullable ScenesTuyaNewRgbViewModel sceneLightVM);

  @Nullable
  public ScenesTuyaNewRgbViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  /**
   * Same contract as setSceneLightVM, for the View variable.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ScenesTuyaNewRgbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTuyaNewRgbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end at inflateInternal with this same layout id, differing only in
    // parent and attach arguments.
    return ViewDataBinding.<ScenesTuyaNewRgbActivityBinding>inflateInternal(inflater, R.layout.scenes_tuya_new_rgb_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesTuyaNewRgbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and its layout parameters are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTuyaNewRgbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parentless contract above.
    return ViewDataBinding.<ScenesTuyaNewRgbActivityBinding>inflateInternal(inflater, R.layout.scenes_tuya_new_rgb_activity, null, false, component);
  }

  public static ScenesTuyaNewRgbActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTuyaNewRgbActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ScenesTuyaNewRgbActivityBinding)bind(component, view, R.layout.scenes_tuya_new_rgb_activity);
  }
}
