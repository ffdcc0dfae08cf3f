/*
 * Gives typed access to the views of the activity_device_temporary_details1 layout and holds its
 * two bindable variables, a DeviceTemporaryDetailsViewModel and the activity's ViewClick handler.
 * The static inflate and bind methods create an instance for that layout through ViewDataBinding.
 * ActivityDeviceTemporaryDetails1BindingImpl supplies setVm and setClick, which store the variable
 * and schedule a rebind that copies the model's password into tvPassword. Callers get an instance
 * from inflate or bind, then set vm and click.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel;
import com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity;

public abstract class ActivityDeviceTemporaryDetails1Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView myPasswordDate;

  @NonNull
  public final TextView myPasswordTime;

  @NonNull
  public final TextView myPasswordType;

  @NonNull
  public final TextView myPasswordWeek;

  @NonNull
  public final TextView myWeekTitle;

  @NonNull
  public final TextView passOneTv;

  @NonNull
  public final TextView passwordDateTv;

  @NonNull
  public final TextView passwordTimeTv;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvShape;

  /**
   * The subclass reads this on each rebind. Only setVm also flags it dirty and requests the
   * rebind, so writing the field directly leaves the views stale.
   */
  @Bindable
  protected DeviceTemporaryDetailsViewModel mVm;

  /**
   * The subclass reads this when a tap arrives rather than during rebinds. A null value makes taps
   * on tvShape and tvDelete do nothing.
   */
  @Bindable
  protected DeviceTemporaryDetails1Activity.ViewClick mClick;

  /**
   * The subclass takes each view from its mapped-views array by slot and casts it to fit this
   * parameter order, so any reordering here must be matched there. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityDeviceTemporaryDetails1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, Guideline guideline,
      TextView myPasswordDate, TextView myPasswordTime, TextView myPasswordType,
      TextView myPasswordWeek, TextView myWeekTitle, TextView passOneTv, TextView passwordDateTv,
      TextView passwordTimeTv, MyToolbar toolbar, TextView tvDelete, TextView tvPassword,
      TextView tvShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.guideline = guideline;
    this.myPasswordDate = myPasswordDate;
    this.myPasswordTime = myPasswordTime;
    this.myPasswordType = myPasswordType;
    this.myPasswordWeek = myPasswordWeek;
    this.myWeekTitle = myWeekTitle;
    this.passOneTv = passOneTv;
    this.passwordDateTv = passwordDateTv;
    this.passwordTimeTv = passwordTimeTv;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvPassword = tvPassword;
    this.tvShape = tvShape;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind. A null model leaves
   * tvPassword with no text after that rebind.
   */
  public abstract void setVm(@Nullable DeviceTemporaryDetailsViewModel vm);

  @Nullable
  public DeviceTemporaryDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(
      @Nullable DeviceTemporaryDetails1Activity.ViewClick click);

  @Nullable
  public DeviceTemporaryDetails1Activity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceTemporaryDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTemporaryDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTemporaryDetails1Binding>inflateInternal(inflater, R.layout.activity_device_temporary_details1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTemporaryDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTemporaryDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no parent-derived layout parameters and
    // stays outside any hierarchy until the caller adds it.
    return ViewDataBinding.<ActivityDeviceTemporaryDetails1Binding>inflateInternal(inflater, R.layout.activity_device_temporary_details1, null, false, component);
  }

  /**
   * For a view already inflated from activity_device_temporary_details1. It passes the default
   * component in the same way as the inflate overloads.
   */
  public static ActivityDeviceTemporaryDetails1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTemporaryDetails1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTemporaryDetails1Binding)bind(component, view, R.layout.activity_device_temporary_details1);
  }
}
