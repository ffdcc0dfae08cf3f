/*
 * Declares the binding for a list row with two text views and one bindable SecurityDevice item,
 * plus static factories that inflate or bind R.layout.scenes_item_security_divers. The factories
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding's inflateInternal or bind and cast the result. A subclass must implement
 * setItem, while getItem only returns the stored field.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.bean.SecurityDevice;
import com.jaldezo.module_security.R;

public abstract class ScenesItemSecurityDiversBinding extends ViewDataBinding {
  @NonNull
  public final TextView scenesSecurityAlarm;

  @NonNull
  public final TextView scenesSecurityTv;

  /**
   * The row's device, read through getItem and assigned in a subclass's setItem; it may be null.
   */
  @Bindable
  protected SecurityDevice mItem;

  /**
   * Stores the two text views the subclass located; the root itself is reachable through getRoot.
   */
  protected ScenesItemSecurityDiversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView scenesSecurityAlarm, TextView scenesSecurityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenesSecurityAlarm = scenesSecurityAlarm;
    this.scenesSecurityTv = scenesSecurityTv;
  }

  public abstract void setItem(@Nullable SecurityDevice item);

  @Nullable
  public SecurityDevice getItem() {
    return mItem;
  }

  @NonNull
  public static ScenesItemSecurityDiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while parent still supplies its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesItemSecurityDiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScenesItemSecurityDiversBinding>inflateInternal(inflater, R.layout.scenes_item_security_divers, parent, attachToParent, component);
  }

  @NonNull
  public static ScenesItemSecurityDiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesItemSecurityDiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root gets no container layout params.
    return ViewDataBinding.<ScenesItemSecurityDiversBinding>inflateInternal(inflater, R.layout.scenes_item_security_divers, null, false, component);
  }

  @NonNull
  public static ScenesItemSecurityDiversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesItemSecurityDiversBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from scenes_item_security_divers and casts the result to this
    // type.
    return (ScenesItemSecurityDiversBinding)bind(component, view, R.layout.scenes_item_security_divers);
  }
}
