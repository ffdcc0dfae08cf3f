/*
 * Declares typed handles for the views of the fragment_scene_permission layout, a bindable
 * DevPermissionFragmentViewModel slot, and static factories that create or attach the binding. The
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind. Both return a subclass that passes the located views to
 * the protected constructor and implements setVm. The fragment_dev_permission binding uses the
 * same view-model type, so one model class can feed both layouts.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.DevPermissionFragmentViewModel;

public abstract class FragmentScenePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbChoseAll;

  @NonNull
  public final ConstraintLayout csEmptyScene;

  @NonNull
  public final TextView emptyAdd;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RecyclerView rvOneKeyScenes;

  @NonNull
  public final RecyclerView rvScenesAuto;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvOneKeyScenes;

  @NonNull
  public final TextView tvScenesAuto;

  /**
   * This is null until setVm is called on the subclass; getVm only reads it back.
   */
  @Bindable
  protected DevPermissionFragmentViewModel mVm;

  /**
   * The nine view fields are final, so they are fixed once the subclass constructor passes them
   * in.
   */
  protected FragmentScenePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbChoseAll, ConstraintLayout csEmptyScene, TextView emptyAdd,
      LinearLayout llCheck, RecyclerView rvOneKeyScenes, RecyclerView rvScenesAuto,
      TextView textView3, TextView tvOneKeyScenes, TextView tvScenesAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoseAll = cbChoseAll;
    this.csEmptyScene = csEmptyScene;
    this.emptyAdd = emptyAdd;
    this.llCheck = llCheck;
    this.rvOneKeyScenes = rvOneKeyScenes;
    this.rvScenesAuto = rvScenesAuto;
    this.textView3 = textView3;
    this.tvOneKeyScenes = tvOneKeyScenes;
    this.tvScenesAuto = tvScenesAuto;
  }

  public abstract void setVm(@Nullable DevPermissionFragmentViewModel vm);

  @Nullable
  public DevPermissionFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentScenePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentScenePermissionBinding>inflateInternal(inflater, R.layout.fragment_scene_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScenePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root element are not applied.
    return ViewDataBinding.<FragmentScenePermissionBinding>inflateInternal(inflater, R.layout.fragment_scene_permission, null, false, component);
  }

  public static FragmentScenePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScenePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view already inflated from
    // fragment_scene_permission; the cast holds only for such a view.
    return (FragmentScenePermissionBinding)bind(component, view, R.layout.fragment_scene_permission);
  }
}
