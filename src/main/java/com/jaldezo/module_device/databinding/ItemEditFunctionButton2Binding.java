/*
 * Declares the binding for the item_edit_function_button2 layout, whose single view is a
 * RadioButton exposed as button. The static inflate and bind overloads create the binding for that
 * layout id, using either the default or a given DataBindingComponent.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class ItemEditFunctionButton2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton button;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and
   * ItemEditFunctionButton2BindingImpl passes 0.
   */
  protected ItemEditFunctionButton2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemEditFunctionButton2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemEditFunctionButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's id, and the id determines which
    // binding class is built.
    return ViewDataBinding.<ItemEditFunctionButton2Binding>inflateInternal(inflater, R.layout.item_edit_function_button2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditFunctionButton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It is preferred to use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemEditFunctionButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so any layout parameters that depend on a
    // parent are not applied.
    return ViewDataBinding.<ItemEditFunctionButton2Binding>inflateInternal(inflater, R.layout.item_edit_function_button2, null, false, component);
  }

  public static ItemEditFunctionButton2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It is preferred to use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemEditFunctionButton2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemEditFunctionButton2Binding)bind(component, view, R.layout.item_edit_function_button2);
  }
}
