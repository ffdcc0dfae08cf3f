/*
 * Abstract data-binding class for the scenes_flat_user_list_item layout, holding its root
 * ConstraintLayout and two child views, with no bindable variables. The inflate and bind overloads
 * without a component add DataBindingUtil's default component. They delegate to deprecated
 * overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.scenes_flat_user_list_item.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class ScenesFlatUserListItemBinding extends ViewDataBinding {
  /**
   * The layout's root view; ScenesFlatUserListItemBindingImpl fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView scenesSelectIv1;

  @NonNull
  public final TextView scenesTemconOn;

  /**
   * Subclasses must pass the views in this order: root, image, then text.
   */
  protected ScenesFlatUserListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView scenesSelectIv1, TextView scenesTemconOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.scenesSelectIv1 = scenesSelectIv1;
    this.scenesTemconOn = scenesTemconOn;
  }

  /**
   * With attachToRoot true the inflated item view is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ScenesFlatUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesFlatUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenesFlatUserListItemBinding>inflateInternal(inflater, R.layout.scenes_flat_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesFlatUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesFlatUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenesFlatUserListItemBinding>inflateInternal(inflater, R.layout.scenes_flat_user_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated root of scenes_flat_user_list_item using the default component.
   */
  public static ScenesFlatUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesFlatUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenesFlatUserListItemBinding)bind(component, view, R.layout.scenes_flat_user_list_item);
  }
}
