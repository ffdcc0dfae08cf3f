/*
 * Base binding for the shopping layout: it has no view fields and no variables, only a constructor
 * and static inflate and bind factories, both of which use the default binding component.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.R;

/**
 * Binding of fragment_shopping (ShoppingFragment): the layout has no variables and no views with ids.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {

  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View view) {
    return (FragmentShoppingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shopping);
  }
}
