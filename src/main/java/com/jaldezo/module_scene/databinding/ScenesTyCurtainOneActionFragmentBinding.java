/*
 * Holds typed references to the views of scenes_ty_curtain_one_action_fragment: eight final view
 * fields, including clRadioBtn, an open TextView and a close TextView, a name label and a
 * WheelPickerView. It also declares two bindable variables, a ScenesActionViewModel and a
 * ScenesTyCurtainOneActionActivity.ViewClick. The static inflate and bind methods route through
 * ViewDataBinding with that layout id and return a concrete subclass that assigns the fields in
 * its constructor. The abstract setters store the variables, and the getters return what was
 * stored.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainOneActionActivity;

/**
 * The class is abstract so that the slot-to-field wiring lives in a subclass; each view field is
 * final and set once.
 */
public abstract class ScenesTyCurtainOneActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final TextView multiNameTv;

  /**
   * In this binding scenesAction is a ConstraintLayout, while in
   * ScenesTyCurtainActionFragmentBinding it is a LinearLayout, so code shared between the two
   * cannot treat the field as one type.
   */
  @NonNull
  public final ConstraintLayout scenesAction;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  /**
   * Backing field read by getVm; it is null until setVm runs.
   */
  @Bindable
  protected ScenesActionViewModel mVm;

  /**
   * Backing field for the click handler, typed by the class nested in
   * ScenesTyCurtainOneActionActivity rather than the one in ScenesTyCurtainActionActivity.
   */
  @Bindable
  protected ScenesTyCurtainOneActionActivity.ViewClick mClick;

  /**
   * The subclass passes the arguments already cast, in exactly this order, and _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ScenesTyCurtainOneActionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRadioBtn, TextView multiNameTv,
      ConstraintLayout scenesAction, TextView scenesActionTitle, MyToolbar scenesActionToolbar,
      WheelPickerView timePickView, TextView tvRadioBtnClose, TextView tvRadioBtnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRadioBtn = clRadioBtn;
    this.multiNameTv = multiNameTv;
    this.scenesAction = scenesAction;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.timePickView = timePickView;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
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
  public abstract void setClick(@Nullable ScenesTyCurtainOneActionActivity.ViewClick click);

  @Nullable
  public ScenesTyCurtainOneActionActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Supplies the default component. attachToRoot decides whether the inflated tree is added to
   * root or only takes its layout parameters.
   */
  @NonNull
  public static ScenesTyCurtainOneActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTyCurtainOneActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_ty_curtain_one_action_fragment and returns the
    // binding typed as this class.
    return ViewDataBinding.<ScenesTyCurtainOneActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_ty_curtain_one_action_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ScenesTyCurtainOneActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTyCurtainOneActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesTyCurtainOneActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_ty_curtain_one_action_fragment, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ScenesTyCurtainOneActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTyCurtainOneActionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // scenes_ty_curtain_one_action_fragment.
    return (ScenesTyCurtainOneActionFragmentBinding)bind(component, view, R.layout.scenes_ty_curtain_one_action_fragment);
  }
}
