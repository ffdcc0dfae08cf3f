/*
 * Declares the typed view holder for the cloud-pay screen layout. Each public final field keeps
 * one view from activity_cloud_pay, and two bindable variables carry a CloudServerPayViewModel and
 * a CloudServerPayActivity.ViewClick handler. Callers get an instance from one of the static
 * inflate or bind methods, and all of them pass R.layout.activity_cloud_pay to ViewDataBinding. A
 * subclass supplies setVm and setClick, so the getters here only return what those setters stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.CloudServerPayViewModel;
import com.jaldezo.module_device.ui.activity.CloudServerPayActivity;

/**
 * Abstract, so a layout-specific subclass fills the view fields through the protected constructor
 * and implements the two variable setters.
 */
public abstract class ActivityCloudPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final RadioButton aliRb;

  @NonNull
  public final RecyclerView durationRv;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RadioGroup payWayRg;

  @NonNull
  public final RecyclerView saveTimeRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar topBar;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final RadioButton wxRb;

  /**
   * Written only by setVm in a subclass; it stays null until then, and getVm returns it as stored.
   */
  @Bindable
  protected CloudServerPayViewModel mVm;

  /**
   * Handler whose toPay and agreementClick methods the subclass calls on clicks; it may stay null,
   * in which case clicks do nothing.
   */
  @Bindable
  protected CloudServerPayActivity.ViewClick mClick;

  /**
   * Receives views already located in the inflated hierarchy and assigns them by position, so the
   * argument order must match the parameter order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityCloudPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTitle, RadioButton aliRb, RecyclerView durationRv, TextView payTitle,
      RadioGroup payWayRg, RecyclerView saveTimeRv, NestedScrollView scrollView,
      MyToolbar topBar, TextView totalPriceTv, RadioButton wxRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitle = agreementTitle;
    this.aliRb = aliRb;
    this.durationRv = durationRv;
    this.payTitle = payTitle;
    this.payWayRg = payWayRg;
    this.saveTimeRv = saveTimeRv;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.totalPriceTv = totalPriceTv;
    this.wxRb = wxRb;
  }

  public abstract void setVm(@Nullable CloudServerPayViewModel vm);

  @Nullable
  public CloudServerPayViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CloudServerPayActivity.ViewClick click);

  @Nullable
  public CloudServerPayActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudPayBinding>inflateInternal(inflater, R.layout.activity_cloud_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityCloudPayBinding>inflateInternal(inflater, R.layout.activity_cloud_pay, null, false, component);
  }

  public static ActivityCloudPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, which should be the root of an
    // activity_cloud_pay hierarchy.
    return (ActivityCloudPayBinding)bind(component, view, R.layout.activity_cloud_pay);
  }
}
