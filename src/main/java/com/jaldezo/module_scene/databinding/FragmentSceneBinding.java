/*
 * Typed access to the scenes tab layout: nine view fields plus two bindable variables, a
 * SceneViewModel and the fragment's ViewClick handler. inflate and bind pass the layout id to the
 * data binding runtime, which chooses the concrete subclass and calls the protected constructor
 * with the views it found. Both variables are written only through the abstract setters, which the
 * subclass implements. They are read back through plain getters, and each stays null until it is
 * set.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.R;

/**
 * Binding for R.layout.fragment_scene (scenes tab: room indicator, room pages, empty view). One final field per view with an id.
 */
public abstract class FragmentSceneBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgHomepageIndecator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csEmptyScene;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout csMagicIndicator;

  @NonNull
  public final android.widget.TextView emptyAdd;

  @NonNull
  public final android.widget.ImageView ivChooseRoom;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveViewPager viewPager;

  @Bindable
  protected com.jaldezo.module_scene.model.SceneViewModel mVm;

  /**
   * Same pattern as mVm: the subclass's setClick stores it, and getClick only reads it back.
   */
  @Bindable
  protected com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick mClick;

  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bgHomepageIndecator,
      androidx.constraintlayout.widget.ConstraintLayout csEmptyScene,
      androidx.constraintlayout.widget.ConstraintLayout csMagicIndicator,
      android.widget.TextView emptyAdd,
      android.widget.ImageView ivChooseRoom,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout,
      com.donkingliang.consecutivescroller.ConsecutiveViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass registers for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHomepageIndecator = bgHomepageIndecator;
    this.csEmptyScene = csEmptyScene;
    this.csMagicIndicator = csMagicIndicator;
    this.emptyAdd = emptyAdd;
    this.ivChooseRoom = ivChooseRoom;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements both the storage and any rebind; getVm below only reads mVm.
   */
  public abstract void setVm(@Nullable com.jaldezo.module_scene.model.SceneViewModel vm);

  @Nullable
  public com.jaldezo.module_scene.model.SceneViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass implements both the storage and any rebind; getClick below only reads mClick.
   */
  public abstract void setClick(@Nullable com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick click);

  @Nullable
  public com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the default component lets an
    // app-wide binding component reach the adapters.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root view, and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSceneBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_scene, because bind resolves the
    // concrete class from that layout id.
    return (FragmentSceneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scene);
  }
}
