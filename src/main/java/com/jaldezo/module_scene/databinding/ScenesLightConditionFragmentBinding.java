/*
 * Declares typed fields for six views and one bindable LightConditionViewModel for the
 * scenes_light_condition_fragment layout. It also offers static factories that inflate that layout
 * or bind an existing view to it. The concrete subclass resolves the views, implements
 * setSceneLightVM and decides what a change to the model redraws. getSceneLightVM only returns the
 * stored reference.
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
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.LightConditionViewModel;

public abstract class ScenesLightConditionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloTv;

  @NonNull
  public final MyToolbar scenesActionToolbar;

  @NonNull
  public final ConstraintLayout showRl;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvZxdz;

  @NonNull
  public final View view;

  /**
   * Only the subclass setter writes this field. getSceneLightVM returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected LightConditionViewModel mSceneLightVM;

  /**
   * Assigns each view in the order the subclass passes them. If two arguments of the same type,
   * such as tvOpen and tvZxdz, were swapped, they would be wired to each other's fields without
   * any error.
   */
  protected ScenesLightConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloTv, MyToolbar scenesActionToolbar,
      ConstraintLayout showRl, TextView tvOpen, TextView tvZxdz, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloTv = cloTv;
    this.scenesActionToolbar = scenesActionToolbar;
    this.showRl = showRl;
    this.tvOpen = tvOpen;
    this.tvZxdz = tvZxdz;
    this.view = view;
  }

  public abstract void setSceneLightVM(@Nullable LightConditionViewModel sceneLightVM);

  @Nullable
  public LightConditionViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  /**
   * Delegates with the default binding component. As with LayoutInflater, root only supplies
   * layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ScenesLightConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesLightConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesLightConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_light_condition_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ScenesLightConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesLightConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesLightConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_light_condition_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from scenes_light_condition_fragment instead of inflating a new
   * one, using the default component.
   */
  public static ScenesLightConditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesLightConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScenesLightConditionFragmentBinding)bind(component, view, R.layout.scenes_light_condition_fragment);
  }
}
