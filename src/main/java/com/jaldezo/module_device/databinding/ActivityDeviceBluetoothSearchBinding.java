/*
 * Declares typed view references for the activity_device_bluetooth_search layout and the static
 * ways to get them: inflate builds the view tree from that layout, and bind wraps an already
 * inflated tree. Each public field is final and set once by the subclass constructor, and
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceBluetoothSearchBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToast1;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; the subclass passes 0
   * for this layout.
   */
  protected ActivityDeviceBluetoothSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottie, MyToolbar toolbar, TextView tvNext,
      TextView tvToast, TextView tvToast1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvToast = tvToast;
    this.tvToast1 = tvToast1;
    this.view = view;
  }

  @NonNull
  public static ActivityDeviceBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work for the root-aware form: inflateInternal inflates the layout,
   * attaching it to root only when attachToRoot is true, and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceBluetoothSearchBinding>inflateInternal(inflater, R.layout.activity_device_bluetooth_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDeviceBluetoothSearchBinding>inflateInternal(inflater, R.layout.activity_device_bluetooth_search, null, false, component);
  }

  /**
   * Casts what the base bind returns for this layout id to this binding type.
   */
  public static ActivityDeviceBluetoothSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceBluetoothSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceBluetoothSearchBinding)bind(component, view, R.layout.activity_device_bluetooth_search);
  }
}
