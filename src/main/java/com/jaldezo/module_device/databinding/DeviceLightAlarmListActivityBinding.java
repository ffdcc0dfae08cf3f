/*
 * Declares the views and variables of the light alarm list layout for its subclass. It also offers
 * static ways to inflate that layout or attach to one already inflated. The views are found once
 * and held in final fields, while the three variables are stored by the subclass's setters and
 * read back through the getters here.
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
import com.jaldezo.module_device.model.light.vm.DeviceLightAlarmListViewModel;
import com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for device_light_alarm_list_activity with three variables: the view model, a View and the
 * click proxy. The getters return the last value set, or null before any set.
 */
public abstract class DeviceLightAlarmListActivityBinding extends ViewDataBinding {
  @Bindable
  protected DeviceLightAlarmListViewModel mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected DeviceLightAlarmListActivity.ClickProxy mClick;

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

  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive in the order the subclass casts them from its bindings array.
   */
  protected DeviceLightAlarmListActivityBinding(Object _bindingComponent, View _root,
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
   * Implemented by the subclass, which records the value and, for viewModel and click, flags a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DeviceLightAlarmListViewModel viewModel);

  public abstract void setView(@Nullable View view);

  public abstract void setClick(@Nullable DeviceLightAlarmListActivity.ClickProxy click);

  @Nullable
  public DeviceLightAlarmListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public DeviceLightAlarmListActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static DeviceLightAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLightAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed by the type
    // argument.
    return ViewDataBinding.<DeviceLightAlarmListActivityBinding>inflateInternal(inflater, R.layout.device_light_alarm_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLightAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLightAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceLightAlarmListActivityBinding>inflateInternal(inflater, R.layout.device_light_alarm_list_activity, null, false, component);
  }

  /**
   * Attaches to views already inflated, using the default component instead of a caller-supplied
   * one.
   */
  public static DeviceLightAlarmListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLightAlarmListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a device_light_alarm_list_activity inflation.
    return (DeviceLightAlarmListActivityBinding)bind(component, view, R.layout.device_light_alarm_list_activity);
  }
}
