/*
 * Exposes each view of the scenes_ac_activity layout as a typed final field and holds two bindable
 * variables: a ScenesAcViewModel and a View. Callers get an instance through the static inflate or
 * bind methods. Each of these passes the scenes_ac_activity layout id to ViewDataBinding, which
 * returns the concrete subclass that fills the fields. The variable setters are abstract, so the
 * subclass decides which changes schedule a rebind; the getters only read the protected fields.
 * The view fields are set once at construction and never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesAcViewModel;

/**
 * ScenesAcActivityBindingImpl extends this class and supplies the setter behaviour and
 * executeBindings.
 */
public abstract class ScenesAcActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView dimmerTv;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final Group groupClose;

  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final ImageView lightText;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  @NonNull
  public final ConstraintLayout showRl;

  @NonNull
  public final TextView tvJlsc;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode11;

  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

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
  public final View viewLine111;

  @NonNull
  public final ConstraintLayout windRl;

  /**
   * Read by getSceneLightVM and written only through the subclass setter. In
   * ScenesAcActivityBindingImpl that setter also sets a dirty bit, so the tab backgrounds are
   * recomputed.
   */
  @Bindable
  protected ScenesAcViewModel mSceneLightVM;

  /**
   * In ScenesAcActivityBindingImpl the setter for this field sets no dirty bit, so replacing it
   * alone does not trigger a rebind.
   */
  @Bindable
  protected View mView;

  /**
   * Receives each view already cast from the mapped bindings array. The subclass must pass
   * arguments in exactly this parameter order: several neighbours share a type (seven are
   * ConstraintLayouts), so a swap would still compile but bind the wrong widget. _localFieldCount
   * sizes the slots for observed fields.
   */
  protected ScenesAcActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRadioBtn, ImageView closeTv, ConstraintLayout consBottom,
      ConstraintLayout consTime, ConstraintLayout consTop, ImageView dimmerTv,
      ConstraintLayout durationLayout, Group groupClose, MyToolbar includeTitle, ImageView lightText,
      NestedScrollView nestScorll, NumberPickerView scenesRgbDelayPicker,
      NumberPickerView scenesRgbMinDelayPicker, NumberPickerView scenesRgbTimer,
      ConstraintLayout showRl, TextView tvJlsc, TextView tvMode1, TextView tvMode11, ImageView tvOpen,
      TextView tvRadioBtnClose, TextView tvRadioBtnOpen, ImageView tvWindAuto,
      ImageView tvWindHight, ImageView tvWindLow, ImageView tvWindMid, TextView tvYs, TextView tvZxdz,
      View viewLine, View viewLine111, ConstraintLayout windRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadioBtn = clRadioBtn;
    this.closeTv = closeTv;
    this.consBottom = consBottom;
    this.consTime = consTime;
    this.consTop = consTop;
    this.dimmerTv = dimmerTv;
    this.durationLayout = durationLayout;
    this.groupClose = groupClose;
    this.includeTitle = includeTitle;
    this.lightText = lightText;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.scenesRgbTimer = scenesRgbTimer;
    this.showRl = showRl;
    this.tvJlsc = tvJlsc;
    this.tvMode1 = tvMode1;
    this.tvMode11 = tvMode11;
    this.tvOpen = tvOpen;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
    this.tvWindAuto = tvWindAuto;
    this.tvWindHight = tvWindHight;
    this.tvWindLow = tvWindLow;
    this.tvWindMid = tvWindMid;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
    this.viewLine111 = viewLine111;
    this.windRl = windRl;
  }

  /**
   * Null is allowed; with a null model ScenesAcActivityBindingImpl reads the selected tab as 0.
   */
  public abstract void setSceneLightVM(@Nullable ScenesAcViewModel sceneLightVM);

  @Nullable
  public ScenesAcViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ScenesAcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the default-component overload. The component goes straight to
   * ViewDataBinding.inflateInternal together with the scenes_ac_activity layout id.
   */
  @NonNull
  @Deprecated
  public static ScenesAcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesAcActivityBinding>inflateInternal(inflater, R.layout.scenes_ac_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and gets no parent layout params.
   * The caller must place it, for example with setContentView.
   */
  @NonNull
  public static ScenesAcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesAcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesAcActivityBinding>inflateInternal(inflater, R.layout.scenes_ac_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated scenes_ac_activity layout; the default
   * component is used.
   */
  public static ScenesAcActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component overload; the binding is resolved by the layout id and cast to this type.
   */
  @Deprecated
  public static ScenesAcActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenesAcActivityBinding)bind(component, view, R.layout.scenes_ac_activity);
  }
}
