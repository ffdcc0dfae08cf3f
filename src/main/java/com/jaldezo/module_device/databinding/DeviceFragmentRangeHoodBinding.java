/*
 * Declares the binding for layout device_fragment_range_hood, exposing its toolbar, three text
 * views, an image view and one bindable DeviceRangeHoodModel. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding. The concrete DeviceFragmentRangeHoodBindingImpl in
 * this package implements setVm and fills the text views and toolbar from the model.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.range_hood.DeviceRangeHoodModel;

public abstract class DeviceFragmentRangeHoodBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar headBar;

  @NonNull
  public final TextView rhAlarmTv;

  @NonNull
  public final TextView rhLockTv;

  @NonNull
  public final TextView rhOnlineTv;

  @NonNull
  public final ImageView rhOpenIv;

  /**
   * Written by the subclass's setVm, which also flags the change and requests a rebind; getVm
   * returns it as stored.
   */
  @Bindable
  protected DeviceRangeHoodModel mVm;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, for example headBar
   * from slot 1 and rhOpenIv from slot 5.
   */
  protected DeviceFragmentRangeHoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyToolbar headBar, TextView rhAlarmTv, TextView rhLockTv,
      TextView rhOnlineTv, ImageView rhOpenIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.rhAlarmTv = rhAlarmTv;
    this.rhLockTv = rhLockTv;
    this.rhOnlineTv = rhOnlineTv;
    this.rhOpenIv = rhOpenIv;
  }

  public abstract void setVm(@Nullable DeviceRangeHoodModel vm);

  @Nullable
  public DeviceRangeHoodModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default component; with attachToRoot false the
   * view is not added to root.
   */
  @NonNull
  public static DeviceFragmentRangeHoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRangeHoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentRangeHoodBinding>inflateInternal(inflater, R.layout.device_fragment_range_hood, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentRangeHoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRangeHoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentRangeHoodBinding>inflateInternal(inflater, R.layout.device_fragment_range_hood, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast from the generic
   * ViewDataBinding.
   */
  public static DeviceFragmentRangeHoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentRangeHoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceFragmentRangeHoodBinding)bind(component, view, R.layout.device_fragment_range_hood);
  }
}
