/*
 * Gives typed access to the views of the device_tuya_bed_opt_oht_setting layout and to the
 * TuyaOptHotSettingViewModel bound to it. The views include three TuyaSettingView fields for each
 * of the left and right sides. inflate builds the view tree and bind wraps an existing one. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads give the fixed layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass passes each view to the constructor and implements setTuyaSetVM, and getTuyaSetVM
 * returns whatever was last stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.TuyaOptHotSettingViewModel;

public abstract class DeviceTuyaBedOptOhtSettingBinding extends ViewDataBinding {
  @NonNull
  public final TuyaSettingView leftMassagePosition;

  @NonNull
  public final TuyaSettingView leftMassageStrength;

  @NonNull
  public final TuyaSettingView leftMassageTime;

  @NonNull
  public final LinearLayout leftSetting;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llRadioGroup;

  @NonNull
  public final RadioButton radiobuttonLeft;

  @NonNull
  public final RadioButton radiobuttonRight;

  @NonNull
  public final RadioGroup radiogroupBed;

  @NonNull
  public final TuyaSettingView rightMassagePosition;

  @NonNull
  public final TuyaSettingView rightMassageStrength;

  @NonNull
  public final TuyaSettingView rightMassageTime;

  @NonNull
  public final LinearLayout rightSetting;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Only this class and its subclasses can write it, and the subclass's setTuyaSetVM does so. It
   * stays null until a view model is set.
   */
  @Bindable
  protected TuyaOptHotSettingViewModel mTuyaSetVM;

  /**
   * Views are matched by position, so callers must keep this parameter order. _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected DeviceTuyaBedOptOhtSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TuyaSettingView leftMassagePosition, TuyaSettingView leftMassageStrength,
      TuyaSettingView leftMassageTime, LinearLayout leftSetting, LinearLayout linearLayout3,
      LinearLayout llRadioGroup, RadioButton radiobuttonLeft, RadioButton radiobuttonRight,
      RadioGroup radiogroupBed, TuyaSettingView rightMassagePosition,
      TuyaSettingView rightMassageStrength, TuyaSettingView rightMassageTime,
      LinearLayout rightSetting, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMassagePosition = leftMassagePosition;
    this.leftMassageStrength = leftMassageStrength;
    this.leftMassageTime = leftMassageTime;
    this.leftSetting = leftSetting;
    this.linearLayout3 = linearLayout3;
    this.llRadioGroup = llRadioGroup;
    this.radiobuttonLeft = radiobuttonLeft;
    this.radiobuttonRight = radiobuttonRight;
    this.radiogroupBed = radiogroupBed;
    this.rightMassagePosition = rightMassagePosition;
    this.rightMassageStrength = rightMassageStrength;
    this.rightMassageTime = rightMassageTime;
    this.rightSetting = rightSetting;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by storing the value, including null.
   */
  public abstract void setTuyaSetVM(@Nullable TuyaOptHotSettingViewModel TuyaSetVM);

  @Nullable
  public TuyaOptHotSettingViewModel getTuyaSetVM() {
    return mTuyaSetVM;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static DeviceTuyaBedOptOhtSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTuyaBedOptOhtSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceTuyaBedOptOhtSettingBinding>inflateInternal(inflater, R.layout.device_tuya_bed_opt_oht_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent-dependent layout attributes on the
   * top element are not applied.
   */
  @NonNull
  public static DeviceTuyaBedOptOhtSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTuyaBedOptOhtSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceTuyaBedOptOhtSettingBinding>inflateInternal(inflater, R.layout.device_tuya_bed_opt_oht_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DeviceTuyaBedOptOhtSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTuyaBedOptOhtSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (DeviceTuyaBedOptOhtSettingBinding)bind(component, view, R.layout.device_tuya_bed_opt_oht_setting);
  }
}
