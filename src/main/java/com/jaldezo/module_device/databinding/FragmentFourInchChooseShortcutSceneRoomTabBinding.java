/*
 * Holds four views of the room tab layout, two TextViews and two RecyclerViews in text, list,
 * text, list order, with no bindable variable. Both inflate factories call inflateInternal with
 * DataBindingUtil's default component, one taking a parent and attach flag and one inflating
 * unattached with no parent. bind wraps a view already inflated from the layout.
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
 * Binding for R.layout.fragment_four_inch_choose_shortcut_scene_room_tab: one room's one-tap and automatic scenes for a shortcut.
 */
public abstract class FragmentFourInchChooseShortcutSceneRoomTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOneKeyScenes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOneKeyScenes;

  @NonNull
  public final android.widget.TextView tvScenesAuto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScenesAuto;

  /**
   * The subclass passes slots 1 to 4 in this parameter order; each view is stored once in a final
   * field.
   */
  protected FragmentFourInchChooseShortcutSceneRoomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOneKeyScenes, androidx.recyclerview.widget.RecyclerView rvOneKeyScenes, android.widget.TextView tvScenesAuto, androidx.recyclerview.widget.RecyclerView rvScenesAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOneKeyScenes = tvOneKeyScenes;
    this.rvOneKeyScenes = rvOneKeyScenes;
    this.tvScenesAuto = tvScenesAuto;
    this.rvScenesAuto = rvScenesAuto;
  }

  @NonNull
  public static FragmentFourInchChooseShortcutSceneRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent during inflation.
    return ViewDataBinding.<FragmentFourInchChooseShortcutSceneRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_scene_room_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFourInchChooseShortcutSceneRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and unattached, so the caller must add the root to a parent itself.
    return ViewDataBinding.<FragmentFourInchChooseShortcutSceneRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_scene_room_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFourInchChooseShortcutSceneRoomTabBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout.
    return (FragmentFourInchChooseShortcutSceneRoomTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_four_inch_choose_shortcut_scene_room_tab);
  }
}
