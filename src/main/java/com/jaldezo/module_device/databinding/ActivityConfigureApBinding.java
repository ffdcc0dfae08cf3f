/*
 * Declares the typed view holder for the activity_configure_ap layout, exposing seven views and
 * three bindable variables: an ApConfigViewModel, a plain View and an ApConnectActivity.ViewClick
 * handler. Every static factory resolves to ViewDataBinding with R.layout.activity_configure_ap. A
 * subclass implements the three setters that fill the protected fields the getters read.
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

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.ApConfigViewModel;
import com.jaldezo.module_device.ui.activity.ApConnectActivity;

/**
 * Abstract; the concrete binding passes the located views to the protected constructor in the
 * declared parameter order.
 */
public abstract class ActivityConfigureApBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstStep;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTipsWifi;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final TextView tvGoBackTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectTips1;

  @Bindable
  protected ApConfigViewModel mVm;

  /**
   * Holds a View supplied as a layout variable; getView returns this value, not the binding's
   * root, which getRoot gives.
   */
  @Bindable
  protected View mView;

  /**
   * Handler the subclass calls for the close and next clicks; it is null until setClick runs.
   */
  @Bindable
  protected ApConnectActivity.ViewClick mClick;

  protected ActivityConfigureApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstStep, ImageView ivClose, ImageView ivTipsWifi, TextView secondStep,
      TextView tvGoBackTips, TextView tvNext, TextView tvSelectTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStep = firstStep;
    this.ivClose = ivClose;
    this.ivTipsWifi = ivTipsWifi;
    this.secondStep = secondStep;
    this.tvGoBackTips = tvGoBackTips;
    this.tvNext = tvNext;
    this.tvSelectTips1 = tvSelectTips1;
  }

  public abstract void setVm(@Nullable ApConfigViewModel vm);

  @Nullable
  public ApConfigViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable ApConnectActivity.ViewClick click);

  @Nullable
  public ApConnectActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityConfigureApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureApBinding>inflateInternal(inflater, R.layout.activity_configure_ap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached and the caller must add it to a
    // container or pass it to setContentView.
    return ViewDataBinding.<ActivityConfigureApBinding>inflateInternal(inflater, R.layout.activity_configure_ap, null, false, component);
  }

  public static ActivityConfigureApBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureApBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the given view under this layout id.
    return (ActivityConfigureApBinding)bind(component, view, R.layout.activity_configure_ap);
  }
}
