/*
 * Declares the typed handle for a room's scene page: the empty-scene container, two swipe lists
 * with their labels, and a bindable view model slot. The factories inflate or bind
 * R.layout.fragment_room_group_scene_item with DataBindingUtil's default component and return the
 * concrete subclass the data binding library builds for that layout. The subclass fills the view
 * fields through the constructor and implements setVm; getVm only reads the stored reference.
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
 * Binding for R.layout.fragment_room_group_scene_item (one room page of a device group's scenes: one-key scenes and automations). One
 * final field per view with an id.
 */
public abstract class FragmentRoomGroupSceneItemBinding extends ViewDataBinding {
  /**
   * Taken from the view with id cs_empty_scene; nothing in the binding changes its visibility.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csEmptyScene;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvOneKeyScenes;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvScenesAuto;

  @NonNull
  public final android.widget.TextView tvOneKeyScenes;

  @NonNull
  public final android.widget.TextView tvScenesAuto;

  @Bindable
  protected com.jaldezo.module_device.model.SceneGroupItemViewModel mVm;

  protected FragmentRoomGroupSceneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Lets callers holding the abstract type set the model; the subclass stores it and sends the
   * notice.
   */
  public abstract void setVm(@Nullable com.jaldezo.module_device.model.SceneGroupItemViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.SceneGroupItemViewModel getVm() {
    // Null until setVm has run.
    return mVm;
  }

  @NonNull
  public static FragmentRoomGroupSceneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No overload here takes a component; every factory uses the default one.
    return ViewDataBinding.<FragmentRoomGroupSceneItemBinding>inflateInternal(inflater, R.layout.fragment_room_group_scene_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomGroupSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRoomGroupSceneItemBinding>inflateInternal(inflater, R.layout.fragment_room_group_scene_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoomGroupSceneItemBinding bind(@NonNull View view) {
    return (FragmentRoomGroupSceneItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_room_group_scene_item);
  }
}
