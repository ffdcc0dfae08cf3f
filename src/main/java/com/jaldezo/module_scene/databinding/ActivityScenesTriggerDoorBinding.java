/*
 * Declares handles for the door-trigger scene layout: thirty-four final view fields, set once by a
 * protected constructor, plus a bindable view model slot whose setter a subclass provides. The
 * static inflate and bind overloads all end in the base class with the
 * activity_scenes_trigger_door layout id. They fill in the default binding component when none is
 * passed, so callers get a typed binding for either a fresh or an already inflated view.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesTriggerDoorViewModel;

public abstract class ActivityScenesTriggerDoorBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically by name, the same order the constructor takes them.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RadioButton equalRb;

  /**
   * First of four CheckBox and value TextView pairs that share a name prefix: formaldehyde,
   * humidity, pm and tem.
   */
  @NonNull
  public final CheckBox formaldehydeCb;

  @NonNull
  public final TextView formaldehydeValueTv;

  /**
   * 大于
   *
   */
  @NonNull
  public final RadioButton greaterRb;

  @NonNull
  public final CheckBox humidityCb;

  /**
   * Typed as a plain View, as are pmLine and temLine, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View humidityLine;

  @NonNull
  public final TextView humidityValueTv;

  /**
   * 室内空气检测
   *
   */
  @NonNull
  public final TextView inDoorTv;

  @NonNull
  public final LinearLayout indoorAirLayout;

  @NonNull
  public final TextView indoorDetection;

  /**
   * 小于
   *
   */
  @NonNull
  public final RadioButton lessRb;

  @NonNull
  public final LinearLayout linRecycle;

  @NonNull
  public final RadioGroup openRadiogroup;

  @NonNull
  public final CheckBox pmCb;

  @NonNull
  public final View pmLine;

  @NonNull
  public final TextView pmValueTv;

  /**
   * rbLeft and rbRight are separate from the less, equal and greater buttons; the binding does not
   * record which RadioGroup holds each one.
   */
  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RecyclerView rcOpenUserList;

  /**
   * 比较方法的group
   *
   */
  @NonNull
  public final RadioGroup rgAir;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final TextView scenesDoorBodyTv;

  @NonNull
  public final TextView scenesFlatDoorTv;

  @NonNull
  public final ImageView scenesTempAdd;

  @NonNull
  public final ImageView scenesTempBack;

  @NonNull
  public final ConstraintLayout setCountCl;

  @NonNull
  public final CheckBox temCb;

  @NonNull
  public final View temLine;

  @NonNull
  public final TextView temValueTv;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTriggerCondition;

  /**
   * Null until a subclass setter stores a view model; getScenesViewModel returns whatever is held.
   */
  @Bindable
  protected ScenesTriggerDoorViewModel mScenesViewModel;

  /**
   * Arguments are positional and many share a type (five RadioButtons, four CheckBoxes, eleven
   * TextViews). Passing two of the same type in swapped order compiles and runs but binds the
   * wrong views.
   */
  protected ActivityScenesTriggerDoorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, RadioButton equalRb, CheckBox formaldehydeCb,
      TextView formaldehydeValueTv, RadioButton greaterRb, CheckBox humidityCb, View humidityLine,
      TextView humidityValueTv, TextView inDoorTv, LinearLayout indoorAirLayout,
      TextView indoorDetection, RadioButton lessRb, LinearLayout linRecycle,
      RadioGroup openRadiogroup, CheckBox pmCb, View pmLine, TextView pmValueTv, RadioButton rbLeft,
      RadioButton rbRight, RecyclerView rc, RecyclerView rcOpenUserList, RadioGroup rgAir,
      MyToolbar scenesActionToolbar, TextView scenesDoorBodyTv, TextView scenesFlatDoorTv,
      ImageView scenesTempAdd, ImageView scenesTempBack, ConstraintLayout setCountCl, CheckBox temCb,
      View temLine, TextView temValueTv, TextView tvChooseType, TextView tvSelectAll,
      TextView tvTriggerCondition) {
    // The base class uses _localFieldCount to size its tracking of observable fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.equalRb = equalRb;
    this.formaldehydeCb = formaldehydeCb;
    this.formaldehydeValueTv = formaldehydeValueTv;
    this.greaterRb = greaterRb;
    this.humidityCb = humidityCb;
    this.humidityLine = humidityLine;
    this.humidityValueTv = humidityValueTv;
    this.inDoorTv = inDoorTv;
    this.indoorAirLayout = indoorAirLayout;
    this.indoorDetection = indoorDetection;
    this.lessRb = lessRb;
    this.linRecycle = linRecycle;
    this.openRadiogroup = openRadiogroup;
    this.pmCb = pmCb;
    this.pmLine = pmLine;
    this.pmValueTv = pmValueTv;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rc = rc;
    this.rcOpenUserList = rcOpenUserList;
    this.rgAir = rgAir;
    this.scenesActionToolbar = scenesActionToolbar;
    this.scenesDoorBodyTv = scenesDoorBodyTv;
    this.scenesFlatDoorTv = scenesFlatDoorTv;
    this.scenesTempAdd = scenesTempAdd;
    this.scenesTempBack = scenesTempBack;
    this.setCountCl = setCountCl;
    this.temCb = temCb;
    this.temLine = temLine;
    this.temValueTv = temValueTv;
    this.tvChooseType = tvChooseType;
    this.tvSelectAll = tvSelectAll;
    this.tvTriggerCondition = tvTriggerCondition;
  }

  /**
   * Left to a subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setScenesViewModel(@Nullable ScenesTriggerDoorViewModel scenesViewModel);

  @Nullable
  public ScenesTriggerDoorViewModel getScenesViewModel() {
    return mScenesViewModel;
  }

  @NonNull
  public static ActivityScenesTriggerDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenesTriggerDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScenesTriggerDoorBinding>inflateInternal(inflater, R.layout.activity_scenes_trigger_door, null, false, component);
  }

  @NonNull
  public static ActivityScenesTriggerDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but the root's layout parameters can come from root, and the view is added
    // there only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenesTriggerDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScenesTriggerDoorBinding>inflateInternal(inflater, R.layout.activity_scenes_trigger_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenesTriggerDoorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenesTriggerDoorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning the binding registered for
    // activity_scenes_trigger_door; a view from another layout is not accepted.
    return (ActivityScenesTriggerDoorBinding)bind(component, view, R.layout.activity_scenes_trigger_door);
  }
}
