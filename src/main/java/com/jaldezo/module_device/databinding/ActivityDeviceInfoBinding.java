/*
 * Gives typed access to the device info screen: five row and toolbar views passed in by a
 * subclass, plus the view model, click handler and view it binds. Setters are abstract so the
 * subclass decides how a new value schedules a rebind, while getters return the stored field.
 * Static factories either inflate R.layout.activity_device_info or wrap a view already inflated
 * from it, each using the default binding component unless one is passed.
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
import com.jaldezo.module_device.model.DeviceInfoViewModel;
import com.jaldezo.module_device.ui.activity.DeviceDefaultActivity;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout driverVer;

  @NonNull
  public final MyRelativeLayout myDevieInfo;

  @NonNull
  public final MyRelativeLayout myDevieName;

  @NonNull
  public final MyRelativeLayout screenVer;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Written only through the abstract setters, so getVm returns null until setVm has been called;
   * the same holds for mClick and mView.
   */
  @Bindable
  protected DeviceInfoViewModel mVm;

  @Bindable
  protected DeviceDefaultActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells the base class how
   * many observed fields it must be able to track.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout driverVer, MyRelativeLayout myDevieInfo, MyRelativeLayout myDevieName,
      MyRelativeLayout screenVer, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverVer = driverVer;
    this.myDevieInfo = myDevieInfo;
    this.myDevieName = myDevieName;
    this.screenVer = screenVer;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable DeviceInfoViewModel vm);

  @Nullable
  public DeviceInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceDefaultActivity.ViewClick click);

  @Nullable
  public DeviceDefaultActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a parent root with attachToRoot false only lends layout
    // parameters, and with true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, cast to
    // this type.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_device_info; the cast
    // holds only for a view of that layout.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
