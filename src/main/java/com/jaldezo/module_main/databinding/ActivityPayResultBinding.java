/*
 * Declares the views and the two bindable variables of the pay-result layout, together with the
 * static factories that create a binding for it. The inflate overloads inflate
 * activity_pay_result, optionally under a parent, and bind wraps a view that is already inflated.
 * The setters are abstract, so the concrete subclass decides how a new variable reaches the views.
 */
package com.jaldezo.module_main.databinding;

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
import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.PayResultViewModel;
import com.jaldezo.module_main.ui.activity.PayResultActivity;

/**
 * Each view field is final and set once in the constructor from the views the subclass found in
 * the layout.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView toMain;

  @NonNull
  public final MyToolbar topBar;

  /**
   * Both variables are written only by subclass setters, and the getters below return them as
   * stored.
   */
  @Bindable
  protected PayResultActivity.ViewClick mViewClick;

  @Bindable
  protected PayResultViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTv, TextView orderTv, TextView payAmount, ImageView resultIv,
      TextView resultTv, TextView toMain, MyToolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.orderTv = orderTv;
    this.payAmount = payAmount;
    this.resultIv = resultIv;
    this.resultTv = resultTv;
    this.toMain = toMain;
    this.topBar = topBar;
  }

  public abstract void setViewClick(@Nullable PayResultActivity.ViewClick viewClick);

  @Nullable
  public PayResultViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PayResultViewModel vm);

  @Nullable
  public PayResultActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pay_result.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
