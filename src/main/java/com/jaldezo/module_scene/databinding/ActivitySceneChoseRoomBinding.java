/*
 * Holds typed references to the views of the activity_scene_chose_room layout: the empty-state
 * container, its image, the scroll view, the swipe list and the toolbar. It also holds two
 * bindable variables, a SceneChoseRoomViewModel and a ChoseSceneRoomActivity.ViewClick. The static
 * inflate and bind methods obtain an instance through ViewDataBinding, and the abstract setters
 * leave it to a concrete subclass how each new variable reaches the views.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.SceneChoseRoomViewModel;
import com.jaldezo.module_scene.ui.activity.ChoseSceneRoomActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySceneChoseRoomBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyRoom;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRecyclerView recyclerViewDevice;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Set only through the subclass's setVm and returned by getVm; it may be null.
   */
  @Bindable
  protected SceneChoseRoomViewModel mVm;

  /**
   * Set only through the subclass's setClick and returned by getClick; it may be null.
   */
  @Bindable
  protected ChoseSceneRoomActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view argument
   * is stored once in a final field.
   */
  protected ActivitySceneChoseRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyRoom, ImageView ivData,
      NestedScrollView nestedScrollView, SwipeRecyclerView recyclerViewDevice,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRoom = emptyRoom;
    this.ivData = ivData;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewDevice = recyclerViewDevice;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SceneChoseRoomViewModel Vm);

  @Nullable
  public SceneChoseRoomViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChoseSceneRoomActivity.ViewClick Click);

  @Nullable
  public ChoseSceneRoomActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * The overloads without a component argument delegate to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySceneChoseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneChoseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneChoseRoomBinding>inflateInternal(inflater, R.layout.activity_scene_chose_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneChoseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneChoseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivitySceneChoseRoomBinding>inflateInternal(inflater, R.layout.activity_scene_chose_room, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_scene_chose_room; the result is
   * cast to this type.
   */
  public static ActivitySceneChoseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneChoseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySceneChoseRoomBinding)bind(component, view, R.layout.activity_scene_chose_room);
  }
}
