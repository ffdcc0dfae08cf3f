/*
 * Gives typed access to the views of the device_tuya_bed_opt_ohty_setting layout and to the
 * TuyaOptHotYSettingViewModel bound to it. The views include two ConstraintLayout rows with text
 * and image views, plus a toolbar. inflate builds the view tree and bind wraps an existing one.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads pass the fixed layout id to ViewDataBinding. A concrete subclass supplies
 * the views and implements setVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.TuyaOptHotYSettingViewModel;

public abstract class DeviceTuyaBedOptOhtySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotShowTv;

  @NonNull
  public final ConstraintLayout hotStrongCl;

  @NonNull
  public final TextView hotStrongTv;

  @NonNull
  public final ConstraintLayout hotTimeCl;

  @NonNull
  public final TextView hotTimeTv;

  @NonNull
  public final ImageView settingIvright;

  @NonNull
  public final ImageView settingIvright1;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final View view1;

  /**
   * Only this class and its subclasses can write it, so getVm returns null until a setVm
   * implementation stores a value.
   */
  @Bindable
  protected TuyaOptHotYSettingViewModel mVm;

  /**
   * Views are bound by position, so every caller must keep this parameter order.
   */
  protected DeviceTuyaBedOptOhtySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hotShowTv, ConstraintLayout hotStrongCl, TextView hotStrongTv,
      ConstraintLayout hotTimeCl, TextView hotTimeTv, ImageView settingIvright,
      ImageView settingIvright1, MyToolbar toolbar, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotShowTv = hotShowTv;
    this.hotStrongCl = hotStrongCl;
    this.hotStrongTv = hotStrongTv;
    this.hotTimeCl = hotTimeCl;
    this.hotTimeTv = hotTimeTv;
    this.settingIvright = settingIvright;
    this.settingIvright1 = settingIvright1;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  public abstract void setVm(@Nullable TuyaOptHotYSettingViewModel vm);

  @Nullable
  public TuyaOptHotYSettingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the tree joins root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static DeviceTuyaBedOptOhtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTuyaBedOptOhtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceTuyaBedOptOhtySettingBinding>inflateInternal(inflater, R.layout.device_tuya_bed_opt_ohty_setting, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so parent-dependent attributes on the top element are not
   * applied.
   */
  @NonNull
  public static DeviceTuyaBedOptOhtySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTuyaBedOptOhtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceTuyaBedOptOhtySettingBinding>inflateInternal(inflater, R.layout.device_tuya_bed_opt_ohty_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new one.
   */
  public static DeviceTuyaBedOptOhtySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTuyaBedOptOhtySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (DeviceTuyaBedOptOhtySettingBinding)bind(component, view, R.layout.device_tuya_bed_opt_ohty_setting);
  }
}
