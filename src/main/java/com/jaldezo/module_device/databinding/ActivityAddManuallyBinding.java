/*
 * Declares the views and bindable variables for the manual device-entry layout: two text inputs
 * and a toolbar, plus a view model and a click handler. The static inflate and bind methods create
 * or attach the concrete binding for R.layout.activity_add_manually through ViewDataBinding.
 * Subclasses must implement the setters so that assigning a variable triggers a rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceManuallyViewModel;
import com.jaldezo.module_device.ui.activity.DeviceManuallyActivity;

/**
 * Callers use this type. The concrete binding behind it is produced by the data binding machinery
 * for this layout.
 */
public abstract class ActivityAddManuallyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText devIdEt;

  @NonNull
  public final AppCompatEditText modelEt;

  @NonNull
  public final MyToolbar toolbar;

  @Bindable
  protected DeviceManuallyViewModel mVm;

  @Bindable
  protected DeviceManuallyActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The three views come from the subclass's mapped bindings.
   */
  protected ActivityAddManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText devIdEt, AppCompatEditText modelEt, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devIdEt = devIdEt;
    this.modelEt = modelEt;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store mVm and request a rebind. getVm returns the stored value unchanged.
   */
  public abstract void setVm(@Nullable DeviceManuallyViewModel vm);

  @Nullable
  public DeviceManuallyViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceManuallyActivity.ViewClick click);

  @Nullable
  public DeviceManuallyActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_manually and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityAddManuallyBinding>inflateInternal(inflater, R.layout.activity_add_manually, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityAddManuallyBinding>inflateInternal(inflater, R.layout.activity_add_manually, null, false, component);
  }

  public static ActivityAddManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast fails if the view belongs to a
    // different layout.
    return (ActivityAddManuallyBinding)bind(component, view, R.layout.activity_add_manually);
  }
}
