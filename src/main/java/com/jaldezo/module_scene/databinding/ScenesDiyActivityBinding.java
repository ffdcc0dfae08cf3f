/*
 * Abstract binding type for the scenes_diy_activity layout. It exposes ten views as final fields
 * set once in the constructor, and holds two layout variables, a View and a ScenesDiyViewModel, in
 * @Bindable fields. The concrete subclass implements the abstract setters, and its setVariable
 * routes BR ids to them; the getters just read back the stored fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout ID, and the bind overloads attach to an already
 * inflated view of that layout. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesDiyViewModel;

public abstract class ScenesDiyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final ConstraintLayout consTv;

  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final RecyclerView sceneInfraredRv;

  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZxdz;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value passed to setView, or null until then.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ScenesDiyViewModel mSceneLightVM;

  /**
   * Parameters follow the field order, which is alphabetical and differs from the index order of
   * the concrete subclass's bindings array, so arguments must be lined up by name.
   */
  protected ScenesDiyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTime, ConstraintLayout consTv, MyToolbar includeTitle,
      NestedScrollView nestScorll, RecyclerView sceneInfraredRv,
      NumberPickerView scenesRgbDelayPicker, NumberPickerView scenesRgbMinDelayPicker, TextView tvYs,
      TextView tvZxdz, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTime = consTime;
    this.consTv = consTv;
    this.includeTitle = includeTitle;
    this.nestScorll = nestScorll;
    this.sceneInfraredRv = sceneInfraredRv;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the concrete subclass owns how the value is stored; the subclass shown only
   * assigns mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns null until a view has been set through setView or setVariable.
    return mView;
  }

  public abstract void setSceneLightVM(@Nullable ScenesDiyViewModel sceneLightVM);

  @Nullable
  public ScenesDiyViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  @NonNull
  public static ScenesDiyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesDiyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through; with attachToRoot true the
    // inflated root is added to that parent.
    return ViewDataBinding.<ScenesDiyActivityBinding>inflateInternal(inflater, R.layout.scenes_diy_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesDiyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesDiyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its XML layout params wait until it is
    // added somewhere.
    return ViewDataBinding.<ScenesDiyActivityBinding>inflateInternal(inflater, R.layout.scenes_diy_activity, null, false, component);
  }

  public static ScenesDiyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesDiyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from scenes_diy_activity; bind with that resource ID resolves
    // the binding for the view.
    return (ScenesDiyActivityBinding)bind(component, view, R.layout.scenes_diy_activity);
  }
}
