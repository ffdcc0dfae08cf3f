/*
 * Declares the binding contract for the activity_device_tuya_curtain layout. It exposes each view
 * of the inflated layout as a final field and holds two bindable variables, a view model and a
 * click handler. Its static inflate and bind entry points all resolve to
 * R.layout.activity_device_tuya_curtain. The concrete subclass fills the view fields through the
 * protected constructor and implements the two setters, which record the value and schedule a
 * rebind. Callers obtain instances through inflate or bind so the library maps the layout to its
 * concrete binding.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.ui.RectSeekBar;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainActivity;

public abstract class ActivityDeviceTuyaCurtainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animationCl;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView curtainDeviceProgressPercent;

  @NonNull
  public final RectSeekBar curtainDeviceProgressSeekbar;

  @NonNull
  public final TextView curtainDeviceProgressText;

  /**
   * Held as a plain View rather than as a nested binding, so anything inside it has to be reached
   * through ordinary View lookups.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final TextView open;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Read by getVm and written through the subclass's setVm, which also marks the binding dirty so
   * the toolbar title is refreshed from this model.
   */
  @Bindable
  protected TyDeviceCurtainViewModel mVm;

  /**
   * Receives the command codes when close, open or stop is tapped; it is read when the tap
   * happens, not when the listeners are attached.
   */
  @Bindable
  protected TuyaDeviceCurtainActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1, for the device LiveData.
   */
  protected ActivityDeviceTuyaCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animationCl, LottieAnimationView animationView, TextView close,
      TextView curtainDeviceProgressPercent, RectSeekBar curtainDeviceProgressSeekbar,
      TextView curtainDeviceProgressText, View includeOfflineCover, TextView open,
      ConstraintLayout rootLayout, ImageView stop, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCl = animationCl;
    this.animationView = animationView;
    this.close = close;
    this.curtainDeviceProgressPercent = curtainDeviceProgressPercent;
    this.curtainDeviceProgressSeekbar = curtainDeviceProgressSeekbar;
    this.curtainDeviceProgressText = curtainDeviceProgressText;
    this.includeOfflineCover = includeOfflineCover;
    this.open = open;
    this.rootLayout = rootLayout;
    this.stop = stop;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store vm in mVm and request a rebind; with a null vm the toolbar title becomes
   * null on the next binding pass.
   */
  public abstract void setVm(@Nullable TyDeviceCurtainViewModel vm);

  @Nullable
  public TyDeviceCurtainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaDeviceCurtainActivity.ViewClick click);

  @Nullable
  public TuyaDeviceCurtainActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceTuyaCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent, which is null unless one
    // was installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding; the root view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeviceTuyaCurtainBinding>inflateInternal(inflater, R.layout.activity_device_tuya_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaCurtainBinding>inflateInternal(inflater, R.layout.activity_device_tuya_curtain, null, false, component);
  }

  /**
   * Binds an already-inflated view, which must be the root of activity_device_tuya_curtain.
   */
  public static ActivityDeviceTuyaCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaCurtainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityDeviceTuyaCurtainBinding)bind(component, view, R.layout.activity_device_tuya_curtain);
  }
}
