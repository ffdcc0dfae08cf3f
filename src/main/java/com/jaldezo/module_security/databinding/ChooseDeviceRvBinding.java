/*
 * Wraps the choose_device_rv layout, whose single exposed view is the RecyclerView chooseDeviceRv,
 * and provides the static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. It declares no bindable
 * variables, so callers only read the view field.
 */
package com.jaldezo.module_security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_security.R;

public abstract class ChooseDeviceRvBinding extends ViewDataBinding {
  public final RecyclerView chooseDeviceRv;

  /**
   * Stores the RecyclerView found in the layout for direct access.
   */
  protected ChooseDeviceRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chooseDeviceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceRv = chooseDeviceRv;
  }

  @NonNull
  public static ChooseDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_device_rv. With attachToRoot true the root view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ChooseDeviceRvBinding>inflateInternal(inflater, R.layout.choose_device_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDeviceRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseDeviceRvBinding>inflateInternal(inflater, R.layout.choose_device_rv, null, false, component);
  }

  public static ChooseDeviceRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDeviceRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from choose_device_rv and casts the result to this type.
    return (ChooseDeviceRvBinding)bind(component, view, R.layout.choose_device_rv);
  }
}
