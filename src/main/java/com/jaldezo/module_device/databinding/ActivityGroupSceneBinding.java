/*
 * Exposes the views of the activity_group_scene layout, including a ViewPager and a
 * MagicIndicator. It also carries two bindable variables, a GroupSceneViewModel and a View, whose
 * setters a subclass implements. Static factories inflate the layout or wrap an existing root,
 * each passing the layout id and a binding component to a ViewDataBinding helper. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_device.databinding;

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
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.GroupSceneViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGroupSceneBinding extends ViewDataBinding {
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
   * Held only through setVm and read back by getVm. It stays null until it is set, since no
   * constructor assigns it.
   */
  @Bindable
  protected GroupSceneViewModel mVm;

  /**
   * A variable supplied by the caller, separate from the layout's root view, which getRoot()
   * returns.
   */
  @Bindable
  protected View mView;

  protected ActivityGroupSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csEmptyScene, TextView emptyAdd, MagicIndicator magicIndicator,
      MyToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csEmptyScene = csEmptyScene;
    this.emptyAdd = emptyAdd;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable GroupSceneViewModel vm);

  @Nullable
  public GroupSceneViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the bound variable, not the inflated root. The result is null until setView has been
    // called.
    return mView;
  }

  @NonNull
  public static ActivityGroupSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A non-null root also provides the layout params for
    // the top view.
    return ViewDataBinding.<ActivityGroupSceneBinding>inflateInternal(inflater, R.layout.activity_group_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the tree unattached, so the top view gets no layout params derived from a
    // parent.
    return ViewDataBinding.<ActivityGroupSceneBinding>inflateInternal(inflater, R.layout.activity_group_scene, null, false, component);
  }

  public static ActivityGroupSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSceneBinding)bind(component, view, R.layout.activity_group_scene);
  }
}
