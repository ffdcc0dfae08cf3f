/*
 * Holds the views of the clock-list screen (an add button, toolbar, empty-state text, swipeable
 * list and tips text) and three bindable variables: a view model, a View and a click proxy. A
 * concrete subclass implements the three setters and passes the views to the protected
 * constructor. Static factories inflate this layout or bind a view already inflated from it, using
 * the default binding component unless one is given.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockListViewModel;
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceWlTowelRackClockListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final MyToolbar deviceToolbar;

  @NonNull
  public final TextView ivIsnull;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final TextView tvBedTimeerTips;

  /**
   * Null until setViewModel runs; the subclass reads hasData from it when binding.
   */
  @Bindable
  protected DeviceWlTowelRackClockListViewModel mViewModel;

  /**
   * The subclass stores this without requesting a rebind.
   */
  @Bindable
  protected View mView;

  /**
   * The subclass reads this at click time, so a later setClick takes effect on the next click.
   */
  @Bindable
  protected DeviceWlTowelRackClockListActivity.ClickProxy mClick;

  /**
   * The subclass casts each view from the slots that mapBindings fills and passes them in this
   * order.
   */
  protected DeviceWlTowelRackClockListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, MyToolbar deviceToolbar, TextView ivIsnull,
      SwipeRecyclerView recyclerview, TextView tvBedTimeerTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.deviceToolbar = deviceToolbar;
    this.ivIsnull = ivIsnull;
    this.recyclerview = recyclerview;
    this.tvBedTimeerTips = tvBedTimeerTips;
  }

  public abstract void setViewModel(@Nullable DeviceWlTowelRackClockListViewModel viewModel);

  @Nullable
  public DeviceWlTowelRackClockListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable DeviceWlTowelRackClockListActivity.ClickProxy click);

  @Nullable
  public DeviceWlTowelRackClockListActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Same as the four-argument inflate with the default component.
   */
  @NonNull
  public static DeviceWlTowelRackClockListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWlTowelRackClockListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceWlTowelRackClockListActivityBinding>inflateInternal(inflater, R.layout.device_wl_towel_rack_clock_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceWlTowelRackClockListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the root view for the caller to attach.
   */
  @NonNull
  @Deprecated
  public static DeviceWlTowelRackClockListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceWlTowelRackClockListActivityBinding>inflateInternal(inflater, R.layout.device_wl_towel_rack_clock_list_activity, null, false, component);
  }

  public static DeviceWlTowelRackClockListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from this layout id.
   */
  @Deprecated
  public static DeviceWlTowelRackClockListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceWlTowelRackClockListActivityBinding)bind(component, view, R.layout.device_wl_towel_rack_clock_list_activity);
  }
}
