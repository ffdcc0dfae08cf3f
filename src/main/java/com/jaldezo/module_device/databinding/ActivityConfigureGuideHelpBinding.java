/*
 * Declares typed references to the help-guide layout's views and the static factories that produce
 * a binding for it. Each inflate or bind overload ends in a single inflateInternal or bind call
 * for activity_configure_guide_help, and the overloads without a component supply
 * DataBindingUtil's default one. The six view fields are assigned once in the constructor from
 * views a concrete subclass locates, and the layout declares no variables.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityConfigureGuideHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvToast1;

  @NonNull
  public final TextView tvToast2;

  @NonNull
  public final TextView tvToast3;

  /**
   * Only stores the views it is handed; which layout view arrives in which parameter is decided by
   * the subclass.
   */
  protected ActivityConfigureGuideHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceImg, MyToolbar toolbar, TextView tvGuide,
      TextView tvToast1, TextView tvToast2, TextView tvToast3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceImg = ivDeviceImg;
    this.toolbar = toolbar;
    this.tvGuide = tvGuide;
    this.tvToast1 = tvToast1;
    this.tvToast2 = tvToast2;
    this.tvToast3 = tvToast3;
  }

  @NonNull
  public static ActivityConfigureGuideHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form holds the actual
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureGuideHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureGuideHelpBinding>inflateInternal(inflater, R.layout.activity_configure_guide_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureGuideHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureGuideHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // parent.
    return ViewDataBinding.<ActivityConfigureGuideHelpBinding>inflateInternal(inflater, R.layout.activity_configure_guide_help, null, false, component);
  }

  public static ActivityConfigureGuideHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureGuideHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityConfigureGuideHelpBinding)bind(component, view, R.layout.activity_configure_guide_help);
  }
}
