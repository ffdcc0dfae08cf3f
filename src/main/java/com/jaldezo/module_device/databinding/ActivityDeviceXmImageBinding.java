/*
 * Binds the activity_device_xm_image layout to a DeviceXmImageViewModel. The layout's one
 * ImageView is exposed as a final field, and the bound view model is kept in a bindable field.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, so the library builds the concrete binding. The subclass decides what setVm does with
 * the value.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceXmImageViewModel;

public abstract class ActivityDeviceXmImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView showIv;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected DeviceXmImageViewModel mVm;

  protected ActivityDeviceXmImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView showIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showIv = showIv;
  }

  public abstract void setVm(@Nullable DeviceXmImageViewModel vm);

  @Nullable
  public DeviceXmImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceXmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceXmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type on inflateInternal only fixes the static return type. The object returned
    // is the binding the library creates for this layout id.
    return ViewDataBinding.<ActivityDeviceXmImageBinding>inflateInternal(inflater, R.layout.activity_device_xm_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceXmImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceXmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated tree stands alone and the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityDeviceXmImageBinding>inflateInternal(inflater, R.layout.activity_device_xm_image, null, false, component);
  }

  public static ActivityDeviceXmImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceXmImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (ActivityDeviceXmImageBinding)bind(component, view, R.layout.activity_device_xm_image);
  }
}
