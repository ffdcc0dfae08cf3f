/*
 * Holds typed references to the views of the activity_device_wja_camera_panel layout and four
 * bindable variables (vm, doorBell, view, click), and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. The setters are abstract, so the
 * subclass decides how storing a variable schedules a rebind. The getters just return the
 * protected fields those setters fill. The usual order is to inflate or bind, set the variables,
 * and then let the binding framework apply the changes on its next pass.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceWJACameraPanelViewModel;
import com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity;
import com.jaldezo.module_device.widget.WJAVideoView;

/**
 * Every view field is final and assigned once in the constructor, so these references stay fixed
 * for the life of the binding even when the variables change.
 */
public abstract class ActivityDeviceWjaCameraPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerPreviewCl;

  @NonNull
  public final View answerView;

  @NonNull
  public final ConstraintLayout cameraMenuCl;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final ImageView doorbellIv;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final LinearLayout muteLl;

  @NonNull
  public final ImageView openLockIv;

  @NonNull
  public final LinearLayout openLockLl;

  @NonNull
  public final LinearLayout speakLl;

  @NonNull
  public final ImageView talk2Iv;

  @NonNull
  public final TextView talk2Tv;

  @NonNull
  public final MyToolbar title;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final ConstraintLayout videoContainerRl;

  @NonNull
  public final FrameLayout videoLoadingCl;

  @NonNull
  public final WJAVideoView videoPlayView;

  @NonNull
  public final ImageView volumeSwitchIv;

  @Bindable
  protected DeviceWJACameraPanelViewModel mVm;

  @Bindable
  protected DeviceWJACameraPanelActivity.CallDoorbell mDoorBell;

  @Bindable
  protected View mView;

  @Bindable
  protected DeviceWJACameraPanelActivity.ViewClick mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments arrive
   * already cast and are stored without null checks.
   */
  protected ActivityDeviceWjaCameraPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout answerPreviewCl, View answerView,
      ConstraintLayout cameraMenuCl, LinearLayout closeLl, ImageView doorbellIv,
      TextView familyName, LinearLayout muteLl, ImageView openLockIv, LinearLayout openLockLl,
      LinearLayout speakLl, ImageView talk2Iv, TextView talk2Tv, MyToolbar title, TextView tvMute,
      ConstraintLayout videoContainerRl, FrameLayout videoLoadingCl, WJAVideoView videoPlayView,
      ImageView volumeSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerPreviewCl = answerPreviewCl;
    this.answerView = answerView;
    this.cameraMenuCl = cameraMenuCl;
    this.closeLl = closeLl;
    this.doorbellIv = doorbellIv;
    this.familyName = familyName;
    this.muteLl = muteLl;
    this.openLockIv = openLockIv;
    this.openLockLl = openLockLl;
    this.speakLl = speakLl;
    this.talk2Iv = talk2Iv;
    this.talk2Tv = talk2Tv;
    this.title = title;
    this.tvMute = tvMute;
    this.videoContainerRl = videoContainerRl;
    this.videoLoadingCl = videoLoadingCl;
    this.videoPlayView = videoPlayView;
    this.volumeSwitchIv = volumeSwitchIv;
  }

  /**
   * A null vm is accepted; the subclass is expected to mark the vm-dependent bindings dirty when
   * this is called.
   */
  public abstract void setVm(@Nullable DeviceWJACameraPanelViewModel vm);

  @Nullable
  public DeviceWJACameraPanelViewModel getVm() {
    return mVm;
  }

  public abstract void setDoorBell(@Nullable DeviceWJACameraPanelActivity.CallDoorbell doorBell);

  @Nullable
  public DeviceWJACameraPanelActivity.CallDoorbell getDoorBell() {
    return mDoorBell;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable DeviceWJACameraPanelActivity.ViewClick click);

  @Nullable
  public DeviceWJACameraPanelActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceWjaCameraPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with the same layout resource, and only the
   * parent, attach flag and component differ.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceWjaCameraPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceWjaCameraPanelBinding>inflateInternal(inflater, R.layout.activity_device_wja_camera_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityDeviceWjaCameraPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceWjaCameraPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceWjaCameraPanelBinding>inflateInternal(inflater, R.layout.activity_device_wja_camera_panel, null, false, component);
  }

  public static ActivityDeviceWjaCameraPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view really was inflated from activity_device_wja_camera_panel.
   */
  @Deprecated
  public static ActivityDeviceWjaCameraPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceWjaCameraPanelBinding)bind(component, view, R.layout.activity_device_wja_camera_panel);
  }
}
