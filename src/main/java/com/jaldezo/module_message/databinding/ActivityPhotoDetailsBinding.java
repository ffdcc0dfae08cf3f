/*
 * Exposes the views of the photo details layout (two arrow images, a toolbar, a save image and a
 * ViewPager2) as typed final fields, and offers static factories that either inflate that layout
 * or bind a view tree already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its Object-typed counterpart. That counterpart calls
 * ViewDataBinding with R.layout.activity_photo_details and casts the result to this type. Callers
 * then read views from the fields instead of calling findViewById.
 */
package com.jaldezo.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_message.R;

public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final MyToolbar myTool;

  @NonNull
  public final ImageView saveView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Subclasses pass in views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPre, MyToolbar myTool, ImageView saveView,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.myTool = myTool;
    this.saveView = saveView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id fixes which binding class is created for this
    // layout.
    return (ActivityPhotoDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false means the caller must attach the returned root itself.
    return (ActivityPhotoDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_details, null, false, component);
  }

  public static ActivityPhotoDetailsBinding bind(@NonNull View view) {
    // For a view that was inflated from activity_photo_details elsewhere, for example through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to build for the given view.
    return (ActivityPhotoDetailsBinding)bind(component, view, R.layout.activity_photo_details);
  }
}
