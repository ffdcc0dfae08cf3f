/*
 * Abstract binding for choose_bind_device, exposing three views as fields: a MyToolbar, a
 * MagicIndicator tab strip and a ConsecutiveViewPager. The concrete subclass fills them from its
 * slot array through the protected constructor. Outside code obtains an instance through the
 * static inflate() or bind() factories, whose short forms delegate with
 * DataBindingUtil.getDefaultComponent(). No variables are declared.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for choose_bind_device: the toolbar with its save text, the room tabs and the pager of each room's
 * devices.
 */
public abstract class ChooseBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar chooseDeviceToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * The fields are final and set only here, so a binding keeps the same three view references for
   * its lifetime.
   */
  protected ChooseBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar chooseDeviceToolbar, MagicIndicator magicIndicator, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceToolbar = chooseDeviceToolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChooseBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal() inflates R.layout.choose_bind_device under root and returns the binding
    // created for that layout.
    return ViewDataBinding.<ChooseBindDeviceBinding>inflateInternal(inflater, R.layout.choose_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseBindDeviceBinding>inflateInternal(inflater, R.layout.choose_bind_device, null, false, component);
  }

  public static ChooseBindDeviceBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent() last
    // stored, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from choose_bind_device.
    return (ChooseBindDeviceBinding) bind(component, view, R.layout.choose_bind_device);
  }
}
