/*
 * Gives typed access to the live view screen of a device: seventeen views found in
 * R.layout.activity_device_ls_live, including a MyToolbar title, several text, image and layout
 * views, an RxScaleImageView and a GLSurfaceView, plus the view model, click handler and view it
 * binds. Setters are abstract so a subclass decides how a new value triggers a rebind; getters
 * return the stored field, null until set. Static factories inflate the layout or wrap a view
 * already inflated from it, using the default binding component unless one is given.
 */
package com.jaldezo.module_device.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovio.widget.scaleimage.RxScaleImageView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceLsLiveViewModel;
import com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity;

public abstract class ActivityDeviceLsLiveBinding extends ViewDataBinding {
  @NonNull
  public final View answerView;

  @NonNull
  public final ConstraintLayout cameraMenuCl;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final ConstraintLayout deviceDoorbellContent;

  @NonNull
  public final ImageView doorIc;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final RelativeLayout functionRl;

  @NonNull
  public final RxScaleImageView lsLive;

  @NonNull
  public final GLSurfaceView lsPlay;

  @NonNull
  public final LinearLayout muteLl;

  @NonNull
  public final ImageView openLockIv;

  @NonNull
  public final LinearLayout openLockLl;

  @NonNull
  public final ImageView talk2Iv;

  @NonNull
  public final TextView talk2Tv;

  @NonNull
  public final MyToolbar title;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final ImageView volumeSwitchIv;

  /**
   * Stored only by the subclass setters; getVm, getClick and getView return null before then.
   */
  @Bindable
  protected DeviceLsLiveViewModel mVm;

  @Bindable
  protected DeviceLsLiveActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * Views arrive already located by the subclass, in the order declared above; _localFieldCount
   * sizes the base class's tracking of observed fields.
   */
  protected ActivityDeviceLsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View answerView, ConstraintLayout cameraMenuCl, LinearLayout closeLl,
      ConstraintLayout deviceDoorbellContent, ImageView doorIc, TextView familyName,
      RelativeLayout functionRl, RxScaleImageView lsLive, GLSurfaceView lsPlay,
      LinearLayout muteLl, ImageView openLockIv, LinearLayout openLockLl, ImageView talk2Iv,
      TextView talk2Tv, MyToolbar title, TextView tvMute, ImageView volumeSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
    this.cameraMenuCl = cameraMenuCl;
    this.closeLl = closeLl;
    this.deviceDoorbellContent = deviceDoorbellContent;
    this.doorIc = doorIc;
    this.familyName = familyName;
    this.functionRl = functionRl;
    this.lsLive = lsLive;
    this.lsPlay = lsPlay;
    this.muteLl = muteLl;
    this.openLockIv = openLockIv;
    this.openLockLl = openLockLl;
    this.talk2Iv = talk2Iv;
    this.talk2Tv = talk2Tv;
    this.title = title;
    this.tvMute = tvMute;
    this.volumeSwitchIv = volumeSwitchIv;
  }

  /**
   * Abstract so the subclass can record the new handler and schedule a rebind.
   */
  public abstract void setClick(@Nullable DeviceLsLiveActivity.ViewClick click);

  @Nullable
  public DeviceLsLiveActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable DeviceLsLiveViewModel vm);

  @Nullable
  public DeviceLsLiveViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceLsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceLsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_device_ls_live and returns the binding for its root as
    // this type.
    return ViewDataBinding.<ActivityDeviceLsLiveBinding>inflateInternal(inflater, R.layout.activity_device_ls_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceLsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceLsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityDeviceLsLiveBinding>inflateInternal(inflater, R.layout.activity_device_ls_live, null, false, component);
  }

  public static ActivityDeviceLsLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceLsLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_device_ls_live; the cast holds only
    // for a view of that layout.
    return (ActivityDeviceLsLiveBinding)bind(component, view, R.layout.activity_device_ls_live);
  }
}
