/*
 * Exposes the two id-carrying views of activity_multi_control_choose_device_choose_switch, a
 * SwipeRecyclerView and a MyToolbar, as final fields next to two bindable variables, a ViewClick
 * handler and a MultiControlChooseDeviceChooseSwitchViewModel. Instances come only from the static
 * inflate and bind methods, which pass this layout id to ViewDataBinding. The setters are abstract
 * and left to the subclass. The getters read the protected fields and give null before anything is
 * set.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.MultiControlChooseDeviceChooseSwitchViewModel;
import com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceChooseSwitchActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMultiControlChooseDeviceChooseSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView switchRv;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Named viewClick, not click, so setVariable matches BR.viewClick for this layout.
   */
  @Bindable
  protected MultiControlChooseDeviceChooseSwitchActivity.ViewClick mViewClick;

  @Bindable
  protected MultiControlChooseDeviceChooseSwitchViewModel mVm;

  /**
   * Subclass-only; switchRv and toolbar come already resolved from the inflated tree and never
   * change afterward.
   */
  protected ActivityMultiControlChooseDeviceChooseSwitchBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SwipeRecyclerView switchRv, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRv = switchRv;
    this.toolbar = toolbar;
  }

  public abstract void setViewClick(@Nullable MultiControlChooseDeviceChooseSwitchActivity.ViewClick viewClick);

  @Nullable
  public MultiControlChooseDeviceChooseSwitchActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  /**
   * Abstract; the subclass here only stores vm.
   */
  public abstract void setVm(@Nullable MultiControlChooseDeviceChooseSwitchViewModel vm);

  @Nullable
  public MultiControlChooseDeviceChooseSwitchViewModel getVm() {
    return mVm;
  }

  /**
   * Shortcut that uses the default component and inflates without a parent, so the returned root
   * is unattached.
   */
  @NonNull
  public static ActivityMultiControlChooseDeviceChooseSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiControlChooseDeviceChooseSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiControlChooseDeviceChooseSwitchBinding>inflateInternal(inflater, R.layout.activity_multi_control_choose_device_choose_switch, null, false, component);
  }

  /**
   * When attachToRoot is true the new tree is added to root, but getRoot() still returns the
   * layout's own top view.
   */
  @NonNull
  public static ActivityMultiControlChooseDeviceChooseSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiControlChooseDeviceChooseSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiControlChooseDeviceChooseSwitchBinding>inflateInternal(inflater, R.layout.activity_multi_control_choose_device_choose_switch, root, attachToRoot, component);
  }

  public static ActivityMultiControlChooseDeviceChooseSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiControlChooseDeviceChooseSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the top view of this layout for the cast to succeed.
    return (ActivityMultiControlChooseDeviceChooseSwitchBinding)bind(component, view, R.layout.activity_multi_control_choose_device_choose_switch);
  }
}
