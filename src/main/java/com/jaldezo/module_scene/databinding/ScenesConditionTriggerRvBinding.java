/*
 * Holds the three views of the scenes_condition_trigger_rv layout (a list, a tips image and a
 * toolbar) and provides static factories that inflate or bind that layout. It declares no bindable
 * variables, so callers reach the views directly through its final fields.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;

public abstract class ScenesConditionTriggerRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scenesTriggerRv;

  @NonNull
  public final ImageView scenesTriggerTipsImg;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Callers pass views already resolved from the layout, and each field then stays fixed for the
   * life of the binding.
   */
  protected ScenesConditionTriggerRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView scenesTriggerRv, ImageView scenesTriggerTipsImg,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenesTriggerRv = scenesTriggerRv;
    this.scenesTriggerTipsImg = scenesTriggerTipsImg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScenesConditionTriggerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls through to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesConditionTriggerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding class the library returns
    // for it.
    return ViewDataBinding.<ScenesConditionTriggerRvBinding>inflateInternal(inflater, R.layout.scenes_condition_trigger_rv, parent, attachToParent, component);
  }

  @NonNull
  public static ScenesConditionTriggerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesConditionTriggerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesConditionTriggerRvBinding>inflateInternal(inflater, R.layout.scenes_condition_trigger_rv, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one, using the default
   * component.
   */
  public static ScenesConditionTriggerRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesConditionTriggerRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenesConditionTriggerRvBinding)bind(component, view, R.layout.scenes_condition_trigger_rv);
  }
}
