/*
 * Holds typed references to the views of the main cloud storage screen and two bindable values: a
 * DeviceCloudStorageViewModel and a DeviceCloudStorageActivity.ViewClick handler. The views cover
 * an expiry section, a tab strip with video and picture tabs, a renewal text, a frame container
 * and the toolbar. Callers get an instance from an inflate overload built on
 * R.layout.activity_device_cloud_storage, or from bind on an existing tree, and ViewDataBinding
 * chooses the concrete class. The setters are abstract, so that class decides how a new value
 * takes effect.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceCloudStorageViewModel;
import com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity;

public abstract class ActivityDeviceCloudStorageBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireBtn;

  @NonNull
  public final TextView expireContent;

  /**
   * Typed as ConstraintLayout, so changing the visibility of this one reference also hides or
   * shows every child it contains.
   */
  @NonNull
  public final ConstraintLayout expireLayout;

  @NonNull
  public final TextView expireTitle;

  @NonNull
  public final TextView expiredTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView picTab;

  @NonNull
  public final TextView renewalTv;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so one call shows or hides that whole set together.
   */
  @NonNull
  public final Group unexpireLayout;

  @NonNull
  public final TextView videoTab;

  /**
   * Stays null until the subclass setter runs; getVm simply returns it.
   */
  @Bindable
  protected DeviceCloudStorageViewModel mVm;

  /**
   * Written only through the abstract setViewClick, so its effect on the views depends entirely on
   * the subclass.
   */
  @Bindable
  protected DeviceCloudStorageActivity.ViewClick mViewClick;

  /**
   * Every view is passed by position, so the subclass constructor must supply its casts in exactly
   * this parameter order.
   */
  protected ActivityDeviceCloudStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expireBtn, TextView expireContent,
      ConstraintLayout expireLayout, TextView expireTitle, TextView expiredTv,
      FrameLayout frameLayout, TextView picTab, TextView renewalTv, LinearLayout tabLayout,
      MyToolbar toolbar, Group unexpireLayout, TextView videoTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireBtn = expireBtn;
    this.expireContent = expireContent;
    this.expireLayout = expireLayout;
    this.expireTitle = expireTitle;
    this.expiredTv = expiredTv;
    this.frameLayout = frameLayout;
    this.picTab = picTab;
    this.renewalTv = renewalTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.unexpireLayout = unexpireLayout;
    this.videoTab = videoTab;
  }

  @Nullable
  public DeviceCloudStorageViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DeviceCloudStorageViewModel vm);

  @Nullable
  public DeviceCloudStorageActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setViewClick(@Nullable DeviceCloudStorageActivity.ViewClick viewClick);

  @NonNull
  public static ActivityDeviceCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the overload to call when no custom binding component is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCloudStorageBinding>inflateInternal(inflater, R.layout.activity_device_cloud_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // container itself.
    return ViewDataBinding.<ActivityDeviceCloudStorageBinding>inflateInternal(inflater, R.layout.activity_device_cloud_storage, null, false, component);
  }

  public static ActivityDeviceCloudStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCloudStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must be the root of an
    // activity_device_cloud_storage tree.
    return (ActivityDeviceCloudStorageBinding)bind(component, view, R.layout.activity_device_cloud_storage);
  }
}
