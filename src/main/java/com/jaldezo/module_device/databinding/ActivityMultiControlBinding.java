/*
 * Declares the typed binding for the activity_multi_control layout: final references to nine views
 * found by id, two bindable variables (viewClick and viewModel), and static factories that inflate
 * the layout or wrap an inflated view. Every factory passes R.layout.activity_multi_control to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements both setters. Callers inflate or bind first, then set the
 * view model, so that multiNameTv can show its group name.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.MultiControlViewModel;
import com.jaldezo.module_device.ui.activity.MultiControlActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMultiControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupMultiControl;

  @NonNull
  public final ImageView ivBtnGroupNameEdit;

  @NonNull
  public final ImageView ivGroupRadioBtn;

  @NonNull
  public final TextView multShowTv;

  @NonNull
  public final TextView multiNameTv;

  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final SwipeRecyclerView srvBindedDevice;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvToBind;

  /**
   * Handler for this screen's clicks; the subclass setter only stores it, so setting it schedules
   * no rebind.
   */
  @Bindable
  protected MultiControlActivity.ViewClick mViewClick;

  /**
   * Source of the groupName LiveData that the subclass shows in multiNameTv.
   */
  @Bindable
  protected MultiControlViewModel mViewModel;

  /**
   * Stores each located view once; the subclass passes them in this parameter order from its
   * bindings array.
   */
  protected ActivityMultiControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupMultiControl, ImageView ivBtnGroupNameEdit,
      ImageView ivGroupRadioBtn, TextView multShowTv, TextView multiNameTv, RecyclerView rvSwitch,
      SwipeRecyclerView srvBindedDevice, MyToolbar toolbar, TextView tvToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMultiControl = clGroupMultiControl;
    this.ivBtnGroupNameEdit = ivBtnGroupNameEdit;
    this.ivGroupRadioBtn = ivGroupRadioBtn;
    this.multShowTv = multShowTv;
    this.multiNameTv = multiNameTv;
    this.rvSwitch = rvSwitch;
    this.srvBindedDevice = srvBindedDevice;
    this.toolbar = toolbar;
    this.tvToBind = tvToBind;
  }

  public abstract void setViewClick(@Nullable MultiControlActivity.ViewClick viewClick);

  @Nullable
  public MultiControlActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, so multiNameTv follows the new
   * model.
   */
  public abstract void setViewModel(@Nullable MultiControlViewModel viewModel);

  @Nullable
  public MultiControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMultiControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiControlBinding>inflateInternal(inflater, R.layout.activity_multi_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached.
   */
  @NonNull
  public static ActivityMultiControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiControlBinding>inflateInternal(inflater, R.layout.activity_multi_control, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_multi_control; the cast below assumes that layout.
   */
  public static ActivityMultiControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiControlBinding)bind(component, view, R.layout.activity_multi_control);
  }
}
