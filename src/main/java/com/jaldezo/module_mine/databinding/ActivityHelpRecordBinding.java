/*
 * Gives typed access to the two views of the activity_help_record layout, a RecyclerView and a
 * SwipeRefreshLayout, and declares one bindable HelpRecordViewModel variable. Instances come only
 * from the static inflate and bind overloads. These all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_help_record, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and implements
 * setVm.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.HelpRecordViewModel;

public abstract class ActivityHelpRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written by the subclass's setVm; it stays null until a view model is set, and getVm returns it
   * unchecked.
   */
  @Bindable
  protected HelpRecordViewModel mVm;

  /**
   * The views arrive already located inside _root. _localFieldCount is the number of observable
   * fields the subclass watches and goes straight to ViewDataBinding.
   */
  protected ActivityHelpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  public abstract void setVm(@Nullable HelpRecordViewModel vm);

  @Nullable
  public HelpRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpRecordBinding>inflateInternal(inflater, R.layout.activity_help_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params,
    // which the caller must add or pass to setContentView.
    return ViewDataBinding.<ActivityHelpRecordBinding>inflateInternal(inflater, R.layout.activity_help_record, null, false, component);
  }

  public static ActivityHelpRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_help_record layout.
    return (ActivityHelpRecordBinding)bind(component, view, R.layout.activity_help_record);
  }
}
