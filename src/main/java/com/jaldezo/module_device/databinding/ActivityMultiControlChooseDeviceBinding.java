/*
 * Exposes the id-carrying views of the activity_multi_control_choose_device layout, a
 * MagicIndicator, a MyToolbar and a ConsecutiveViewPager, as final fields, and holds two bindable
 * variables, a ViewClick handler and a MultiControlChooseDeviceViewModel. Callers get an instance
 * only through the static inflate or bind methods, which pass the layout resource to
 * ViewDataBinding and return the subclass it builds. The setters are abstract, so the subclass
 * decides what storing a variable does. The getters just read the protected fields and return null
 * until a setter has run.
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

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.MultiControlChooseDeviceViewModel;
import com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMultiControlChooseDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  @Bindable
  protected MultiControlChooseDeviceActivity.ViewClick mClick;

  @Bindable
  protected MultiControlChooseDeviceViewModel mVm;

  /**
   * Used only by subclasses: the three views arrive already found in the inflated tree and stay
   * fixed for the binding's life.
   */
  protected ActivityMultiControlChooseDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, MyToolbar toolbar,
      ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass owns storage; ActivityMultiControlChooseDeviceBindingImpl keeps the
   * reference and nothing more.
   */
  public abstract void setClick(@Nullable MultiControlChooseDeviceActivity.ViewClick click);

  @Nullable
  public MultiControlChooseDeviceActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MultiControlChooseDeviceViewModel vm);

  @Nullable
  public MultiControlChooseDeviceViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component to the form below, which inflates with a null parent and
   * no attach, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityMultiControlChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiControlChooseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiControlChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_multi_control_choose_device, null, false, component);
  }

  @NonNull
  public static ActivityMultiControlChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root, but the binding still wraps the
   * layout's own top view, not root.
   */
  @NonNull
  @Deprecated
  public static ActivityMultiControlChooseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiControlChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_multi_control_choose_device, root, attachToRoot, component);
  }

  public static ActivityMultiControlChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiControlChooseDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the layout id picks the binding
    // class.
    return (ActivityMultiControlChooseDeviceBinding)bind(component, view, R.layout.activity_multi_control_choose_device);
  }
}
