/*
 * Gives typed access to the scene-show layout, which has a toolbar, a top text bar with an edit
 * button, an empty-state view, and a consecutive scroller holding two titled swipe lists (one-key
 * scenes and automatic scenes). It also holds a FourInchSceneShowViewModel. The concrete subclass
 * finds the ten views, passes them to the protected constructor and implements setVm. All static
 * factories go through ViewDataBinding with activity_four_inch_scene_show, by inflating new views
 * or by binding a root that already exists.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.four_inch.FourInchSceneShowViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFourInchSceneShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopText;

  /**
   * The scroller that holds the one-key and auto scene sections.
   */
  @NonNull
  public final ConsecutiveScrollerLayout cslContent;

  /**
   * Typed as a plain View, so it gives no nested binding and inner views must be looked up from
   * it.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final LinearLayout llEditBtn;

  /**
   * Paired with tvOneKeyScenes as its section title.
   */
  @NonNull
  public final SwipeRecyclerView rvOneKeyScenes;

  /**
   * Paired with tvScenesAuto as its section title.
   */
  @NonNull
  public final SwipeRecyclerView rvScenesAuto;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOneKeyScenes;

  @NonNull
  public final TextView tvScenesAuto;

  /**
   * Null until setVm runs. getVm returns the last value assigned, with no copy.
   */
  @Bindable
  protected FourInchSceneShowViewModel mVm;

  /**
   * Ten views in field order. The RecyclerViews share a type and so do the three TextViews, so
   * swapping arguments of the same type would still compile but bind the wrong view.
   */
  protected ActivityFourInchSceneShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopText, ConsecutiveScrollerLayout cslContent,
      View includeEmpty, LinearLayout llEditBtn, SwipeRecyclerView rvOneKeyScenes,
      SwipeRecyclerView rvScenesAuto, MyToolbar toolbar, TextView tvEdit, TextView tvOneKeyScenes,
      TextView tvScenesAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopText = clTopText;
    this.cslContent = cslContent;
    this.includeEmpty = includeEmpty;
    this.llEditBtn = llEditBtn;
    this.rvOneKeyScenes = rvOneKeyScenes;
    this.rvScenesAuto = rvScenesAuto;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvOneKeyScenes = tvOneKeyScenes;
    this.tvScenesAuto = tvScenesAuto;
  }

  /**
   * The subclass writes mVm here, and setVariable also routes the vm id to this method.
   */
  public abstract void setVm(@Nullable FourInchSceneShowViewModel vm);

  @Nullable
  public FourInchSceneShowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFourInchSceneShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchSceneShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params; attachToRoot decides whether the root is added
    // to it.
    return ViewDataBinding.<ActivityFourInchSceneShowBinding>inflateInternal(inflater, R.layout.activity_four_inch_scene_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourInchSceneShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFourInchSceneShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityFourInchSceneShowBinding>inflateInternal(inflater, R.layout.activity_four_inch_scene_show, null, false, component);
  }

  public static ActivityFourInchSceneShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFourInchSceneShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of activity_four_inch_scene_show; the cast assumes that layout.
    return (ActivityFourInchSceneShowBinding)bind(component, view, R.layout.activity_four_inch_scene_show);
  }
}
