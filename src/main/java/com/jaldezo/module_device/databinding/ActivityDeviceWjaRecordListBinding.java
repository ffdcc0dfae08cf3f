/*
 * Holds typed references to the views of the activity_device_wja_record_list layout (a refreshable
 * list and a preview area with a video view and a seek bar) plus a single bindable view-model
 * variable. Static inflate and bind factories return an instance for that layout. setVm is
 * abstract, so how a new view model schedules a rebind is left to the subclass the factories
 * return.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaldezo.module_device.model.DeviceWJARecordListViewModel;
import com.galsania.avlib.widget.VideoPlayView;

/**
 * Each view field is final and assigned once in the constructor, so the references never change
 * after construction.
 */
public abstract class ActivityDeviceWjaRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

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

  @NonNull
  public final VideoPlayView videoPlayView;

  @Bindable
  protected DeviceWJARecordListViewModel mVm;

  protected ActivityDeviceWjaRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeView, View playView, RelativeLayout previewRl,
      RecyclerView recyclerView, SwipeRefreshLayout refreshView, SeekBar seekBar, View switchView,
      VideoPlayView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.playView = playView;
    this.previewRl = previewRl;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.seekBar = seekBar;
    this.switchView = switchView;
    this.videoPlayView = videoPlayView;
  }

  public abstract void setVm(@Nullable DeviceWJARecordListViewModel vm);

  @Nullable
  public DeviceWJARecordListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDeviceWjaRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceWjaRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceWjaRecordListBinding>inflateInternal(inflater, R.layout.activity_device_wja_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceWjaRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceWjaRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceWjaRecordListBinding>inflateInternal(inflater, R.layout.activity_device_wja_record_list, null, false, component);
  }

  public static ActivityDeviceWjaRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceWjaRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_device_wja_record_list.
    return (ActivityDeviceWjaRecordListBinding)bind(component, view, R.layout.activity_device_wja_record_list);
  }
}
