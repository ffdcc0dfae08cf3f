/*
 * Gives typed access to the safety-door parameter screen and its views. They are four LinearLayout
 * rows (closeDelay, closeSpeed, openDoorModel, openSpeed), five TextViews including openAngelTv,
 * and a MyToolbar. It also holds three bindable variables: a SafetyDoorParamSetViewModel, a
 * SafetyDoorParamSetActivity.ViewClick and a View. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with activity_device_safety_door_param_set, and bind wraps a
 * view already inflated from that layout. The constructor fixes the views once, while the
 * variables change only through the abstract setters a subclass supplies.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.SafetyDoorParamSetViewModel;
import com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity;

public abstract class ActivityDeviceSafetyDoorParamSetBinding extends ViewDataBinding {

  /**
   * Each of the four LinearLayout fields has a TextView field with the same stem, such as
   * closeDelay and closeDelayTv. openAngelTv stands without a matching LinearLayout field.
   */
  @NonNull
  public final LinearLayout closeDelay;

  @NonNull
  public final TextView closeDelayTv;

  @NonNull
  public final LinearLayout closeSpeed;

  @NonNull
  public final TextView closeSpeedTv;

  @NonNull
  public final TextView openAngelTv;

  @NonNull
  public final LinearLayout openDoorModel;

  @NonNull
  public final TextView openDoorModelTv;

  @NonNull
  public final LinearLayout openSpeed;

  @NonNull
  public final TextView openSpeedTv;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns whatever is
   * held at the time.
   */
  @Bindable
  protected SafetyDoorParamSetViewModel mViewModel;

  /**
   * The click handler object made available to the layout; it is read back through getClick.
   */
  @Bindable
  protected SafetyDoorParamSetActivity.ViewClick mClick;

  /**
   * A plain View variable, exposed through getView and written only by the subclass's setView.
   */
  @Bindable
  protected View mView;

  /**
   * The views arrive by position. If the argument order changed, same-typed parameters such as the
   * five TextViews would be swapped silently instead of failing at compile time.
   */
  protected ActivityDeviceSafetyDoorParamSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closeDelay, TextView closeDelayTv,
      LinearLayout closeSpeed, TextView closeSpeedTv, TextView openAngelTv,
      LinearLayout openDoorModel, TextView openDoorModelTv, LinearLayout openSpeed,
      TextView openSpeedTv, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDelay = closeDelay;
    this.closeDelayTv = closeDelayTv;
    this.closeSpeed = closeSpeed;
    this.closeSpeedTv = closeSpeedTv;
    this.openAngelTv = openAngelTv;
    this.openDoorModel = openDoorModel;
    this.openDoorModelTv = openDoorModelTv;
    this.openSpeed = openSpeed;
    this.openSpeedTv = openSpeedTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SafetyDoorParamSetViewModel viewModel);

  @Nullable
  public SafetyDoorParamSetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable SafetyDoorParamSetActivity.ViewClick click);

  @Nullable
  public SafetyDoorParamSetActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceSafetyDoorParamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSafetyDoorParamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSafetyDoorParamSetBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_param_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSafetyDoorParamSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path without a parent: inflation happens with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSafetyDoorParamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here is detached and carries no layout params from a container, so the
    // caller must attach it.
    return ViewDataBinding.<ActivityDeviceSafetyDoorParamSetBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_param_set, null, false, component);
  }

  public static ActivityDeviceSafetyDoorParamSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSafetyDoorParamSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_device_safety_door_param_set, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityDeviceSafetyDoorParamSetBinding)bind(component, view, R.layout.activity_device_safety_door_param_set);
  }
}
