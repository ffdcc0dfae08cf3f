/*
 * Holds typed references to the views of the first cloud storage screen and two bindable values: a
 * DeviceCloudStorage1Activity.ViewClick handler and a DeviceCloudStorageViewModel. The views
 * include the toolbar, a membership text, a payment text, video and picture texts with companion
 * views, and a frame container. Instances come from the inflate overloads, which build the tree
 * from R.layout.activity_device_cloud_storage1, or from bind on an existing tree. Both routes go
 * through ViewDataBinding, which chooses the concrete class, and the setters are abstract so only
 * that class defines what a change does.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceCloudStorageViewModel;
import com.jaldezo.module_device.ui.activity.DeviceCloudStorage1Activity;

public abstract class ActivityDeviceCloudStorage1Binding extends ViewDataBinding {
  @NonNull
  public final TextView cloundVipTv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline draws nothing; it only gives other views in the ConstraintLayout a line to
   * constrain to.
   */
  @NonNull
  public final Guideline gline;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView pictureTv;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast;
   * the same holds for videoView.
   */
  @NonNull
  public final View pictureView;

  @NonNull
  public final ConstraintLayout showCl;

  @NonNull
  public final ConstraintLayout showTabCl;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final View videoView;

  /**
   * Only the subclass setter writes this field. The tab click callbacks in the concrete class read
   * it each time a click arrives.
   */
  @Bindable
  protected DeviceCloudStorage1Activity.ViewClick mViewClick;

  @Bindable
  protected DeviceCloudStorageViewModel mVm;

  /**
   * Every view is passed by position, so the subclass constructor must supply its casts in exactly
   * this parameter order.
   */
  protected ActivityDeviceCloudStorage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloundVipTv, FrameLayout frameLayout, Guideline gline,
      TextView payTv, TextView pictureTv, View pictureView, ConstraintLayout showCl,
      ConstraintLayout showTabCl, MyToolbar toolbar, TextView videoTv, View videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloundVipTv = cloundVipTv;
    this.frameLayout = frameLayout;
    this.gline = gline;
    this.payTv = payTv;
    this.pictureTv = pictureTv;
    this.pictureView = pictureView;
    this.showCl = showCl;
    this.showTabCl = showTabCl;
    this.toolbar = toolbar;
    this.videoTv = videoTv;
    this.videoView = videoView;
  }

  @Nullable
  public DeviceCloudStorageViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DeviceCloudStorageViewModel vm);

  @Nullable
  public DeviceCloudStorage1Activity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setViewClick(@Nullable DeviceCloudStorage1Activity.ViewClick viewClick);

  @NonNull
  public static ActivityDeviceCloudStorage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the overload to call when no custom binding component is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCloudStorage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCloudStorage1Binding>inflateInternal(inflater, R.layout.activity_device_cloud_storage1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCloudStorage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCloudStorage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // container itself.
    return ViewDataBinding.<ActivityDeviceCloudStorage1Binding>inflateInternal(inflater, R.layout.activity_device_cloud_storage1, null, false, component);
  }

  public static ActivityDeviceCloudStorage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCloudStorage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must be the root of an
    // activity_device_cloud_storage1 tree.
    return (ActivityDeviceCloudStorage1Binding)bind(component, view, R.layout.activity_device_cloud_storage1);
  }
}
