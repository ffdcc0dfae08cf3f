/*
 * Holds typed references to the views of the device_fmty_light_memory layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind with the same id. A concrete subclass receives the resolved views
 * through the protected constructor and implements setVm. The view model sits in mVm, shared by
 * getVm and the subclass, and stays null until a subclass sets it.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.light.vm.TuyaLightMemoryViewModel;

public abstract class DeviceFmtyLightMemoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final TextView deviceView;

  @NonNull
  public final ConstraintLayout menOneCl;

  @NonNull
  public final ImageView menOneIv;

  @NonNull
  public final TextView menOneTv;

  @NonNull
  public final ConstraintLayout menThreeCl;

  @NonNull
  public final ImageView menThreeIv;

  @NonNull
  public final TextView menThreeTv;

  @NonNull
  public final ConstraintLayout menTwoCl;

  @NonNull
  public final ImageView menTwoIv;

  @NonNull
  public final TextView menTwoTv;

  @NonNull
  public final TextView stopSnoreCheckTitle;

  @Bindable
  protected TuyaLightMemoryViewModel mVm;

  /**
   * Parameters are positional, and the menThree views come before the menTwo views, so a subclass
   * must pass the views in exactly this order or the fields point at the wrong widgets;
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected DeviceFmtyLightMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, MyToolbar deviceSettingToolbar, TextView deviceView,
      ConstraintLayout menOneCl, ImageView menOneIv, TextView menOneTv,
      ConstraintLayout menThreeCl, ImageView menThreeIv, TextView menThreeTv,
      ConstraintLayout menTwoCl, ImageView menTwoIv, TextView menTwoTv,
      TextView stopSnoreCheckTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.deviceView = deviceView;
    this.menOneCl = menOneCl;
    this.menOneIv = menOneIv;
    this.menOneTv = menOneTv;
    this.menThreeCl = menThreeCl;
    this.menThreeIv = menThreeIv;
    this.menThreeTv = menThreeTv;
    this.menTwoCl = menTwoCl;
    this.menTwoIv = menTwoIv;
    this.menTwoTv = menTwoTv;
    this.stopSnoreCheckTitle = stopSnoreCheckTitle;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a new view model also marks
   * views dirty or requests a rebind.
   */
  public abstract void setVm(@Nullable TuyaLightMemoryViewModel vm);

  @Nullable
  public TuyaLightMemoryViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static DeviceFmtyLightMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFmtyLightMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_fmty_light_memory and returns the binding created
    // for it, typed here by the explicit type argument.
    return ViewDataBinding.<DeviceFmtyLightMemoryBinding>inflateInternal(inflater, R.layout.device_fmty_light_memory, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFmtyLightMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: delegates with the default component, so the inflated layout has no
    // parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFmtyLightMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is inflated detached, matching the parentless inflate
    // above.
    return ViewDataBinding.<DeviceFmtyLightMemoryBinding>inflateInternal(inflater, R.layout.device_fmty_light_memory, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below assumes the view
   * came from device_fmty_light_memory.
   */
  public static DeviceFmtyLightMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFmtyLightMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding the framework returns for this layout id is a
    // DeviceFmtyLightMemoryBinding.
    return (DeviceFmtyLightMemoryBinding)bind(component, view, R.layout.device_fmty_light_memory);
  }
}
