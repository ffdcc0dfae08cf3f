/*
 * Gives typed access to the views of the device_bed_timer_list_activity layout, including a
 * swipeable RecyclerView, a toolbar and an add button text. It also holds three bindable
 * variables: a DeviceBedTimerListViewModel, a View and a DeviceBedTimerListActivity.ViewClick
 * handler. An instance comes from the static inflate or bind methods, all tied to the same layout
 * id. The variables are then supplied through the abstract setters, which the concrete subclass
 * implements; the getters only return the stored fields.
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
import com.jaldezo.module_device.model.DeviceBedTimerListViewModel;
import com.jaldezo.module_device.ui.activity.DeviceBedTimerListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceBedTimerListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView ivClocktime;

  /**
   * The list widget comes from the yanzhenjie SwipeRecyclerView library, which adds swipe menus
   * and swipe handling on top of a RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddTips;

  @NonNull
  public final TextView tvBedTimeerTips;

  @Bindable
  protected DeviceBedTimerListViewModel mVm;

  /**
   * Holds a separate View reference given to the layout as a variable. It is distinct from the
   * root view returned by getRoot.
   */
  @Bindable
  protected View mView;

  /**
   * The click handler stays null until setClick runs. Handlers that read it at click time must
   * allow for that.
   */
  @Bindable
  protected DeviceBedTimerListActivity.ViewClick mClick;

  /**
   * The view arguments are matched to the fields by position, so their order must follow this
   * parameter list exactly.
   */
  protected DeviceBedTimerListActivityBinding(Object _bindingComponent, View _root,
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

  public abstract void setVm(@Nullable DeviceBedTimerListViewModel vm);

  @Nullable
  public DeviceBedTimerListViewModel getVm() {
    return mVm;
  }

  /**
   * Stores a reference that layout expressions may read. Null is allowed.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable DeviceBedTimerListActivity.ViewClick click);

  @Nullable
  public DeviceBedTimerListActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the framework with this layout id. attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<DeviceBedTimerListActivityBinding>inflateInternal(inflater, R.layout.device_bed_timer_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceBedTimerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<DeviceBedTimerListActivityBinding>inflateInternal(inflater, R.layout.device_bed_timer_list_activity, null, false, component);
  }

  public static DeviceBedTimerListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceBedTimerListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework looks up the binding class by layout id, so the view must come from
    // device_bed_timer_list_activity.
    return (DeviceBedTimerListActivityBinding)bind(component, view, R.layout.device_bed_timer_list_activity);
  }
}
