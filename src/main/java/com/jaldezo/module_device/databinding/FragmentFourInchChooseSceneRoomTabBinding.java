/*
 * Typed handle for the scene room-tab layout. Its root is a ConsecutiveScrollerLayout holding two
 * SwipeRecyclerViews, rvOneKeyScenes and rvScenesAuto, and two TextViews, tvOneKeyScenes and
 * tvScenesAuto. It also carries an optional FourInchChooseSceneViewPagerItemViewModel. Every
 * inflate and bind variant loads fragment_four_inch_choose_scene_room_tab, using the default
 * binding component unless one is passed. setVm is left to subclasses and supplies the model that
 * getVm returns.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.FourInchChooseSceneViewPagerItemViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFourInchChooseSceneRoomTabBinding extends ViewDataBinding {
  /**
   * Root of the layout. The four other views are found inside its hierarchy.
   */
  @NonNull
  public final ConsecutiveScrollerLayout cslContent;

  @NonNull
  public final SwipeRecyclerView rvOneKeyScenes;

  @NonNull
  public final SwipeRecyclerView rvScenesAuto;

  @NonNull
  public final TextView tvOneKeyScenes;

  @NonNull
  public final TextView tvScenesAuto;

  @Bindable
  protected FourInchChooseSceneViewPagerItemViewModel mVm;

  /**
   * Stores the five views in the order given. The subclass decides which mapped slot feeds each
   * parameter, so that order must match its casts.
   */
  protected FragmentFourInchChooseSceneRoomTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveScrollerLayout cslContent,
      SwipeRecyclerView rvOneKeyScenes, SwipeRecyclerView rvScenesAuto, TextView tvOneKeyScenes,
      TextView tvScenesAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.rvOneKeyScenes = rvOneKeyScenes;
    this.rvScenesAuto = rvScenesAuto;
    this.tvOneKeyScenes = tvOneKeyScenes;
    this.tvScenesAuto = tvScenesAuto;
  }

  public abstract void setVm(@Nullable FourInchChooseSceneViewPagerItemViewModel vm);

  @Nullable
  public FourInchChooseSceneViewPagerItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFourInchChooseSceneRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form, which inflates
    // this layout under the optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseSceneRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFourInchChooseSceneRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_scene_room_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourInchChooseSceneRoomTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseSceneRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, leaving the caller to attach the returned root
    // view.
    return ViewDataBinding.<FragmentFourInchChooseSceneRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_scene_room_tab, null, false, component);
  }

  public static FragmentFourInchChooseSceneRoomTabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourInchChooseSceneRoomTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFourInchChooseSceneRoomTabBinding)bind(component, view, R.layout.fragment_four_inch_choose_scene_room_tab);
  }
}
