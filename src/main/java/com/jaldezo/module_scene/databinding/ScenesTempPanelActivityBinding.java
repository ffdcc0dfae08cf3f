/*
 * Declares the typed view holder for the scenes_temp_panel_activity layout: each public final
 * field holds one view from that layout, and two bindable variables hold a ScenesTempanelViewModel
 * and a View. The static inflate and bind factories hand the layout resource to ViewDataBinding,
 * which builds the concrete subclass and fills every field through the protected constructor.
 * Callers get an instance from these factories instead of constructing one. They then pass
 * variables through setSceneLightVM and setView, whose bodies live in the subclass.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaldezo.module_scene.model.ScenesTempanelViewModel;

public abstract class ScenesTempPanelActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout durationLayout;

  /**
   * A ConstraintLayout Group, so the views it references in the layout can have their visibility
   * switched together through this one field.
   */
  @NonNull
  public final Group groupClose;

  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final NestedScrollView nestScorll;

  /**
   * Three NumberPickerView wheels from the numberpickerview library: two delay pickers and one
   * timer picker, each a separate view in the layout.
   */
  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbTimer;

  @NonNull
  public final TextView tvJlsc;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZxdz;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine111;

  /**
   * Protected so the subclass setter can write it. getSceneLightVM returns whatever was last
   * stored, which is null until a value is set.
   */
  @Bindable
  protected ScenesTempanelViewModel mSceneLightVM;

  @Bindable
  protected View mView;

  /**
   * Arguments arrive in the same order as the declared fields, and the subclass supplies the views
   * it found in the inflated layout. _localFieldCount tells the base class how many observable
   * fields this binding watches.
   */
  protected ScenesTempPanelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRadioBtn, ConstraintLayout consBottom,
      ConstraintLayout consTime, ConstraintLayout consTop, ConstraintLayout durationLayout,
      Group groupClose, MyToolbar includeTitle, NestedScrollView nestScorll,
      NumberPickerView scenesRgbDelayPicker, NumberPickerView scenesRgbMinDelayPicker,
      NumberPickerView scenesRgbTimer, TextView tvJlsc, TextView tvRadioBtnClose,
      TextView tvRadioBtnOpen, TextView tvYs, TextView tvZxdz, View viewLine, View viewLine111) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadioBtn = clRadioBtn;
    this.consBottom = consBottom;
    this.consTime = consTime;
    this.consTop = consTop;
    this.durationLayout = durationLayout;
    this.groupClose = groupClose;
    this.includeTitle = includeTitle;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.scenesRgbTimer = scenesRgbTimer;
    this.tvJlsc = tvJlsc;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
    this.viewLine111 = viewLine111;
  }

  public abstract void setSceneLightVM(@Nullable ScenesTempanelViewModel sceneLightVM);

  @Nullable
  public ScenesTempanelViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component so callers need not supply one. With attachToRoot true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static ScenesTempPanelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTempPanelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_temp_panel_activity and returns the binding
    // attached to that hierarchy, typed as this class.
    return ViewDataBinding.<ScenesTempPanelActivityBinding>inflateInternal(inflater, R.layout.scenes_temp_panel_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root view is not attached anywhere, so the caller must add
   * getRoot() to a container or set it as content.
   */
  @NonNull
  public static ScenesTempPanelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTempPanelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesTempPanelActivityBinding>inflateInternal(inflater, R.layout.scenes_temp_panel_activity, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from scenes_temp_panel_activity, rather than
   * inflating a new one.
   */
  public static ScenesTempPanelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTempPanelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding class registered for the layout id, and the result
    // is cast to this type.
    return (ScenesTempPanelActivityBinding)bind(component, view, R.layout.scenes_temp_panel_activity);
  }
}
