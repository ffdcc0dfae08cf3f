/*
 * Exposes the icon-choosing layout activity_scene_chose_icon as a typed binding, with its icon
 * RecyclerView and toolbar as fields. It also holds a click handler and a
 * SecurityChoseIconViewModel as bindable variables, whose setters a subclass supplies. The static
 * inflate and bind methods create the binding from the layout or attach it to an existing view;
 * each overload without a component forwards DataBindingUtil's default one.
 */
package com.jaldezo.module_security.databinding;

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
import com.jaldezo.module_security.R;
import com.jaldezo.module_security.model.SecurityChoseIconViewModel;
import com.jaldezo.module_security.ui.activity.ChoseSecurityIconActivity;

public abstract class ActivitySceneChoseIconBinding extends ViewDataBinding {
  /**
   * Read back through getClick; it stays null until a subclass setter stores a handler.
   */
  @Bindable
  protected ChoseSecurityIconActivity.ViewClick mClick;

  /**
   * Read back through getVm; it stays null until a subclass setter stores a view model.
   */
  @Bindable
  protected SecurityChoseIconViewModel mVm;

  public final RecyclerView recyclerviewIcon;

  public final MyToolbar toolbar;

  /**
   * Keeps the two views found in the layout; _localFieldCount tells the base class how many
   * observable values the subclass watches.
   */
  protected ActivitySceneChoseIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewIcon, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewIcon = recyclerviewIcon;
    this.toolbar = toolbar;
  }

  public abstract void setClick(@Nullable ChoseSecurityIconActivity.ViewClick click);

  @Nullable
  public ChoseSecurityIconActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable SecurityChoseIconViewModel vm);

  @Nullable
  public SecurityChoseIconViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySceneChoseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneChoseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views from activity_scene_chose_icon and returns them wrapped in this binding
    // type.
    return ViewDataBinding.<ActivitySceneChoseIconBinding>inflateInternal(inflater, R.layout.activity_scene_chose_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneChoseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneChoseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySceneChoseIconBinding>inflateInternal(inflater, R.layout.activity_scene_chose_icon, null, false, component);
  }

  public static ActivitySceneChoseIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneChoseIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_scene_chose_icon and casts the result to this
    // type.
    return (ActivitySceneChoseIconBinding)bind(component, view, R.layout.activity_scene_chose_icon);
  }
}
