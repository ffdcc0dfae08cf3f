/*
 * Gives typed access to the RecyclerView, toolbar and tvSubmit of the
 * activity_device_temporary_password1 layout. It holds a DeviceTemporaryPassword1ViewModel and the
 * DeviceTemporaryPassword1Activity.ViewClick handler as bindable variables. Static inflate and
 * bind methods produce the instance through ViewDataBinding for that layout id. setVm and setClick
 * are abstract, so the concrete binding decides how these variables reach the views, while getVm
 * and getClick return the stored fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceTemporaryPassword1ViewModel;
import com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity;

public abstract class ActivityDeviceTemporaryPassword1Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written through setVm, which concrete bindings implement. getVm returns this field as stored.
   */
  @Bindable
  protected DeviceTemporaryPassword1ViewModel mVm;

  /**
   * Written through setClick. getClick returns the field as stored, which may be null.
   */
  @Bindable
  protected DeviceTemporaryPassword1Activity.ViewClick mClick;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * three views are kept exactly as passed.
   */
  protected ActivityDeviceTemporaryPassword1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MyToolbar toolbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract. A concrete binding defines what storing a new model triggers.
   */
  public abstract void setVm(@Nullable DeviceTemporaryPassword1ViewModel vm);

  @Nullable
  public DeviceTemporaryPassword1ViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(
      @Nullable DeviceTemporaryPassword1Activity.ViewClick click);

  @Nullable
  public DeviceTemporaryPassword1Activity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true the root is added to root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static ActivityDeviceTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTemporaryPassword1Binding>inflateInternal(inflater, R.layout.activity_device_temporary_password1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTemporaryPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ActivityDeviceTemporaryPassword1Binding>inflateInternal(inflater, R.layout.activity_device_temporary_password1, null, false, component);
  }

  /**
   * For a view already inflated from activity_device_temporary_password1, wrapped with the default
   * component.
   */
  public static ActivityDeviceTemporaryPassword1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTemporaryPassword1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTemporaryPassword1Binding)bind(component, view, R.layout.activity_device_temporary_password1);
  }
}
