/*
 * Holds six views of the shortcut scene layout: two ConstraintLayouts, an ImageView, a
 * LinearLayout, a MagicIndicator and a ConsecutiveViewPager; no bindable variable is declared.
 * Both inflate factories call inflateInternal with DataBindingUtil's default component, one with
 * the caller's parent and attach flag and one with no parent and unattached. bind wraps a view
 * already inflated from the layout.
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
 * Binding for R.layout.fragment_four_inch_choose_shortcut_scene: the scene page of the shortcut chooser, a tab per room.
 */
public abstract class FragmentFourInchChooseShortcutSceneBinding extends ViewDataBinding {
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
  public final com.donkingliang.consecutivescroller.ConsecutiveViewPager viewPager;

  /**
   * Each view arrives located and cast by the subclass and is stored once in a final field; the
   * local-field count goes straight to ViewDataBinding.
   */
  protected FragmentFourInchChooseShortcutSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.constraintlayout.widget.ConstraintLayout clEmpty, android.widget.ImageView ivAllSelected, android.widget.LinearLayout llAllSelect, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.donkingliang.consecutivescroller.ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.ivAllSelected = ivAllSelected;
    this.llAllSelect = llAllSelect;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Passing a parent lets the root's layout attributes resolve against it; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentFourInchChooseShortcutSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFourInchChooseShortcutSceneBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFourInchChooseShortcutSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFourInchChooseShortcutSceneBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_scene, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFourInchChooseShortcutSceneBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentFourInchChooseShortcutSceneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_four_inch_choose_shortcut_scene);
  }
}
