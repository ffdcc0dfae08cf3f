/*
 * Declares the typed view holder for the scenes_tuya_jack_action_fragment layout: eight public
 * final fields expose its containers, text views, toolbar and WheelPickerView, and two bindable
 * variables hold a SceneJackActionViewModel and a JackSwitchSceneActionActivity.ViewClick. The
 * static inflate and bind factories give the layout id to ViewDataBinding, which builds the
 * concrete subclass and passes the found views into the protected constructor. After getting an
 * instance, callers set the variables through setTimevm and setClick, which the subclass
 * implements.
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
import com.jaldezo.module_scene.model.SceneJackActionViewModel;
import com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity;

public abstract class ScenesTuyaJackActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupMultiControl;

  @NonNull
  public final ConstraintLayout clRadioBtn;

  @NonNull
  public final TextView multiNameTv;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final WheelPickerView timePickView;

  /**
   * The two radio text views sit inside clRadioBtn in the layout, one for the open choice and one
   * for the close choice.
   */
  @NonNull
  public final TextView tvRadioBtnClose;

  @NonNull
  public final TextView tvRadioBtnOpen;

  /**
   * Protected so the subclass setter can write it. getTimevm returns the last stored value, or
   * null before any set.
   */
  @Bindable
  protected SceneJackActionViewModel mTimevm;

  @Bindable
  protected JackSwitchSceneActionActivity.ViewClick mClick;

  /**
   * Parameters follow the declared field order, and the subclass supplies each view it located in
   * the inflated layout.
   */
  protected ScenesTuyaJackActionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupMultiControl, ConstraintLayout clRadioBtn,
      TextView multiNameTv, TextView scenesActionTitle, MyToolbar scenesActionToolbar,
      WheelPickerView timePickView, TextView tvRadioBtnClose, TextView tvRadioBtnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMultiControl = clGroupMultiControl;
    this.clRadioBtn = clRadioBtn;
    this.multiNameTv = multiNameTv;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
    this.timePickView = timePickView;
    this.tvRadioBtnClose = tvRadioBtnClose;
    this.tvRadioBtnOpen = tvRadioBtnOpen;
  }

  public abstract void setTimevm(@Nullable SceneJackActionViewModel timevm);

  @Nullable
  public SceneJackActionViewModel getTimevm() {
    return mTimevm;
  }

  public abstract void setClick(@Nullable JackSwitchSceneActionActivity.ViewClick Click);

  @Nullable
  public JackSwitchSceneActionActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ScenesTuyaJackActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot true, the new hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTuyaJackActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_tuya_jack_action_fragment and returns its binding
    // typed as this class.
    return ViewDataBinding.<ScenesTuyaJackActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_tuya_jack_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesTuyaJackActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTuyaJackActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesTuyaJackActionFragmentBinding>inflateInternal(inflater, R.layout.scenes_tuya_jack_action_fragment, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from scenes_tuya_jack_action_fragment.
   */
  public static ScenesTuyaJackActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTuyaJackActionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for the layout id and casts the result to this type.
    return (ScenesTuyaJackActionFragmentBinding)bind(component, view, R.layout.scenes_tuya_jack_action_fragment);
  }
}
