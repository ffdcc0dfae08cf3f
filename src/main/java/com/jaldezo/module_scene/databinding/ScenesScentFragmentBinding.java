/*
 * Declares the binding for the scenes_scent_fragment layout as final references to six views and
 * one bindable SensorConditionViewModel variable, whose setter is abstract and left to a subclass.
 * Each static inflate or bind factory routes through ViewDataBinding with
 * R.layout.scenes_scent_fragment, and uses DataBindingUtil's default component when none is given.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SensorConditionViewModel;

public abstract class ScenesScentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvViewRc;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final WheelPickerView timePickView;

  @NonNull
  public final TextView tvDelayTitle;

  @NonNull
  public final TextView tvExecuteTitle;

  /**
   * Null until setTimevm runs, and getTimevm returns whatever was last stored.
   */
  @Bindable
  protected SensorConditionViewModel mTimevm;

  /**
   * Passes the observable slot count to ViewDataBinding and assigns each view once to its final
   * field.
   */
  protected ScenesScentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvViewRc, RecyclerView rcView, MyToolbar scenesActionToolbar,
      WheelPickerView timePickView, TextView tvDelayTitle, TextView tvExecuteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvViewRc = cvViewRc;
    this.rcView = rcView;
    this.scenesActionToolbar = scenesActionToolbar;
    this.timePickView = timePickView;
    this.tvDelayTitle = tvDelayTitle;
    this.tvExecuteTitle = tvExecuteTitle;
  }

  /**
   * Abstract so the concrete binding can store the model and request a rebind of any expressions
   * that use it.
   */
  public abstract void setTimevm(@Nullable SensorConditionViewModel timevm);

  @Nullable
  public SensorConditionViewModel getTimevm() {
    return mTimevm;
  }

  @NonNull
  public static ScenesScentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesScentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins root, otherwise it is returned detached.
    return ViewDataBinding.<ScenesScentFragmentBinding>inflateInternal(inflater, R.layout.scenes_scent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesScentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesScentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's parent layout parameters are not applied at inflation.
    return ViewDataBinding.<ScenesScentFragmentBinding>inflateInternal(inflater, R.layout.scenes_scent_fragment, null, false, component);
  }

  public static ScenesScentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesScentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from scenes_scent_fragment. The cast assumes that layout
    // maps to this class.
    return (ScenesScentFragmentBinding)bind(component, view, R.layout.scenes_scent_fragment);
  }
}
