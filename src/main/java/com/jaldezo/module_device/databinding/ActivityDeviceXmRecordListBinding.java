/*
 * Binds the activity_device_xm_record_list layout to a DeviceXmRecordListViewModel. Eight views,
 * among them a RecyclerView inside a SwipeRefreshLayout, a SeekBar and an ImageView, are exposed
 * as final fields, and the view model sits in a bindable field. Unlike the one-record binding it
 * has no toolbar field. The inflate and bind overloads all resolve through ViewDataBinding with
 * this layout id, and the subclass supplies setVm and passes the views by position.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceXmRecordListViewModel;

public abstract class ActivityDeviceXmRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout layoutPlayWnd;

  /**
   * Declared as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View playView;

  @NonNull
  public final RelativeLayout previewRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View switchView;

  /**
   * Stays null until the subclass's setVm stores a value, and getVm simply returns it.
   */
  @Bindable
  protected DeviceXmRecordListViewModel mVm;

  /**
   * The parameter order must match what the subclass passes from its bindings array. Each final
   * field is assigned exactly once here.
   */
  protected ActivityDeviceXmRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeView, FrameLayout layoutPlayWnd, View playView,
      RelativeLayout previewRl, RecyclerView recyclerView, SwipeRefreshLayout refreshView,
      SeekBar seekBar, View switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.layoutPlayWnd = layoutPlayWnd;
    this.playView = playView;
    this.previewRl = previewRl;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.seekBar = seekBar;
    this.switchView = switchView;
  }

  public abstract void setVm(@Nullable DeviceXmRecordListViewModel vm);

  @Nullable
  public DeviceXmRecordListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceXmRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceXmRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to
    // activity_device_xm_record_list.
    return ViewDataBinding.<ActivityDeviceXmRecordListBinding>inflateInternal(inflater, R.layout.activity_device_xm_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceXmRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceXmRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller is responsible for placing the
    // returned root in a hierarchy.
    return ViewDataBinding.<ActivityDeviceXmRecordListBinding>inflateInternal(inflater, R.layout.activity_device_xm_record_list, null, false, component);
  }

  public static ActivityDeviceXmRecordListBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceXmRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view was inflated from this layout.
    return (ActivityDeviceXmRecordListBinding)bind(component, view, R.layout.activity_device_xm_record_list);
  }
}
