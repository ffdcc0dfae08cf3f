/*
 * Declares the typed view fields and the two layout variables for the configuration-failure
 * screen. It also provides static factories that inflate activity_configure_fail or attach to a
 * view already inflated from it. Its model variable is a ConfigureFailActivity.ViewOnClick rather
 * than a view model, and a concrete subclass implements setModel and setView.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.ui.activity.ConfigureFailActivity;

public abstract class ActivityConfigureFailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvLink3;

  @NonNull
  public final TextView tvLink4;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view;

  @Bindable
  protected ConfigureFailActivity.ViewOnClick mModel;

  /**
   * The layout's view variable, returned by getView as set and null until setView is called.
   */
  @Bindable
  protected View mView;

  /**
   * Takes views the subclass has already found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields may be listened to.
   */
  protected ActivityConfigureFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView ivSure, MyToolbar toolbar, TextView tvLink, TextView tvLink2,
      TextView tvLink3, TextView tvLink4, TextView tvNext, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivSure = ivSure;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
    this.tvLink2 = tvLink2;
    this.tvLink3 = tvLink3;
    this.tvLink4 = tvLink4;
    this.tvNext = tvNext;
    this.view = view;
  }

  public abstract void setModel(@Nullable ConfigureFailActivity.ViewOnClick Model);

  @Nullable
  public ConfigureFailActivity.ViewOnClick getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the failure layout and builds its binding, handing the given component to it
    // instead of the default.
    return ViewDataBinding.<ActivityConfigureFailBinding>inflateInternal(inflater, R.layout.activity_configure_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ActivityConfigureFailBinding>inflateInternal(inflater, R.layout.activity_configure_fail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_configure_fail, using the default component.
   */
  @NonNull
  public static ActivityConfigureFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the framework, which chooses the matching binding class for the
    // view. The result is then cast to this type.
    return (ActivityConfigureFailBinding)bind(component, view, R.layout.activity_configure_fail);
  }
}
