/*
 * Typed handle for a room-tab layout whose only view is one SwipeRecyclerView, plus an optional
 * FourInchChooseDeviceViewPagerItemViewModel. Callers get an instance from inflate or bind. Each
 * of those ends up loading fragment_four_inch_choose_device_room_tab with the default binding
 * component, unless the caller passes a component of its own. The model is then supplied through
 * setVm, which only a subclass implements, and getVm reads it back.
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

public abstract class FragmentFourInchChooseDeviceRoomTabBinding extends ViewDataBinding {
  /**
   * Root view of this layout. The subclass constructor passes it in, and it is never reassigned.
   */
  @NonNull
  public final SwipeRecyclerView switchRv;

  @Bindable
  protected FourInchChooseDeviceViewPagerItemViewModel mVm;

  protected FragmentFourInchChooseDeviceRoomTabBinding(Object _bindingComponent, View _root,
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
  public static FragmentFourInchChooseDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this form and the four-argument form both
    // reach inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFourInchChooseDeviceRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_device_room_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourInchChooseDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseDeviceRoomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentFourInchChooseDeviceRoomTabBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_device_room_tab, null, false, component);
  }

  public static FragmentFourInchChooseDeviceRoomTabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourInchChooseDeviceRoomTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFourInchChooseDeviceRoomTabBinding)bind(component, view, R.layout.fragment_four_inch_choose_device_room_tab);
  }
}
