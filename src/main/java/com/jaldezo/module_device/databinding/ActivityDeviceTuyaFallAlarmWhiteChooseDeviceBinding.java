/*
 * Declares the binding type for the choose-device screen: five views taken from the layout are
 * exposed as final fields, and static inflate and bind overloads build or attach an instance for
 * layout activity_device_tuya_fall_alarm_white_choose_device. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, because a concrete subclass does the view lookup and the binding logic, while callers
 * use this type.
 */
public abstract class ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar chooseDeviceToolbar;

  @NonNull
  public final ConstraintLayout csMagicIndicator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * The subclass passes the views it has looked up and its local field count, which the base class
   * uses to size its observer slots.
   */
  protected ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MyToolbar chooseDeviceToolbar,
      ConstraintLayout csMagicIndicator, MagicIndicator magicIndicator, ImageView noData,
      ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceToolbar = chooseDeviceToolbar;
    this.csMagicIndicator = csMagicIndicator;
    this.magicIndicator = magicIndicator;
    this.noData = noData;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_alarm_white_choose_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add the returned root
   * view to a hierarchy.
   */
  @NonNull
  public static ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_alarm_white_choose_device, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes the view was inflated from this
   * layout.
   */
  public static ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding) bind(component, view, R.layout.activity_device_tuya_fall_alarm_white_choose_device);
  }
}
