/*
 * Declares the typed view holder for the security screen layout: fifteen public view fields, two
 * bindable variables (a SecurityViewModel and a ViewClick handler) and static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_scurity and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Subclasses must implement setVm
 * and setClick, while the getters here only return the stored fields.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.module_security.R;
import com.jaldezo.module_security.model.SecurityViewModel;
import com.jaldezo.module_security.ui.fragment.SecurityFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentScurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView emptyAddDevice;

  @NonNull
  public final ImageView ivInHome;

  @NonNull
  public final ImageView ivOutHome;

  @NonNull
  public final ImageView ivWithdrawal;

  @NonNull
  public final LinearLayout llAddAfDevice;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRecyclerView rvSecurity;

  @NonNull
  public final TextView textNoAfDevice;

  @NonNull
  public final TextView textNoDevice;

  @NonNull
  public final TextView tvInHome;

  @NonNull
  public final TextView tvOutHome;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * View model read through getVm; it is assigned through a subclass's setVm and may be null.
   */
  @Bindable
  protected SecurityViewModel mVm;

  /**
   * Handler for clicks on the layout's buttons; the setter's annotation allows null.
   */
  @Bindable
  protected SecurityFragment.ViewClick mClick;

  /**
   * Stores the views the subclass has already located, each in its final field; _localFieldCount
   * is the number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentScurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, TextView emptyAddDevice, ImageView ivInHome, ImageView ivOutHome,
      ImageView ivWithdrawal, LinearLayout llAddAfDevice, NestedScrollView nestScrollview,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, SwipeRecyclerView rvSecurity,
      TextView textNoAfDevice, TextView textNoDevice, TextView tvInHome, TextView tvOutHome,
      TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.emptyAddDevice = emptyAddDevice;
    this.ivInHome = ivInHome;
    this.ivOutHome = ivOutHome;
    this.ivWithdrawal = ivWithdrawal;
    this.llAddAfDevice = llAddAfDevice;
    this.nestScrollview = nestScrollview;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvSecurity = rvSecurity;
    this.textNoAfDevice = textNoAfDevice;
    this.textNoDevice = textNoDevice;
    this.tvInHome = tvInHome;
    this.tvOutHome = tvOutHome;
    this.tvWithdrawal = tvWithdrawal;
  }

  public abstract void setVm(@Nullable SecurityViewModel vm);

  @Nullable
  public SecurityViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SecurityFragment.ViewClick click);

  @Nullable
  public SecurityFragment.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set app-wide on DataBindingUtil, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent still
    // supplies layout params but the root stays detached.
    return ViewDataBinding.<FragmentScurityBinding>inflateInternal(inflater, R.layout.fragment_scurity, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentScurityBinding>inflateInternal(inflater, R.layout.fragment_scurity, null, false, component);
  }

  @NonNull
  public static FragmentScurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_scurity and casts the generic result to this
    // type.
    return (FragmentScurityBinding)bind(component, view, R.layout.fragment_scurity);
  }
}
