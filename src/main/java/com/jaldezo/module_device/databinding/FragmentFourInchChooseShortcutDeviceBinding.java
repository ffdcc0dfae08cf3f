/*
 * Typed handle for the shortcut-device chooser layout. It exposes eight views and has no model
 * variable and no getter or setter for one. The views include three ConstraintLayouts (clEmpty,
 * clContent, clAllSelect), two ImageViews, a LinearLayout, a MagicIndicator and a
 * ConsecutiveViewPager. Instances come from inflate or bind, all of which resolve to
 * fragment_four_inch_choose_shortcut_device with the default binding component unless one is
 * given. The layout's root is not one of the public fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.module_device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFourInchChooseShortcutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAllSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Each view arrives already cast by the subclass and is stored once into a final field. A wrong
   * argument order would silently swap views of the same type, such as the three
   * ConstraintLayouts.
   */
  protected FragmentFourInchChooseShortcutDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAllSelect, ConstraintLayout clContent,
      ConstraintLayout clEmpty, ImageView emptyIv, ImageView ivAllSelected,
      LinearLayout llAllSelect, MagicIndicator magicIndicator, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllSelect = clAllSelect;
    this.clContent = clContent;
    this.clEmpty = clEmpty;
    this.emptyIv = emptyIv;
    this.ivAllSelected = ivAllSelected;
    this.llAllSelect = llAllSelect;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFourInchChooseShortcutDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the call ends in inflateInternal for this layout under
    // the optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseShortcutDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFourInchChooseShortcutDeviceBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourInchChooseShortcutDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourInchChooseShortcutDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentFourInchChooseShortcutDeviceBinding>inflateInternal(inflater, R.layout.fragment_four_inch_choose_shortcut_device, null, false, component);
  }

  public static FragmentFourInchChooseShortcutDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourInchChooseShortcutDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFourInchChooseShortcutDeviceBinding)bind(component, view, R.layout.fragment_four_inch_choose_shortcut_device);
  }
}
