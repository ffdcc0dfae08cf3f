/*
 * Abstract binding for the sensor condition fragment layout that exposes the toolbar, title and
 * swipeable list as final fields. It holds a SensorConditionViewModel as the timevm variable and
 * leaves setTimevm to a subclass. The static inflate and bind factories pass the default
 * DataBindingComponent to ViewDataBinding, which builds the binding for
 * scenes_sensor_condition_fragment. inflate creates a new view tree, while bind wraps one already
 * inflated from that layout.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SensorConditionViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ScenesSensorConditionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvTriggerAction;

  @NonNull
  public final TextView scenesActionTitle;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar scenesActionToolbar;

  @Bindable
  protected SensorConditionViewModel mTimevm;

  /**
   * Subclasses pass views that are already found and cast; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ScenesSensorConditionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rvTriggerAction, TextView scenesActionTitle,
      MyToolbar scenesActionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTriggerAction = rvTriggerAction;
    this.scenesActionTitle = scenesActionTitle;
    this.scenesActionToolbar = scenesActionToolbar;
  }

  public abstract void setTimevm(@Nullable SensorConditionViewModel timevm);

  @Nullable
  public SensorConditionViewModel getTimevm() {
    // Null until a view model is set.
    return mTimevm;
  }

  @NonNull
  public static ScenesSensorConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesSensorConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_condition_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesSensorConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesSensorConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ScenesSensorConditionFragmentBinding>inflateInternal(inflater, R.layout.scenes_sensor_condition_fragment, null, false, component);
  }

  public static ScenesSensorConditionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesSensorConditionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a tree inflated from scenes_sensor_condition_fragment.
    return (ScenesSensorConditionFragmentBinding)bind(component, view, R.layout.scenes_sensor_condition_fragment);
  }
}
