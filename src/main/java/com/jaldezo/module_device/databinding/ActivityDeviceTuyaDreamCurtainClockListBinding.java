/*
 * Declares the typed handle for the curtain clock list layout. It holds six view references (add
 * button, bottom bar, toolbar, empty-state text, swipeable list and header) and three bindable
 * variables: the view model, a view and a click proxy. A subclass supplies the setters for those
 * variables. Callers get an instance from one of the static inflate or bind methods and then
 * assign the variables, and the subclass pushes view-model state into the views. Each getter
 * returns whatever its setter last stored, so it is null until that setter has run.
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
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockListViewModel;
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeviceTuyaDreamCurtainClockListBinding extends ViewDataBinding {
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
   * Holds the value last passed to setViewModel, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TyDeviceDreamCurtainClockListViewModel mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected TuyaDeviceDreamCurtainClockListActivity.ClickProxy mClick;

  /**
   * Receives view references that the subclass already pulled out of the inflated tree and keeps
   * them final, so they stay valid for the binding's lifetime. _localFieldCount tells the base
   * class how many observable fields may be registered.
   */
  protected ActivityDeviceTuyaDreamCurtainClockListBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable TyDeviceDreamCurtainClockListViewModel viewModel);

  @Nullable
  public TyDeviceDreamCurtainClockListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable TuyaDeviceDreamCurtainClockListActivity.ClickProxy click);

  @Nullable
  public TuyaDeviceDreamCurtainClockListActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is false, the returned root is
   * not added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainClockListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainClockListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the clock list layout and returns its binding. The type argument is correct only
    // because that layout is a data-binding layout mapped to this class.
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainClockListBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain_clock_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityDeviceTuyaDreamCurtainClockListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainClockListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaDreamCurtainClockListBinding>inflateInternal(inflater, R.layout.activity_device_tuya_dream_curtain_clock_list, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static ActivityDeviceTuyaDreamCurtainClockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaDreamCurtainClockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaDreamCurtainClockListBinding)bind(component, view, R.layout.activity_device_tuya_dream_curtain_clock_list);
  }
}
