/*
 * Exposes the views of the activity_four_inch_switch layout as final fields, and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Each factory
 * ends in a ViewDataBinding helper that takes the layout id and a binding component. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The layout declares no bindable
 * variables, so this type only gives typed access to its views.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

public abstract class ActivityFourInchSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nameEdit1;

  @NonNull
  public final ImageView nameEdit2;

  @NonNull
  public final ImageView switchCb1;

  @NonNull
  public final ImageView switchCb2;

  @NonNull
  public final ImageView switchIv1;

  @NonNull
  public final ImageView switchIv2;

  @NonNull
  public final ConstraintLayout switchLayout1;

  @NonNull
  public final TextView switchName1;

  @NonNull
  public final TextView switchName2;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Each view arrives already cast to its type, and the fields are final, so they stay fixed once
   * construction finishes. _localFieldCount goes to the base class as the number of observed
   * fields.
   */
  protected ActivityFourInchSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nameEdit1, ImageView nameEdit2, ImageView switchCb1,
      ImageView switchCb2, ImageView switchIv1, ImageView switchIv2,
      ConstraintLayout switchLayout1, TextView switchName1, TextView switchName2,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit1 = nameEdit1;
    this.nameEdit2 = nameEdit2;
    this.switchCb1 = switchCb1;
    this.switchCb2 = switchCb2;
    this.switchIv1 = switchIv1;
    this.switchIv2 = switchIv2;
    this.switchLayout1 = switchLayout1;
    this.switchName1 = switchName1;
    this.switchName2 = switchName2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFourInchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // the layout params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFourInchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFourInchSwitchBinding>inflateInternal(inflater, R.layout.activity_four_inch_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourInchSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFourInchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached. The top view's layout_ attributes then have
    // no parent to build params from, so the caller sets params when adding the view.
    return ViewDataBinding.<ActivityFourInchSwitchBinding>inflateInternal(inflater, R.layout.activity_four_inch_switch, null, false, component);
  }

  public static ActivityFourInchSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFourInchSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFourInchSwitchBinding)bind(component, view, R.layout.activity_four_inch_switch);
  }
}
