/*
 * Abstract binding for activity_wifi_tips that holds one mapped view, the toolbar. Instances are
 * obtained through the static inflate() and bind() factories. Each short form passes
 * DataBindingUtil.getDefaultComponent() to the longer form, and the inflate() forms go through
 * inflateInternal() with R.layout.activity_wifi_tips, which builds the binding for that layout id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

/**
 * Binding of the static Wi-Fi help page. It has no variables; only the toolbar is mapped.
 */
public abstract class ActivityWifiTipsBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  protected ActivityWifiTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar toolbar) {
    // _localFieldCount sizes the superclass's table of observed fields; the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiTipsBinding>inflateInternal(inflater, R.layout.activity_wifi_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityWifiTipsBinding>inflateInternal(inflater, R.layout.activity_wifi_tips, null, false, component);
  }

  public static ActivityWifiTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wifi_tips layout for this cast to succeed.
    return (ActivityWifiTipsBinding)bind(component, view, R.layout.activity_wifi_tips);
  }
}
