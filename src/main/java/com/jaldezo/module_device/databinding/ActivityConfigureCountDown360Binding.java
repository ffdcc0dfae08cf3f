/*
 * Declares the typed view holder for the activity_configure_count_down_360 layout. It holds eleven
 * views, including two ConstraintLayout groups whose names point to scanning and to a scan error,
 * and one bindable ConfigureCountDown360ViewModel. The static inflate and bind methods all resolve
 * to ViewDataBinding with R.layout.activity_configure_count_down_360 and return an instance whose
 * view fields are fixed at construction. A subclass implements setViewmodel, and getViewmodel
 * returns whatever it stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ConfigureCountDown360ViewModel;

/**
 * Abstract; the subclass must pass views to the protected constructor in the parameter order
 * below, since the fields are assigned by position.
 */
public abstract class ActivityConfigureCountDown360Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csDeviceScanAddErr;

  @NonNull
  public final ConstraintLayout csDeviceScaning;

  @NonNull
  public final TextView deviceScanErr;

  @NonNull
  public final ImageView deviceScanErrImg;

  @NonNull
  public final TextView deviceScanErrTips;

  @NonNull
  public final TextView deviceScanErrTitle;

  @NonNull
  public final Button deviceScanResearch;

  @NonNull
  public final TextView deviceScanTimer;

  @NonNull
  public final ImageView ivScaning;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setViewmodel runs; it is protected, so only a subclass writes it.
   */
  @Bindable
  protected ConfigureCountDown360ViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the eleven views follow in the same
   * order as the fields.
   */
  protected ActivityConfigureCountDown360Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csDeviceScanAddErr, ConstraintLayout csDeviceScaning,
      TextView deviceScanErr, ImageView deviceScanErrImg, TextView deviceScanErrTips,
      TextView deviceScanErrTitle, Button deviceScanResearch, TextView deviceScanTimer,
      ImageView ivScaning, MyToolbar toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csDeviceScanAddErr = csDeviceScanAddErr;
    this.csDeviceScaning = csDeviceScaning;
    this.deviceScanErr = deviceScanErr;
    this.deviceScanErrImg = deviceScanErrImg;
    this.deviceScanErrTips = deviceScanErrTips;
    this.deviceScanErrTitle = deviceScanErrTitle;
    this.deviceScanResearch = deviceScanResearch;
    this.deviceScanTimer = deviceScanTimer;
    this.ivScaning = ivScaning;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  public abstract void setViewmodel(@Nullable ConfigureCountDown360ViewModel viewmodel);

  @Nullable
  public ConfigureCountDown360ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityConfigureCountDown360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureCountDown360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, yet the binding still refers to
    // the layout's own top view.
    return ViewDataBinding.<ActivityConfigureCountDown360Binding>inflateInternal(inflater, R.layout.activity_configure_count_down_360, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureCountDown360Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureCountDown360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityConfigureCountDown360Binding>inflateInternal(inflater, R.layout.activity_configure_count_down_360, null, false, component);
  }

  public static ActivityConfigureCountDown360Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureCountDown360Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, which should be that layout's
    // root.
    return (ActivityConfigureCountDown360Binding)bind(component, view, R.layout.activity_configure_count_down_360);
  }
}
