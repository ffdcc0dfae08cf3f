/*
 * Gives typed access to the views of the activity_device_temporary_details layout: six
 * MyRelativeLayout rows, a toolbar and four text views. It also holds a
 * DeviceTemporaryDetailsViewModel and the DeviceTemporaryDetailsActivity.ViewClick handler as
 * bindable variables. Instances come from the static inflate or bind methods, which go through
 * ViewDataBinding with this layout's id. ActivityDeviceTemporaryDetailsBindingImpl implements
 * setVm and setClick, so setting either variable stores it and schedules a rebind. Of the views,
 * only tvPassword, tvShape and tvDelete are driven by those variables.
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

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel;
import com.jaldezo.module_device.ui.activity.DeviceTemporaryDetailsActivity;

public abstract class ActivityDeviceTemporaryDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MyRelativeLayout myPasswordCycle;

  @NonNull
  public final MyRelativeLayout myPasswordLimit;

  @NonNull
  public final MyRelativeLayout myPasswordNew;

  @NonNull
  public final MyRelativeLayout myPasswordNewTime;

  @NonNull
  public final MyRelativeLayout myPasswordTime;

  @NonNull
  public final MyRelativeLayout myPasswordType;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvToast;

  /**
   * The subclass reads this during rebinds to reach the model's pwd LiveData. Use setVm so that a
   * rebind is scheduled.
   */
  @Bindable
  protected DeviceTemporaryDetailsViewModel mVm;

  /**
   * Looked up by the subclass when tvShape or tvDelete is tapped. While it is null, those taps
   * have no effect.
   */
  @Bindable
  protected DeviceTemporaryDetailsActivity.ViewClick mClick;

  /**
   * The subclass casts each argument from a fixed slot of its bindings array, so this parameter
   * order and those slot indices must change together.
   */
  protected ActivityDeviceTemporaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayout myPasswordCycle, MyRelativeLayout myPasswordLimit,
      MyRelativeLayout myPasswordNew, MyRelativeLayout myPasswordNewTime,
      MyRelativeLayout myPasswordTime, MyRelativeLayout myPasswordType, MyToolbar toolbar,
      TextView tvDelete, TextView tvPassword, TextView tvShape, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPasswordCycle = myPasswordCycle;
    this.myPasswordLimit = myPasswordLimit;
    this.myPasswordNew = myPasswordNew;
    this.myPasswordNewTime = myPasswordNewTime;
    this.myPasswordTime = myPasswordTime;
    this.myPasswordType = myPasswordType;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvPassword = tvPassword;
    this.tvShape = tvShape;
    this.tvToast = tvToast;
  }

  /**
   * Implemented to store the model, set its dirty bit and request a rebind. Passing null clears
   * tvPassword on the next pass.
   */
  public abstract void setVm(@Nullable DeviceTemporaryDetailsViewModel vm);

  @Nullable
  public DeviceTemporaryDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented to store the handler. Taps look it up when they occur, so no view needs rebinding.
   */
  public abstract void setClick(@Nullable DeviceTemporaryDetailsActivity.ViewClick click);

  @Nullable
  public DeviceTemporaryDetailsActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Binds with the default component. attachToRoot decides whether the inflated root is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityDeviceTemporaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTemporaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTemporaryDetailsBinding>inflateInternal(inflater, R.layout.activity_device_temporary_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTemporaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTemporaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityDeviceTemporaryDetailsBinding>inflateInternal(inflater, R.layout.activity_device_temporary_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_device_temporary_details, using the
   * default component.
   */
  public static ActivityDeviceTemporaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTemporaryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTemporaryDetailsBinding)bind(component, view, R.layout.activity_device_temporary_details);
  }
}
