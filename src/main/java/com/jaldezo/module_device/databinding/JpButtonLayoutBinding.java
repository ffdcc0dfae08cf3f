/*
 * Declares the binding for jp_button_layout, exposing an ImageView and three TextViews as final
 * fields. The static inflate and bind overloads create the binding for that layout id. Each
 * overload uses either the default DataBindingComponent or one the caller passes in.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class JpButtonLayoutBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView spJpLogin;

  @NonNull
  public final TextView tvJpPassword;

  @NonNull
  public final TextView tvJpTip;

  /**
   * The views arrive already looked up; the subclass takes them from its bindings array by index.
   */
  protected JpButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, TextView spJpLogin, TextView tvJpPassword, TextView tvJpTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.spJpLogin = spJpLogin;
    this.tvJpPassword = tvJpPassword;
    this.tvJpTip = tvJpTip;
  }

  @NonNull
  public static JpButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It is preferred to use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static JpButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's id, and the id determines which
    // binding class is built.
    return ViewDataBinding.<JpButtonLayoutBinding>inflateInternal(inflater, R.layout.jp_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JpButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It is preferred to use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static JpButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so any layout parameters that depend on a
    // parent are not applied.
    return ViewDataBinding.<JpButtonLayoutBinding>inflateInternal(inflater, R.layout.jp_button_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout with the default component, instead of
   * inflating a new one.
   */
  public static JpButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It is preferred to use {@link #bind(View)}.
   */
  @Deprecated
  public static JpButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JpButtonLayoutBinding)bind(component, view, R.layout.jp_button_layout);
  }
}
