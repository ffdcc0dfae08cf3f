/*
 * Declares the typed view fields and the bindable variables for the device_fragment_glp_clock_list
 * layout, along with static ways to obtain a binding for it. Every inflate and bind helper ends in
 * the data binding runtime with that layout id, passing DataBindingUtil's default component unless
 * one is given. The concrete subclass supplies the setters that store vm, view and click.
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
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockListViewModel;
import com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceGLPClockListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DeviceFragmentGlpClockListBinding extends ViewDataBinding {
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
   * These variables are written only through the abstract setters; the getters return the last
   * stored value, which is null until one is set.
   */
  @Bindable
  protected DeviceGLPClockListViewModel mVm;

  @Bindable
  protected View mView;

  @Bindable
  protected DeviceGLPClockListActivity.ClickProxy mClick;

  /**
   * The subclass passes views it has already looked up, and _localFieldCount is the number of
   * observable slots it will register.
   */
  protected DeviceFragmentGlpClockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, MyToolbar deviceToolbar, TextView ivIsnull,
      SwipeRecyclerView recyclerview, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.deviceToolbar = deviceToolbar;
    this.ivIsnull = ivIsnull;
    this.recyclerview = recyclerview;
    this.tvHeader = tvHeader;
  }

  public abstract void setVm(@Nullable DeviceGLPClockListViewModel vm);

  public DeviceGLPClockListViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable DeviceGLPClockListActivity.ClickProxy click);

  public DeviceGLPClockListActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceFragmentGlpClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot has the usual LayoutInflater meaning: true adds the
    // new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentGlpClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentGlpClockListBinding>inflateInternal(inflater, R.layout.device_fragment_glp_clock_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentGlpClockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout parameters from
    // a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentGlpClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentGlpClockListBinding>inflateInternal(inflater, R.layout.device_fragment_glp_clock_list, null, false, component);
  }

  public static DeviceFragmentGlpClockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentGlpClockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_fragment_glp_clock_list layout for the cast to this
    // type to hold.
    return (DeviceFragmentGlpClockListBinding)bind(component, view, R.layout.device_fragment_glp_clock_list);
  }
}
