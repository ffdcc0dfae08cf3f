/*
 * Declares the binding for the device-choice layout and exposes five non-null views: a toolbar, a
 * container around a MagicIndicator, an empty-state image and a ConsecutiveViewPager. It declares
 * no bindable variables, so the binding only gives typed access to the views. Instances come from
 * the static inflate and bind factories, which all resolve R.layout.choose_device.
 */
package com.jaldezo.module_scene.databinding;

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
import com.jaldezo.module_scene.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChooseDeviceBinding extends ViewDataBinding {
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
   * Keeps the views supplied by the concrete subclass in final fields, so callers can reach them
   * without calling findViewById.
   */
  protected ChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar chooseDeviceToolbar, ConstraintLayout csMagicIndicator, MagicIndicator magicIndicator,
      ImageView noData, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceToolbar = chooseDeviceToolbar;
    this.csMagicIndicator = csMagicIndicator;
    this.magicIndicator = magicIndicator;
    this.noData = noData;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_device; when attachToRoot is true the resulting views are added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ChooseDeviceBinding>inflateInternal(inflater, R.layout.choose_device, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ChooseDeviceBinding>inflateInternal(inflater, R.layout.choose_device, null, false, component);
  }

  /**
   * Wraps an already-inflated choose_device view hierarchy rather than creating a new one.
   */
  public static ChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view came from choose_device, because bind picks the binding class
    // by that layout id.
    return (ChooseDeviceBinding)bind(component, view, R.layout.choose_device);
  }
}
