/*
 * Typed handle for a room-tab layout whose only view is a SwipeRecyclerView. It uses the same
 * model type, FourInchChooseDeviceViewPagerItemViewModel, as the device room-tab binding. Every
 * inflate and bind variant loads fragment_four_inch_choose_shortcut_device_room_tab, using the
 * default binding component unless the caller passes one. A subclass's setVm stores the model that
 * getVm returns.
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
import com.jaldezo.module_device.model.FourInchChooseDeviceViewPagerItemViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFourInchChooseShortcutDeviceRoomTabBinding extends ViewDataBinding {
  /**
   * Root view of the layout, set once by the constructor.
   */
  @NonNull
  public final SwipeRecyclerView switchRv;

  @Bindable
  protected FourInchChooseDeviceViewPagerItemViewModel mVm;

  protected FragmentFourInchChooseShortcutDeviceRoomTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView switchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRv = switchRv;
  }

  public abstract void setVm(@Nullable FourInchChooseDeviceViewPagerItemViewModel vm);

  @Nullable
  public FourInchChooseDeviceViewPagerItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFourInchChooseShortcutDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both parent-taking forms reach inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseShortcutDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFourInchChooseShortcutDeviceRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_device_room_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourInchChooseShortcutDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseShortcutDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentFourInchChooseShortcutDeviceRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_device_room_tab, null, false, component);
  }

  public static FragmentFourInchChooseShortcutDeviceRoomTabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourInchChooseShortcutDeviceRoomTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFourInchChooseShortcutDeviceRoomTabBinding)bind(component, view, R.layout.fragment_four_inch_choose_shortcut_device_room_tab);
  }
}
