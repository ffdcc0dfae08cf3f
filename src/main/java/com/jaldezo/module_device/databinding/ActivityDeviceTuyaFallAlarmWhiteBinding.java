/*
 * Declares the binding for the fall alarm white layout. It exposes the settings rows, the phone
 * and SMS notify rows with their icons and labels, and the toolbar as final public fields, and
 * carries three bindable variables: a click handler, a View and a view model. Their setters are
 * abstract, leaving storing a value and refreshing views to the implementing class, while the
 * getters return what was last stored. Static inflate and bind methods resolve the layout resource
 * and return the binding.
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

import com.jaldezo.model_base.ui.MyRelativeLayoutSetting;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity;

/**
 * Apart from the view fields fixed at construction, the only per-instance state is the three
 * bindable variables.
 */
public abstract class ActivityDeviceTuyaFallAlarmWhiteBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayoutSetting doorEt;

  @NonNull
  public final MyRelativeLayoutSetting passwordEt;

  @NonNull
  public final MyRelativeLayoutSetting phoneEt;

  @NonNull
  public final ConstraintLayout phoneNotifyCl;

  @NonNull
  public final ImageView phoneNotifyIv;

  @NonNull
  public final TextView phoneNotifyTv;

  @NonNull
  public final ConstraintLayout smsNotifyCl;

  @NonNull
  public final ImageView smsNotifyIv;

  @NonNull
  public final TextView smsNotifyTv;

  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected TuyaDeviceFallAlarmWhiteActivity.ViewClick mClick;

  /**
   * A View offered to the layout's expressions as a variable; getView returns it as stored.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected TuyaDeviceFallAlarmWhiteViewModel mViewModel;

  /**
   * Three settings rows, two constraint rows, two icons and two labels share types, so swapping
   * arguments compiles but binds views to the wrong fields.
   */
  protected ActivityDeviceTuyaFallAlarmWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayoutSetting doorEt, MyRelativeLayoutSetting passwordEt,
      MyRelativeLayoutSetting phoneEt, ConstraintLayout phoneNotifyCl, ImageView phoneNotifyIv,
      TextView phoneNotifyTv, ConstraintLayout smsNotifyCl, ImageView smsNotifyIv,
      TextView smsNotifyTv, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorEt = doorEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.phoneNotifyCl = phoneNotifyCl;
    this.phoneNotifyIv = phoneNotifyIv;
    this.phoneNotifyTv = phoneNotifyTv;
    this.smsNotifyCl = smsNotifyCl;
    this.smsNotifyIv = smsNotifyIv;
    this.smsNotifyTv = smsNotifyTv;
    this.toolbar = toolbar;
  }

  public abstract void setClick(@Nullable TuyaDeviceFallAlarmWhiteActivity.ViewClick click);

  /**
   * Returns the value last stored by setClick, or null before any call.
   */
  @Nullable
  public TuyaDeviceFallAlarmWhiteActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TuyaDeviceFallAlarmWhiteViewModel viewModel);

  /**
   * Returns the view model last stored by setViewModel, or null before any call.
   */
  @Nullable
  public TuyaDeviceFallAlarmWhiteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDeviceTuyaFallAlarmWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallAlarmWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaFallAlarmWhiteBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_alarm_white, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters apply only once the view is
   * added to a container.
   */
  @NonNull
  public static ActivityDeviceTuyaFallAlarmWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallAlarmWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaFallAlarmWhiteBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_alarm_white, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDeviceTuyaFallAlarmWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaFallAlarmWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityDeviceTuyaFallAlarmWhiteBinding)bind(component, view, R.layout.activity_device_tuya_fall_alarm_white);
  }
}
