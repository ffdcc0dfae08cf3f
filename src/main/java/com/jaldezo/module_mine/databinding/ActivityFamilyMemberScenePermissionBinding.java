/*
 * Declares the typed binding for the scene permission layout. It exposes the toolbar, a
 * MagicIndicator, a ViewPager, an empty-state container with its add text view, and two bindable
 * variables (view model and view). All static inflate and bind overloads resolve to
 * R.layout.activity_family_member_scene_permission through ViewDataBinding. They return the
 * concrete subclass, whose constructor fills the view fields before callers set the variables.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.FamilyMemberScenePermissionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFamilyMemberScenePermissionBinding extends ViewDataBinding {
  /**
   * The view references are final and assigned once by the constructor from the subclass's mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout csEmptyScene;

  @NonNull
  public final TextView emptyAdd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both variables stay null until set. The subclass setters store them without triggering a
   * rebind.
   */
  @Bindable
  protected FamilyMemberScenePermissionViewModel mVm;

  @Bindable
  protected View mView;

  /**
   * The parameter order must match the casts in the subclass constructor; two swapped arguments of
   * compatible type would compile but wire the wrong views.
   */
  protected ActivityFamilyMemberScenePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csEmptyScene, TextView emptyAdd,
      MagicIndicator magicIndicator, MyToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csEmptyScene = csEmptyScene;
    this.emptyAdd = emptyAdd;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable FamilyMemberScenePermissionViewModel vm);

  @Nullable
  public FamilyMemberScenePermissionViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityFamilyMemberScenePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberScenePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityFamilyMemberScenePermissionBinding>inflateInternal(inflater, R.layout.activity_family_member_scene_permission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyMemberScenePermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyMemberScenePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attach, the returned root view is detached and the caller must add
    // it.
    return ViewDataBinding.<ActivityFamilyMemberScenePermissionBinding>inflateInternal(inflater, R.layout.activity_family_member_scene_permission, null, false, bindingComponent);
  }

  public static ActivityFamilyMemberScenePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @Deprecated
  public static ActivityFamilyMemberScenePermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must be the root of an inflated
    // activity_family_member_scene_permission layout.
    return (ActivityFamilyMemberScenePermissionBinding)bind(bindingComponent, view, R.layout.activity_family_member_scene_permission);
  }
}
