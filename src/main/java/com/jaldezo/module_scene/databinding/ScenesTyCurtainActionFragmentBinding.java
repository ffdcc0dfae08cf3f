/*
 * Holds typed references to the views of scenes_ty_curtain_action_fragment: seven final view
 * fields, including a RectSeekBar with its text labels and a WheelPickerView. It also declares two
 * bindable variables, a ScenesActionViewModel and a ScenesTyCurtainActionActivity.ViewClick. The
 * static inflate and bind methods go through ViewDataBinding with that layout id and return a
 * concrete subclass that fills the fields through the constructor. Callers set the view model and
 * the click handler through the abstract setters, and the getters return whatever was last stored.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainActionActivity;

/**
 * The class is abstract so that the slot-to-field wiring lives in a subclass; each view field is
 * final and assigned once.
 */
public abstract class ScenesTyCurtainActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout scenesAction;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final TextView scenesCurtainElectricPercenter;

  @NonNull
  public final RectSeekBar scenesCurtainElectricSb;

  @NonNull
  public final TextView scenesCurtainElectricText;

  @NonNull
  public final WheelPickerView timePickView;

  /**
   * Backing field read by getVm; it is null until setVm runs.
   */
  @Bindable
  protected ScenesActionViewModel mVm;

  /**
   * Backing field for the click handler. Its type is nested in ScenesTyCurtainActionActivity, so
   * this binding depends on that class.
   */
  @Bindable
  protected ScenesTyCurtainActionActivity.ViewClick mClick;

  /**
   * The subclass passes the arguments already cast, in exactly this order, and _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ScenesTyCurtainActionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout scenesAction, TextView scenesActionTitle,
      MyToolbar scenesActionToolbar, TextView scenesCurtainElectricPercenter,
      RectSeekBar scenesCurtainElectricSb, TextView scenesCurtainElectricText,
      WheelPickerView timePickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenesAction = scenesAction;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.scenesCurtainElectricPercenter = scenesCurtainElectricPercenter;
    this.scenesCurtainElectricSb = scenesCurtainElectricSb;
    this.scenesCurtainElectricText = scenesCurtainElectricText;
    this.timePickView = timePickView;
  }

  /**
   * The subclass implements this; getVm reads the field it writes.
   */
  public abstract void setVm(@Nullable ScenesActionViewModel vm);

  @Nullable
  public ScenesActionViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass implements this; getClick returns the last value stored, including null.
   */
  public abstract void setClick(@Nullable ScenesTyCurtainActionActivity.ViewClick click);

  @Nullable
  public ScenesTyCurtainActionActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Supplies the default component. attachToRoot decides whether the inflated tree is added to
   * root or only takes its layout parameters.
   */
  @NonNull
  public static ScenesTyCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTyCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_ty_curtain_action_fragment and returns the binding
    // typed as this class.
    return ViewDataBinding.<ScenesTyCurtainActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_ty_curtain_action_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ScenesTyCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTyCurtainActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesTyCurtainActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_ty_curtain_action_fragment, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ScenesTyCurtainActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTyCurtainActionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this class, so the view must have been
    // inflated from scenes_ty_curtain_action_fragment.
    return (ScenesTyCurtainActionFragmentBinding)bind(component, view, R.layout.scenes_ty_curtain_action_fragment);
  }
}
