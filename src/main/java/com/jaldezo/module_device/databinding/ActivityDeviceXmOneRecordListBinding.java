/*
 * Binds the activity_device_xm_one_record_list layout to a DeviceXmOneRecordListViewModel. Nine
 * views are exposed as final fields, among them a RecyclerView, a SwipeRefreshLayout, a SeekBar
 * and a MyToolbar, and the view model is kept in a bindable field. The static inflate and bind
 * overloads all go through ViewDataBinding with this layout id. The concrete subclass passes the
 * views in by position through the protected constructor and supplies setVm.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceXmOneRecordListViewModel;

public abstract class ActivityDeviceXmOneRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FrameLayout layoutPlayWnd;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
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
   * Typed as the base module's MyToolbar, so the layout must declare that class at this id or the
   * subclass's cast fails at construction.
   */
  @NonNull
  public final MyToolbar toolbar;

  /**
   * Written only by the subclass's setVm. getVm returns null until then.
   */
  @Bindable
  protected DeviceXmOneRecordListViewModel mVm;

  /**
   * Callers must pass the views in exactly this parameter order. The fields are final, so they
   * cannot be re-pointed after construction.
   */
  protected ActivityDeviceXmOneRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeView, FrameLayout layoutPlayWnd, View playView,
      RelativeLayout previewRl, RecyclerView recyclerView, SwipeRefreshLayout refreshView,
      SeekBar seekBar, View switchView, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.layoutPlayWnd = layoutPlayWnd;
    this.playView = playView;
    this.previewRl = previewRl;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.seekBar = seekBar;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable DeviceXmOneRecordListViewModel vm);

  @Nullable
  public DeviceXmOneRecordListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceXmOneRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceXmOneRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below. Both hand the same
    // layout id to inflateInternal.
    return ViewDataBinding.<ActivityDeviceXmOneRecordListBinding>inflateInternal(inflater, R.layout.activity_device_xm_one_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceXmOneRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceXmOneRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container and the caller attaches the returned root.
    return ViewDataBinding.<ActivityDeviceXmOneRecordListBinding>inflateInternal(inflater, R.layout.activity_device_xm_one_record_list, null, false, component);
  }

  public static ActivityDeviceXmOneRecordListBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceXmOneRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this same layout.
    return (ActivityDeviceXmOneRecordListBinding)bind(component, view, R.layout.activity_device_xm_one_record_list);
  }
}
