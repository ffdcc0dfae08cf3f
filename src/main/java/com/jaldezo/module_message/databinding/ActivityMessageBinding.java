/*
 * Declares the abstract binding for the activity_message layout: it holds the six views the layout
 * exposes and a MessageViewModel slot. Its static inflate and bind methods create an instance
 * through ViewDataBinding for R.layout.activity_message. setVm is abstract, so a subclass decides
 * how a new model is stored and rebound.
 */
package com.jaldezo.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_message.R;
import com.jaldezo.module_message.model.MessageViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView myFamily;

  @NonNull
  public final MyToolbar myTool;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager vp;

  /**
   * Filled only by a subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected MessageViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass can
   * register. The views arrive already located and are stored unchanged.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView myFamily, MyToolbar myTool, CommonTabLayout tab, TextView tvType,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.myFamily = myFamily;
    this.myTool = myTool;
    this.tab = tab;
    this.tvType = tvType;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
