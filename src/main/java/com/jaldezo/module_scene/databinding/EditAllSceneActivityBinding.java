/*
 * Declares the binding for the edit-all-scenes layout and exposes seventeen non-null views. These
 * include two SwipeRecyclerView lists, each with a caption TextView, an empty-state container with
 * an add button, a NestedScrollView and a toolbar. It also holds two bindable variables, an
 * EditAllSceneViewModel and an EditAllSceneActivity.ViewClick. The concrete subclass supplies the
 * views through the constructor and implements the two setters, while the getters return whatever
 * those setters stored. Instances come from the static inflate or bind factories, all of which
 * target R.layout.edit_all_scene_activity.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.EditAllSceneViewModel;
import com.jaldezo.module_scene.ui.activity.EditAllSceneActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class EditAllSceneActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afIv;

  @NonNull
  public final TextView afTv;

  @NonNull
  public final ConstraintLayout conHome;

  @NonNull
  public final ConstraintLayout csAll;

  @NonNull
  public final ConstraintLayout csEmptyScene;

  @NonNull
  public final TextView emptyAdd;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same widget type as rvScenesAuto; callers tell the two lists apart only by field name.
   */
  @NonNull
  public final SwipeRecyclerView rvOneKeyScenes;

  @NonNull
  public final SwipeRecyclerView rvScenesAuto;

  @NonNull
  public final ImageView scensIv;

  @NonNull
  public final TextView scensTv;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvOneKeyScenes;

  @NonNull
  public final TextView tvScenesAuto;

  /**
   * Holds the view model last passed to setVm and returned by getVm; it stays null until one is
   * set.
   */
  @Bindable
  protected EditAllSceneViewModel mVm;

  /**
   * Holds the click handler last passed to setClick and returned by getClick.
   */
  @Bindable
  protected EditAllSceneActivity.ViewClick mClick;

  /**
   * Takes all seventeen views in one call and stores each in a final field, so they stay fixed for
   * the life of the binding. The arguments must arrive in this exact order, because several share
   * a type and a swap would still compile.
   */
  protected EditAllSceneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afIv, TextView afTv, ConstraintLayout conHome, ConstraintLayout csAll,
      ConstraintLayout csEmptyScene, TextView emptyAdd, ImageView homeIv, TextView homeTv,
      LinearLayout linear, NestedScrollView nestedScrollView, SwipeRecyclerView rvOneKeyScenes,
      SwipeRecyclerView rvScenesAuto, ImageView scensIv, TextView scensTv, MyToolbar toolbar,
      TextView tvOneKeyScenes, TextView tvScenesAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afIv = afIv;
    this.afTv = afTv;
    this.conHome = conHome;
    this.csAll = csAll;
    this.csEmptyScene = csEmptyScene;
    this.emptyAdd = emptyAdd;
    this.homeIv = homeIv;
    this.homeTv = homeTv;
    this.linear = linear;
    this.nestedScrollView = nestedScrollView;
    this.rvOneKeyScenes = rvOneKeyScenes;
    this.rvScenesAuto = rvScenesAuto;
    this.scensIv = scensIv;
    this.scensTv = scensTv;
    this.toolbar = toolbar;
    this.tvOneKeyScenes = tvOneKeyScenes;
    this.tvScenesAuto = tvScenesAuto;
  }

  /**
   * Abstract so that the concrete class controls whether storing a view model schedules a rebind.
   */
  public abstract void setVm(@Nullable EditAllSceneViewModel vm);

  @Nullable
  public EditAllSceneViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm.
   */
  public abstract void setClick(@Nullable EditAllSceneActivity.ViewClick click);

  @Nullable
  public EditAllSceneActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; the two-argument inflate overload does the same with a
   * null parent.
   */
  @NonNull
  public static EditAllSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAllSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns its binding. When attachToRoot is
    // true the views are added to root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<EditAllSceneActivityBinding>inflateInternal(inflater, R.layout.edit_all_scene_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditAllSceneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAllSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy stays detached until the caller
    // places it, for example with setContentView.
    return ViewDataBinding.<EditAllSceneActivityBinding>inflateInternal(inflater, R.layout.edit_all_scene_activity, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one.
   */
  public static EditAllSceneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAllSceneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from edit_all_scene_activity, because bind
    // selects the binding class by that layout id.
    return (EditAllSceneActivityBinding)bind(component, view, R.layout.edit_all_scene_activity);
  }
}
