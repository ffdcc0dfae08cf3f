/*
 * Holds the views of the bed timer list screen (an add text, clock image, swipeable list, toolbar
 * and two tip texts) and three bindable variables: a view model, a View and a click handler. A
 * concrete subclass implements the three setters and hands the views to the protected constructor.
 * Static factories inflate this layout or bind a view already inflated from it, using the default
 * binding component unless one is given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceYBedTimerListViewModel;
import com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceYBedTimerListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView ivClocktime;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddTips;

  @NonNull
  public final TextView tvBedTimeerTips;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected DeviceYBedTimerListViewModel mVm;

  /**
   * Held for the layout's use and returned as is by getView.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected DeviceYBedTimerListActivity.ViewClick mClick;

  /**
   * Views are stored in the order given; _localFieldCount goes to the base class as the number of
   * watched observables.
   */
  protected DeviceYBedTimerListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTv, ImageView ivClocktime, SwipeRecyclerView recyclerview,
      MyToolbar toolbar, TextView tvAddTips, TextView tvBedTimeerTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.ivClocktime = ivClocktime;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvAddTips = tvAddTips;
    this.tvBedTimeerTips = tvBedTimeerTips;
  }

  public abstract void setVm(@Nullable DeviceYBedTimerListViewModel vm);

  @Nullable
  public DeviceYBedTimerListViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable DeviceYBedTimerListActivity.ViewClick click);

  @Nullable
  public DeviceYBedTimerListActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DeviceYBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceYBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceYBedTimerListActivityBinding>inflateInternal(inflater, R.layout.device_y_bed_timer_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceYBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static DeviceYBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceYBedTimerListActivityBinding>inflateInternal(inflater, R.layout.device_y_bed_timer_list_activity, null, false, component);
  }

  public static DeviceYBedTimerListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from this layout id.
   */
  @Deprecated
  public static DeviceYBedTimerListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceYBedTimerListActivityBinding)bind(component, view, R.layout.device_y_bed_timer_list_activity);
  }
}
