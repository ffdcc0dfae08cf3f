/*
 * Gives the edit screen typed access to six views: two swipeable lists inside a scroll container,
 * the toolbar and two text actions. It also declares a view model and a click handler as layout
 * variables. The static inflate and bind methods pass the layout id and the default component to
 * the library, which returns the concrete subclass. That subclass supplies the views through the
 * protected constructor and implements both abstract setters, and the getters read back the stored
 * values.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;

/**
 * Binding for R.layout.activity_edit_room_device_scenes (editing home cards: scene and device grids, move to front, change room). One final field per view with an id.
 */
public abstract class ActivityEditRoomDeviceScenesBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView deviceRecycler;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView scenesRecycler;

  @NonNull
  public final com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView scrollview;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvMove;

  @Bindable
  protected com.jaldezo.module_main.model.EditDeviceAndScenesViewModel mViewModel;

  @Bindable
  protected com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick mClick;

  /**
   * View parameters follow the alphabetical order of the field names, deviceRecycler through
   * tvMove, and the subclass passes bindings[1] to bindings[6] in that same order; two
   * SwipeRecyclerViews and two TextViews share types, so a swap would still compile.
   */
  protected ActivityEditRoomDeviceScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView deviceRecycler,
      com.yanzhenjie.recyclerview.SwipeRecyclerView scenesRecycler,
      com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView scrollview,
      com.jaldezo.model_base.widget.MyToolbar toolbar,
      android.widget.TextView tvChange,
      android.widget.TextView tvMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecycler = deviceRecycler;
    this.scenesRecycler = scenesRecycler;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
    this.tvMove = tvMove;
  }

  public abstract void setViewModel(@Nullable com.jaldezo.module_main.model.EditDeviceAndScenesViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public com.jaldezo.module_main.model.EditDeviceAndScenesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null; with no handler stored, the implementation shown ignores taps on the bound
   * views.
   */
  public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityEditRoomDeviceScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditRoomDeviceScenesBinding>inflateInternal(inflater, R.layout.activity_edit_room_device_scenes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditRoomDeviceScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditRoomDeviceScenesBinding>inflateInternal(inflater, R.layout.activity_edit_room_device_scenes, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout; the result is cast without a check of its own.
   */
  public static ActivityEditRoomDeviceScenesBinding bind(@NonNull View view) {
    return (ActivityEditRoomDeviceScenesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_room_device_scenes);
  }
}

