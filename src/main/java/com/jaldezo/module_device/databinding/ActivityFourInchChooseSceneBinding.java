/*
 * Gives the scene-choosing screen typed handles to seven views of its layout and two bindable
 * variables: a view model and a click handler. A caller gets an instance from inflate or bind.
 * Both pass the layout id and the default component to the data binding runtime, which creates the
 * concrete subclass. That subclass supplies the views through the protected constructor. The
 * subclass also implements the abstract setters, while the getters return the protected fields as
 * they stand.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

/**
 * Binding for R.layout.activity_four_inch_choose_scene: the scenes of the family, a tab per room, to bind to the four-inch panel.
 */
public abstract class ActivityFourInchChooseSceneBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so the reference never moves to another view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final android.widget.ImageView ivAllSelected;

  @NonNull
  public final android.widget.LinearLayout llAllSelect;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until setVm is called; getVm returns exactly what was last stored.
   */
  @Bindable
  protected com.jaldezo.module_device.model.FourInchChooseSceneViewModel mVm;

  @Bindable
  protected com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity.ViewClick mClick;

  /**
   * The order of the view parameters must match the slots the subclass casts. _localFieldCount
   * tells the runtime how many observable fields to watch, and the subclass passes 0.
   */
  protected ActivityFourInchChooseSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.constraintlayout.widget.ConstraintLayout clEmpty, android.widget.ImageView ivAllSelected, android.widget.LinearLayout llAllSelect, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.jaldezo.model_base.widget.MyToolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.ivAllSelected = ivAllSelected;
    this.llAllSelect = llAllSelect;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.jaldezo.module_device.model.FourInchChooseSceneViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.FourInchChooseSceneViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true the new view is added to root. When false, root, if given, only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityFourInchChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFourInchChooseSceneBinding>inflateInternal(inflater, R.layout.activity_four_inch_choose_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityFourInchChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFourInchChooseSceneBinding>inflateInternal(inflater, R.layout.activity_four_inch_choose_scene, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view that already came from this layout when no new inflation is wanted.
   */
  public static ActivityFourInchChooseSceneBinding bind(@NonNull View view) {
    return (ActivityFourInchChooseSceneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_four_inch_choose_scene);
  }
}
