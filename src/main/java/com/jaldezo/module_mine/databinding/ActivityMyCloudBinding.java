/*
 * Gives typed access to the RecyclerView and MyToolbar of the activity_my_cloud layout and
 * declares one bindable MyCloudViewModel variable. Instances come only from the static inflate and
 * bind overloads. These pass R.layout.activity_my_cloud to ViewDataBinding, and those without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views and implements setVm.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.MyCloudViewModel;

public abstract class ActivityMyCloudBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it unchecked.
   */
  @Bindable
  protected MyCloudViewModel mVm;

  /**
   * rvData and toolbar are already found inside _root; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityMyCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MyCloudViewModel vm);

  @Nullable
  public MyCloudViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and attachToRoot true also adds the inflated tree to
    // it.
    return ViewDataBinding.<ActivityMyCloudBinding>inflateInternal(inflater, R.layout.activity_my_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root still has to be attached by the caller.
    return ViewDataBinding.<ActivityMyCloudBinding>inflateInternal(inflater, R.layout.activity_my_cloud, null, false, component);
  }

  public static ActivityMyCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_my_cloud layout.
    return (ActivityMyCloudBinding)bind(component, view, R.layout.activity_my_cloud);
  }
}
