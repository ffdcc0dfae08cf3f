/*
 * Declares the typed binding for the room manager layout: an add image, a NestedScrollView, a
 * SwipeRecyclerView and the toolbar. It also holds three bindable variables (view model, click
 * handler and view) whose setters are left to a subclass. All inflate and bind overloads resolve
 * to R.layout.activity_family_room_manager through ViewDataBinding. The concrete binding they
 * return fills these fields in its constructor before callers set the variables.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.FamilyRoomManagerViewModel;
import com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFamilyRoomManagerBinding extends ViewDataBinding {
  /**
   * The view fields are final, marked non-null and assigned once in the constructor.
   */
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRecyclerView roomRecycler;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The variables start null; the getters return whatever the subclass setters last stored.
   */
  @Bindable
  protected FamilyRoomManagerViewModel mVm;

  @Bindable
  protected FamilyRoomManagerActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * The subclass must pass the views in this parameter order; they are stored exactly as given,
   * with no check.
   */
  protected ActivityFamilyRoomManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd, NestedScrollView nestedScrollView,
      SwipeRecyclerView roomRecycler, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.nestedScrollView = nestedScrollView;
    this.roomRecycler = roomRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FamilyRoomManagerViewModel vm);

  @Nullable
  public FamilyRoomManagerViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FamilyRoomManagerActivity.ViewClick click);

  @Nullable
  public FamilyRoomManagerActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityFamilyRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityFamilyRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true and returns the binding created for this
    // layout.
    return ViewDataBinding.<ActivityFamilyRoomManagerBinding>inflateInternal(inflater, R.layout.activity_family_room_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityFamilyRoomManagerBinding>inflateInternal(inflater, R.layout.activity_family_room_manager, null, false, bindingComponent);
  }

  public static ActivityFamilyRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance which is necessary to create two
   * way bindings, if they exist.
   */
  @Deprecated
  public static ActivityFamilyRoomManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of an inflated activity_family_room_manager layout.
    return (ActivityFamilyRoomManagerBinding)bind(bindingComponent, view, R.layout.activity_family_room_manager);
  }
}
