/*
 * Exposes the alarm list screen's views and three bindable variables: a view model, a plain View
 * and a click proxy. Callers inflate or bind through the static factories, then set the variables
 * through the abstract setters. The concrete implementation records those values and schedules the
 * rebinding that drives header and container visibility and the add button's click. The getters
 * return whatever was last set, so they are null until the matching setter runs.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.center_ac.DeviceAcAlarmListViewModel;
import com.jaldezo.module_device.ui.activity.tuya.center_ac.DeviceAcAlarmListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceAcAlarmListActivityBinding extends ViewDataBinding {
  /**
   * Source of the boolean data size value that the concrete binding reads to choose which views
   * are visible.
   */
  @Bindable
  protected DeviceAcAlarmListViewModel mViewModel;

  /**
   * Only stored by the concrete setter; replacing it neither marks the binding dirty nor requests
   * a rebind.
   */
  @Bindable
  protected View mView;

  /**
   * Receiver for the add button tap. It is read at tap time, so replacing it takes effect on the
   * next tap without rebinding the listener.
   */
  @Bindable
  protected DeviceAcAlarmListActivity.ClickProxy mClick;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final MyToolbar deviceToolbar;

  @NonNull
  public final TextView ivIsnull;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  /**
   * Header whose visibility follows the data size flag in the concrete binding.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * View arguments arrive in field order; the implementing class passes one observable slot, for
   * the data size value.
   */
  protected DeviceAcAlarmListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, ConstraintLayout clBottom, MyToolbar deviceToolbar,
      TextView ivIsnull, SwipeRecyclerView recyclerview, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.clBottom = clBottom;
    this.deviceToolbar = deviceToolbar;
    this.ivIsnull = ivIsnull;
    this.recyclerview = recyclerview;
    this.tvHeader = tvHeader;
  }

  /**
   * Implementations store the model and schedule a rebind, so visibility is recomputed from the
   * new model.
   */
  public abstract void setViewModel(@Nullable DeviceAcAlarmListViewModel viewModel);

  public abstract void setView(@Nullable View view);

  /**
   * Implementations store the proxy; the add button listener reads it on each tap.
   */
  public abstract void setClick(@Nullable DeviceAcAlarmListActivity.ClickProxy click);

  @Nullable
  public DeviceAcAlarmListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public DeviceAcAlarmListActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceAcAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view under root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAcAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAcAlarmListActivityBinding>inflateInternal(inflater, R.layout.device_ac_alarm_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAcAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAcAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceAcAlarmListActivityBinding>inflateInternal(inflater, R.layout.device_ac_alarm_list_activity, null, false, component);
  }

  public static DeviceAcAlarmListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAcAlarmListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout's resource id, so the cast matches views inflated from
    // this layout.
    return (DeviceAcAlarmListActivityBinding)bind(component, view, R.layout.device_ac_alarm_list_activity);
  }
}
