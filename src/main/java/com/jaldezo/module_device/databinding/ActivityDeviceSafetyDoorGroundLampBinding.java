/*
 * Gives typed access to the ground-lamp screen: three MyRelativeLayout rows and a MyToolbar. It
 * also holds two bindable variables, a SafetyDoorGroundLampViewModel named vm and a
 * SafetyDoorGroundLampActivity.ViewClick named click. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with activity_device_safety_door_ground_lamp, and bind wraps a
 * view already inflated from that layout. A subclass supplies setVm and setClick and decides how a
 * new value reaches the views; the getters only return the stored fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.SafetyDoorGroundLampViewModel;
import com.jaldezo.module_device.ui.activity.SafetyDoorGroundLampActivity;

public abstract class ActivityDeviceSafetyDoorGroundLampBinding extends ViewDataBinding {

  @NonNull
  public final MyRelativeLayout model1Rl;

  @NonNull
  public final MyRelativeLayout model2Rl;

  @NonNull
  public final MyRelativeLayout model3Rl;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The view model whose state the subclass reads when it refreshes the rows; it is null until
   * setVm stores one.
   */
  @Bindable
  protected SafetyDoorGroundLampViewModel mVm;

  /**
   * The receiver for row clicks; it is null until setClick stores one.
   */
  @Bindable
  protected SafetyDoorGroundLampActivity.ViewClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected ActivityDeviceSafetyDoorGroundLampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayout model1Rl, MyRelativeLayout model2Rl,
      MyRelativeLayout model3Rl, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.model1Rl = model1Rl;
    this.model2Rl = model2Rl;
    this.model3Rl = model3Rl;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SafetyDoorGroundLampViewModel vm);

  @Nullable
  public SafetyDoorGroundLampViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SafetyDoorGroundLampActivity.ViewClick click);

  @Nullable
  public SafetyDoorGroundLampActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceSafetyDoorGroundLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers of this overload need no
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSafetyDoorGroundLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSafetyDoorGroundLampBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_ground_lamp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSafetyDoorGroundLampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSafetyDoorGroundLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSafetyDoorGroundLampBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_ground_lamp, null, false, component);
  }

  public static ActivityDeviceSafetyDoorGroundLampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSafetyDoorGroundLampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout id matches, because ViewDataBinding.bind uses that id to
    // choose the binding class.
    return (ActivityDeviceSafetyDoorGroundLampBinding)bind(component, view, R.layout.activity_device_safety_door_ground_lamp);
  }
}
