/*
 * Abstract binding type for the scenes_human_light_radar_condition_fragment layout. It exposes the
 * layout's views as public final fields and holds one layout variable, a
 * HumanLightRadarConditionViewModel, in the @Bindable field mTimevm. The protected constructor
 * receives all the views in one long argument list and assigns each once, so a subclass must
 * resolve every view before calling super. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout ID, and the bind overloads wrap an already
 * inflated view of that layout. setTimevm is left to the concrete subclass, and getTimevm returns
 * whatever it stored.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.RangeSliderView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.Timer3PickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.HumanLightRadarConditionViewModel;

public abstract class ScenesHumanLightRadarConditionFragmentBinding extends ViewDataBinding {
  /**
   * ConstraintLayout rows; six of the seven cl* names have an ivSel* image with the same suffix,
   * and clLightApproach is the one without.
   */
  @NonNull
  public final ConstraintLayout clEnvNoOne;

  @NonNull
  public final ConstraintLayout clEnvNoOneDuration;

  @NonNull
  public final ConstraintLayout clEnvSomeone;

  @NonNull
  public final ConstraintLayout clEnvSomeoneDuration;

  @NonNull
  public final ConstraintLayout clHumanApproach;

  @NonNull
  public final ConstraintLayout clHumanAway;

  @NonNull
  public final ConstraintLayout clLightApproach;

  /**
   * Numbered suffixes (none, 2, 3) recur across containers, light TextViews and unit labels;
   * edLightStart3, edLightEnd3, divider3 and rangeSlider3 carry only the 3.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentContainer2;

  @NonNull
  public final ConstraintLayout contentContainer3;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  /**
   * Five EditTexts: a single edLight, next to start and end pairs in the plain and 3 suffixes.
   */
  @NonNull
  public final EditText edLight;

  @NonNull
  public final EditText edLightEnd;

  @NonNull
  public final EditText edLightEnd3;

  @NonNull
  public final EditText edLightStart;

  @NonNull
  public final EditText edLightStart3;

  @NonNull
  public final ImageView ivSelEnvNoOne;

  @NonNull
  public final ImageView ivSelEnvNoOneDuration;

  @NonNull
  public final ImageView ivSelEnvSomeone;

  @NonNull
  public final ImageView ivSelEnvSomeoneDuration;

  @NonNull
  public final ImageView ivSelHumanApproach;

  @NonNull
  public final ImageView ivSelHumanAway;

  /**
   * Three tab icons, paired by suffix with the tvTab* labels and llTab* containers declared
   * further down.
   */
  @NonNull
  public final ImageView ivTabEnv;

  @NonNull
  public final ImageView ivTabHuman;

  @NonNull
  public final ImageView ivTabLight;

  /**
   * Six TextViews in start and end pairs, one pair per suffix (none, 2, 3).
   */
  @NonNull
  public final TextView lightEndTv;

  @NonNull
  public final TextView lightEndTv2;

  @NonNull
  public final TextView lightEndTv3;

  @NonNull
  public final TextView lightStartTv;

  @NonNull
  public final TextView lightStartTv2;

  @NonNull
  public final TextView lightStartTv3;

  /**
   * llGroup* and llTab* each come in Env, Human and Light variants; llTimePickerContainer and
   * llTopTabs are the remaining two LinearLayouts.
   */
  @NonNull
  public final LinearLayout llGroupEnv;

  @NonNull
  public final LinearLayout llGroupHuman;

  @NonNull
  public final LinearLayout llGroupLight;

  @NonNull
  public final LinearLayout llTabEnv;

  @NonNull
  public final LinearLayout llTabHuman;

  @NonNull
  public final LinearLayout llTabLight;

  @NonNull
  public final LinearLayout llTimePickerContainer;

  @NonNull
  public final LinearLayout llTopTabs;

  /**
   * RangeSliderView comes from the model_base ui package; the two instances use the plain and 3
   * suffixes.
   */
  @NonNull
  public final RangeSliderView rangeSlider;

  @NonNull
  public final RangeSliderView rangeSlider3;

  /**
   * Five RadioButtons. Whether they sit inside rgCondition is set by the layout, and only buttons
   * placed inside that group get its single-selection behavior.
   */
  @NonNull
  public final RadioButton rbEqual;

  @NonNull
  public final RadioButton rbGreater;

  @NonNull
  public final RadioButton rbInside;

  @NonNull
  public final RadioButton rbLess;

  @NonNull
  public final RadioButton rbOutside;

  @NonNull
  public final RadioGroup rgCondition;

  /**
   * SeekBar progress is an int bounded by the widget's min and max; this class only holds the
   * reference.
   */
  @NonNull
  public final SeekBar sbLight;

  @NonNull
  public final TextView scenesActionTitle;

  /**
   * The toolbar and the time picker are model_base widget classes, so their APIs are defined
   * outside the platform.
   */
  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final Timer3PickerView timePickView;

  /**
   * Paired labels by suffix: tvLabelNd with tvSubNd, and tvLabelSd with tvSubSd.
   */
  @NonNull
  public final TextView tvLabelNd;

  @NonNull
  public final TextView tvLabelSd;

  @NonNull
  public final TextView tvLightUnit;

  @NonNull
  public final TextView tvLightUnit2;

  @NonNull
  public final TextView tvLightUnit3;

  @NonNull
  public final TextView tvSubNd;

  @NonNull
  public final TextView tvSubSd;

  @NonNull
  public final TextView tvTabEnv;

  @NonNull
  public final TextView tvTabHuman;

  @NonNull
  public final TextView tvTabLight;

  /**
   * The only layout variable; null until setTimevm stores one, and getTimevm returns whatever was
   * stored.
   */
  @Bindable
  protected HumanLightRadarConditionViewModel mTimevm;

  /**
   * Parameters run in the same alphabetical order as the fields, not grouped by screen area. An
   * argument placed one slot off still compiles when its neighbors share a type, so swapping
   * lightEndTv and lightEndTv2, for example, would silently wire the wrong view.
   */
  protected ScenesHumanLightRadarConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEnvNoOne, ConstraintLayout clEnvNoOneDuration,
      ConstraintLayout clEnvSomeone, ConstraintLayout clEnvSomeoneDuration,
      ConstraintLayout clHumanApproach, ConstraintLayout clHumanAway,
      ConstraintLayout clLightApproach, ConstraintLayout contentContainer,
      ConstraintLayout contentContainer2, ConstraintLayout contentContainer3, View divider,
      View divider3, EditText edLight, EditText edLightEnd, EditText edLightEnd3,
      EditText edLightStart, EditText edLightStart3, ImageView ivSelEnvNoOne,
      ImageView ivSelEnvNoOneDuration,
      ImageView ivSelEnvSomeone, ImageView ivSelEnvSomeoneDuration, ImageView ivSelHumanApproach,
      ImageView ivSelHumanAway, ImageView ivTabEnv, ImageView ivTabHuman, ImageView ivTabLight,
      TextView lightEndTv, TextView lightEndTv2, TextView lightEndTv3, TextView lightStartTv,
      TextView lightStartTv2, TextView lightStartTv3, LinearLayout llGroupEnv,
      LinearLayout llGroupHuman, LinearLayout llGroupLight, LinearLayout llTabEnv,
      LinearLayout llTabHuman, LinearLayout llTabLight, LinearLayout llTimePickerContainer,
      LinearLayout llTopTabs, RangeSliderView rangeSlider, RangeSliderView rangeSlider3,
      RadioButton rbEqual, RadioButton rbGreater, RadioButton rbInside, RadioButton rbLess,
      RadioButton rbOutside, RadioGroup rgCondition, SeekBar sbLight, TextView scenesActionTitle,
      MyToolbar scenesActionToolbar, Timer3PickerView timePickView, TextView tvLabelNd,
      TextView tvLabelSd, TextView tvLightUnit, TextView tvLightUnit2, TextView tvLightUnit3,
      TextView tvSubNd, TextView tvSubSd, TextView tvTabEnv, TextView tvTabHuman,
      TextView tvTabLight) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch;
    // the field assignments that follow run after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnvNoOne = clEnvNoOne;
    this.clEnvNoOneDuration = clEnvNoOneDuration;
    this.clEnvSomeone = clEnvSomeone;
    this.clEnvSomeoneDuration = clEnvSomeoneDuration;
    this.clHumanApproach = clHumanApproach;
    this.clHumanAway = clHumanAway;
    this.clLightApproach = clLightApproach;
    this.contentContainer = contentContainer;
    this.contentContainer2 = contentContainer2;
    this.contentContainer3 = contentContainer3;
    this.divider = divider;
    this.divider3 = divider3;
    this.edLight = edLight;
    this.edLightEnd = edLightEnd;
    this.edLightEnd3 = edLightEnd3;
    this.edLightStart = edLightStart;
    this.edLightStart3 = edLightStart3;
    this.ivSelEnvNoOne = ivSelEnvNoOne;
    this.ivSelEnvNoOneDuration = ivSelEnvNoOneDuration;
    this.ivSelEnvSomeone = ivSelEnvSomeone;
    this.ivSelEnvSomeoneDuration = ivSelEnvSomeoneDuration;
    this.ivSelHumanApproach = ivSelHumanApproach;
    this.ivSelHumanAway = ivSelHumanAway;
    this.ivTabEnv = ivTabEnv;
    this.ivTabHuman = ivTabHuman;
    this.ivTabLight = ivTabLight;
    this.lightEndTv = lightEndTv;
    this.lightEndTv2 = lightEndTv2;
    this.lightEndTv3 = lightEndTv3;
    this.lightStartTv = lightStartTv;
    this.lightStartTv2 = lightStartTv2;
    this.lightStartTv3 = lightStartTv3;
    this.llGroupEnv = llGroupEnv;
    this.llGroupHuman = llGroupHuman;
    this.llGroupLight = llGroupLight;
    this.llTabEnv = llTabEnv;
    this.llTabHuman = llTabHuman;
    this.llTabLight = llTabLight;
    this.llTimePickerContainer = llTimePickerContainer;
    this.llTopTabs = llTopTabs;
    this.rangeSlider = rangeSlider;
    this.rangeSlider3 = rangeSlider3;
    this.rbEqual = rbEqual;
    this.rbGreater = rbGreater;
    this.rbInside = rbInside;
    this.rbLess = rbLess;
    this.rbOutside = rbOutside;
    this.rgCondition = rgCondition;
    this.sbLight = sbLight;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.timePickView = timePickView;
    this.tvLabelNd = tvLabelNd;
    this.tvLabelSd = tvLabelSd;
    this.tvLightUnit = tvLightUnit;
    this.tvLightUnit2 = tvLightUnit2;
    this.tvLightUnit3 = tvLightUnit3;
    this.tvSubNd = tvSubNd;
    this.tvSubSd = tvSubSd;
    this.tvTabEnv = tvTabEnv;
    this.tvTabHuman = tvTabHuman;
    this.tvTabLight = tvTabLight;
  }

  /**
   * Abstract; the concrete subclass decides whether storing a new view model also marks bindings
   * dirty.
   */
  public abstract void setTimevm(@Nullable HumanLightRadarConditionViewModel timevm);

  @Nullable
  public HumanLightRadarConditionViewModel getTimevm() {
    return mTimevm;
  }

  @NonNull
  public static ScenesHumanLightRadarConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesHumanLightRadarConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, always with this layout's
    // resource ID.
    return ViewDataBinding.<ScenesHumanLightRadarConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_human_light_radar_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesHumanLightRadarConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesHumanLightRadarConditionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back detached, with its XML layout params unapplied
    // until it is added to a parent.
    return ViewDataBinding.<ScenesHumanLightRadarConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_human_light_radar_condition_fragment, null, false, component);
  }

  public static ScenesHumanLightRadarConditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesHumanLightRadarConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; bind with the resource ID
    // resolves the binding for that view.
    return (ScenesHumanLightRadarConditionFragmentBinding)bind(component, view, R.layout.scenes_human_light_radar_condition_fragment);
  }
}
