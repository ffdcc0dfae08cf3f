/*
 * Declares the typed handle for the activity_device_set_second_page_scent layout, holding its
 * RecyclerView and MyToolbar. It offers static ways to get one, either by inflating the layout or
 * by binding a view that is already inflated. Each inflate overload without a component fills in
 * DataBindingUtil's default component and funnels into inflateInternal with the layout id, and the
 * bind pair works the same way.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityDeviceSetSecondPageScentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Only stores the views it is handed; the implementing subclass finds them and supplies the
   * local field count.
   */
  protected ActivityDeviceSetSecondPageScentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcView, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceSetSecondPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSetSecondPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSetSecondPageScentBinding>inflateInternal(inflater, R.layout.activity_device_set_second_page_scent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSetSecondPageScentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSetSecondPageScentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityDeviceSetSecondPageScentBinding>inflateInternal(inflater, R.layout.activity_device_set_second_page_scent, null, false, component);
  }

  public static ActivityDeviceSetSecondPageScentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSetSecondPageScentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (ActivityDeviceSetSecondPageScentBinding)bind(component, view, R.layout.activity_device_set_second_page_scent);
  }
}
