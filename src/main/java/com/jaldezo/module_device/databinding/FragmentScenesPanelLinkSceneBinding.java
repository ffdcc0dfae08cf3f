/*
 * Declares the typed handle for this scene-link page: the empty-scene container, two swipe lists
 * and their labels, plus a bindable view model. Its factories inflate or bind
 * R.layout.fragment_scenes_panel_link_scene with DataBindingUtil's default component and return
 * the concrete subclass the data binding library creates for that layout. The subclass supplies
 * the views to the constructor and implements setVm, while getVm just returns the stored model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Binding for R.layout.fragment_scenes_panel_link_scene (the scene page of a scene switch key's link screen: one-key scenes and automations). One
 * final field per view with an id.
 */
public abstract class FragmentScenesPanelLinkSceneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csEmptyScene;

  /**
   * Taken from the view with id rv_one_key_scenes; the binding sets no adapter on it.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvOneKeyScenes;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvScenesAuto;

  @NonNull
  public final android.widget.TextView tvOneKeyScenes;

  @NonNull
  public final android.widget.TextView tvScenesAuto;

  @Bindable
  protected com.jaldezo.module_device.model.tuya.scenes_panel.LinkSceneViewModel mVm;

  /**
   * Parameter order matches slots 1 to 5, which the subclass reads from its mapped array.
   */
  protected FragmentScenesPanelLinkSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout csEmptyScene,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvOneKeyScenes,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvScenesAuto,
      android.widget.TextView tvOneKeyScenes,
      android.widget.TextView tvScenesAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csEmptyScene = csEmptyScene;
    this.rvOneKeyScenes = rvOneKeyScenes;
    this.rvScenesAuto = rvScenesAuto;
    this.tvOneKeyScenes = tvOneKeyScenes;
    this.tvScenesAuto = tvScenesAuto;
  }

  /**
   * Abstract so callers typed to this class can set the model without knowing the subclass.
   */
  public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.scenes_panel.LinkSceneViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.tuya.scenes_panel.LinkSceneViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static FragmentScenesPanelLinkSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentScenesPanelLinkSceneBinding>inflateInternal(inflater, R.layout.fragment_scenes_panel_link_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScenesPanelLinkSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentScenesPanelLinkSceneBinding>inflateInternal(inflater, R.layout.fragment_scenes_panel_link_scene, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScenesPanelLinkSceneBinding bind(@NonNull View view) {
    return (FragmentScenesPanelLinkSceneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scenes_panel_link_scene);
  }
}
