/*
 * Holds the views of a security device card: the CardView root, a device image and three text
 * views, with no bindable variables. The static factories inflate or bind
 * R.layout.scenes_item_security_device through ViewDataBinding and return the result cast to this
 * type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_security.R;

public abstract class ScenesItemSecurityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView devImage;

  @NonNull
  public final TextView devState;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass located; cardLayout is the layout's root, and _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected ScenesItemSecurityDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, ImageView devImage, TextView devState,
      TextView tvBelong, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.devImage = devImage;
    this.devState = devState;
    this.tvBelong = tvBelong;
    this.tvName = tvName;
  }

  @NonNull
  public static ScenesItemSecurityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while parent still supplies its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesItemSecurityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed to ViewDataBinding along with the layout id, which selects
    // the concrete binding class.
    return ViewDataBinding.<ScenesItemSecurityDeviceBinding>inflateInternal(inflater, R.layout.scenes_item_security_device, parent, attachToParent, component);
  }

  @NonNull
  public static ScenesItemSecurityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesItemSecurityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is created without a container's layout params.
    return ViewDataBinding.<ScenesItemSecurityDeviceBinding>inflateInternal(inflater, R.layout.scenes_item_security_device, null, false, component);
  }

  @NonNull
  public static ScenesItemSecurityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenesItemSecurityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from scenes_item_security_device; the cast relies on that
    // layout mapping to this class.
    return (ScenesItemSecurityDeviceBinding)bind(component, view, R.layout.scenes_item_security_device);
  }
}
