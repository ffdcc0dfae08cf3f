/*
 * Gives the device-choosing screen typed references to seven views of its layout, plus two
 * bindable variables: a view model and a click handler. The static inflate and bind methods are
 * the way in. They pass the layout id and the default binding component to the data binding
 * runtime, which builds the concrete subclass. That subclass then hands each view to the protected
 * constructor. The setters are abstract so the subclass decides what a change does, and the
 * getters just read the protected fields.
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
 * Binding for R.layout.activity_four_inch_choose_device: the devices of the family, a tab per room, to show on the four-inch panel.
 */
public abstract class ActivityFourInchChooseDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it points at the same inflated
   * view for the whole life of the binding.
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
   * Only setVm writes this, so getVm returns whatever was last set, or null before any call.
   */
  @Bindable
  protected com.jaldezo.module_device.model.FourInchChooseDeviceViewModel mVm;

  @Bindable
  protected com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseDeviceActivity.ViewClick mClick;

  /**
   * Views arrive in the order the subclass reads them from its slot array. _localFieldCount is how
   * many observable fields the runtime tracks for this binding, and the subclass passes 0.
   */
  protected ActivityFourInchChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable com.jaldezo.module_device.model.FourInchChooseDeviceViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.FourInchChooseDeviceViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseDeviceActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseDeviceActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static ActivityFourInchChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFourInchChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_four_inch_choose_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root view gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityFourInchChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFourInchChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_four_inch_choose_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFourInchChooseDeviceBinding bind(@NonNull View view) {
    return (ActivityFourInchChooseDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_four_inch_choose_device);
  }
}
